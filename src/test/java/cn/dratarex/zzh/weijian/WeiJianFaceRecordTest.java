package cn.dratarex.zzh.weijian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.zzh.R;
import cn.dratarex.zzh.card.activity.TestH5Activity;
import cn.dratarex.zzh.weijian.activity.MyFaceLivenessWeijianActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianFaceAuthActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianFaceIdentificationActivity;
import com.baidu.idl.face.platform.FaceStatusEnum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Before a Weijian exam the user agrees, has the face captured and recorded on the server, then goes on to identification,
 * which lets only the recorded face through.
 */
@RunWith(RobolectricTestRunner.class)
public class WeiJianFaceRecordTest {

    @BeforeClass
    public static void backend() throws Exception {
        WeiJianProjectTest.base = AppTestSupport.startBackend();
    }

    @Before
    public void signIn() {
        AppTestSupport.startProviders();
        AppTestSupport.signIn();
    }

    static int record() throws Exception {
        return WeiJianProjectTest.call("user/app/health/userIsOnRecord", "{\"classId\":102,\"upid\":0}")
                .getAsJsonObject("data").get("record").getAsInt();
    }

    /** What the face SDK hands over once a live face is taken: named base64 JPEG images. */
    static HashMap<String, String> capturedFace() {
        return capturedFace(Color.LTGRAY);
    }

    static HashMap<String, String> capturedFace(int shade) {
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(shade);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.JPEG, 90, out);
        HashMap<String, String> images = new HashMap<>();
        images.put("bestImage0", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        return images;
    }

    @Test
    public void agreementThenFaceCaptureKeepsRecordAndLeadsToIdentification() throws Exception {
        WeiJianStudyTest.own403();
        assertEquals(0, record());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WeiJianFaceIdentificationActivity.class);
        i.putExtra("pid", 403).putExtra("upid", 0).putExtra("ucid", 0).putExtra("courseName", "安全生产法律法规解读");
        WeiJianFaceIdentificationActivity ident = Robolectric.buildActivity(WeiJianFaceIdentificationActivity.class, i).setup().get();
        AppTestSupport.idle(1000);

        AppTestSupport.tap(ident.findViewById(R.id.tv_face_submit));
        AppTestSupport.idle(300);
        assertEquals("请仔细阅读并同意人脸采集识别协议", AppTestSupport.toast());
        assertEquals(null, shadowOf(ident).getNextStartedActivity());

        AppTestSupport.tap(ident.findViewById(R.id.tv_xieyi_agree));
        AppTestSupport.idle(1100);
        AppTestSupport.tap(ident.findViewById(R.id.tv_face_submit));
        AppTestSupport.idle(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppTestSupport.tap(confirm.findViewById(R.id.dialog_sure));
        Intent capture = shadowOf(ident).peekNextStartedActivityForResult().intent;
        MyFaceLivenessWeijianActivity face = AppTestSupport.follow(ident, MyFaceLivenessWeijianActivity.class);
        face.onLivenessCompletion(FaceStatusEnum.OK, "", capturedFace());
        AppTestSupport.idle(1500);
        assertTrue(face.isFinishing());
        assertEquals(9001, shadowOf(face).getResultCode());
        assertEquals(1, record());

        shadowOf(ident).receiveResult(capture, 9001, new Intent());
        AppTestSupport.idle(300);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        WeiJianFaceAuthActivity auth = AppTestSupport.follow(ident, WeiJianFaceAuthActivity.class);
        // Someone else's face is refused: no exam, a dialog that offers a new try.
        auth.onDetectCompletion(FaceStatusEnum.OK, "", capturedFace(Color.DKGRAY));
        AppTestSupport.idle(1500);
        assertTrue(AppTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("人脸验证失败"));
        Intent next = shadowOf(auth).getNextStartedActivity();
        assertTrue(next == null || next.getComponent() == null);
        ShadowDialog.getLatestDialog().dismiss();
        auth.onDetectCompletion(FaceStatusEnum.OK, "", capturedFace());
        AppTestSupport.idle(1500);
        AppTestSupport.follow(auth, TestH5Activity.class);
    }

    @Test
    public void cancelAfterAFaceMismatchClosesTheCheck() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WeiJianFaceAuthActivity.class);
        i.putExtra("pid", 403).putExtra("upid", 0).putExtra("ucid", 0).putExtra("courseName", "安全生产法律法规解读");
        WeiJianFaceAuthActivity auth = Robolectric.buildActivity(WeiJianFaceAuthActivity.class, i).setup().get();
        AppTestSupport.idle(1000);
        // Not the recorded face (or none recorded): the mismatch dialog offers 取消 and 重新认证.
        auth.onDetectCompletion(FaceStatusEnum.OK, "", capturedFace(Color.DKGRAY));
        AppTestSupport.idle(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.texts(dialog.getWindow().getDecorView()).contains("人脸验证失败"));
        AppTestSupport.tap(dialog.findViewById(R.id.dialog_cancel));
        AppTestSupport.idle(300);
        assertTrue(auth.isFinishing());
    }
}
