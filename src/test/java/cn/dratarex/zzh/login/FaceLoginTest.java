package cn.dratarex.zzh.login;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.login.FaceLoginActivity;
import cn.dratarex.login.MyFaceLivenessActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.databinding.ActivityLoginBinding;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.setting.activity.SettingActivity;
import com.baidu.idl.face.platform.FaceStatusEnum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An enrolled face signs the user in from the login screen's other ways; without face login it is refused. */
@RunWith(RobolectricTestRunner.class)
public class FaceLoginTest {
    private static final String PASSWORD = "Abc12345";

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** What the face SDK hands over once a live face is taken: named base64 JPEG images. */
    public static HashMap<String, String> capturedFace() {
        return capturedFace(Color.LTGRAY);
    }

    /** A face of another look (the colour stands for the person). */
    static HashMap<String, String> capturedFace(int color) {
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.JPEG, 90, out);
        HashMap<String, String> images = new HashMap<>();
        images.put("bestImage0", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        return images;
    }

    /** Signs a new user in through the login screen, then opens Home, which keeps the profile (user code, face flag). */
    public static String signInFresh() throws Exception {
        String id = Accounts.register("人脸", PASSWORD);
        AppTestSupport.idle(1100);
        LoginTest.typeAndLogin(id, PASSWORD);
        assertTrue(AccountPrefs.isAccountSigned());
        Robolectric.buildActivity(HomeActivity.class).setup();
        AppTestSupport.idle(1500);
        assertEquals(id, UserPrefs.getUserCode());
        return id;
    }

    /** The server's view of the signed-in user's security settings. */
    public static JsonObject securityInfo() throws Exception {
        return Accounts.post("user/app/user/getAccOauthInfo", new JsonObject(), AccountPrefs.getAccountToken()).getAsJsonObject("data");
    }

    private static void enrolFace() {
        MyFaceLivenessActivity face = Robolectric.buildActivity(MyFaceLivenessActivity.class).setup().get();
        face.onLivenessCompletion(FaceStatusEnum.OK, "", capturedFace());
        AppTestSupport.idle(1500);
        assertEquals(9001, shadowOf(face).getResultCode());
    }

    public static void logOut() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppTestSupport.tap(setting.findViewById(R.id.tv_logout));
        AppTestSupport.idle(200);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        AppTestSupport.idle(300);
        assertFalse(AccountPrefs.isAccountSigned());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens logging out opened are not followed here
        }
    }

    /** Login screen -> 其他方式 -> 人脸登录. */
    private static LoginActivity chooseFaceLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        AppTestSupport.tap(binding.agreeCheckBox);
        AppTestSupport.tap(login.findViewById(R.id.other_login));
        AppTestSupport.idle(200);
        ShadowToast.reset();
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.face_login));
        AppTestSupport.idle(300);
        return login;
    }

    @Test
    public void enrolledFaceSignsIn() throws Exception {
        String id = signInFresh();
        enrolFace();
        assertEquals(1, securityInfo().get("faceLogin").getAsInt());
        logOut();

        FaceLoginActivity face = AppTestSupport.follow(chooseFaceLogin(), FaceLoginActivity.class);
        // somebody else's face is refused
        face.onDetectCompletion(FaceStatusEnum.OK, "", capturedFace(Color.DKGRAY));
        AppTestSupport.idle(1500);
        assertFalse(AccountPrefs.isAccountSigned());
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.texts(refused.getWindow().getDecorView()).contains("人脸信息与认证信息不一致"));
        AppTestSupport.tap(refused.findViewById(R.id.dialog_sure));
        AppTestSupport.idle(300);

        face.onDetectCompletion(FaceStatusEnum.OK, "", capturedFace());
        for (int i = 0; i < 30 && !AccountPrefs.isAccountSigned(); i++) {
            AppTestSupport.idle(100);
        }
        AppTestSupport.idle(300);
        assertTrue(AccountPrefs.isAccountSigned());
        assertEquals(Accounts.phoneOf(id), AccountPrefs.getAccountPhone());
        assertEquals("人脸", AccountPrefs.getAccountUserName());
        assertTrue(face.isFinishing());
        AppTestSupport.follow(face, HomeActivity.class);
    }

    @Test
    public void faceLoginTurnedOffElsewhereIsRefused() throws Exception {
        signInFresh();
        enrolFace();
        // turned off on another device: this phone still offers face login, the server refuses it
        Accounts.post("user/app/user/closeFaceLogin", new JsonObject(), AccountPrefs.getAccountToken());
        logOut();

        FaceLoginActivity face = AppTestSupport.follow(chooseFaceLogin(), FaceLoginActivity.class);
        face.onDetectCompletion(FaceStatusEnum.OK, "", capturedFace());
        AppTestSupport.idle(1500);
        assertFalse(AccountPrefs.isAccountSigned());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(AppTestSupport.texts(d.getWindow().getDecorView()), AppTestSupport.texts(d.getWindow().getDecorView()).contains("人脸登录未开启"));
        assertFalse(face.isFinishing());
    }

    @Test
    public void faceLoginNotEnabledStaysOnPasswordLogin() throws Exception {
        signInFresh();
        logOut();
        LoginActivity login = chooseFaceLogin();
        assertEquals("您还未开启人脸登录，请开启后使用人脸登录", AppTestSupport.toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(AccountPrefs.isAccountSigned());
    }
}
