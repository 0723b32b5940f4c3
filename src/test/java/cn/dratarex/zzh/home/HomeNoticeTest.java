package cn.dratarex.zzh.home;

import android.app.Dialog;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.dialog.HomeNoticeDialog;
import cn.dratarex.zzh.login.Accounts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The notice Home shows a health-project (weijian) user who has not yet put a face on record. */
@RunWith(RobolectricTestRunner.class)
public class HomeNoticeTest {
    private static final String PASSWORD = "Zj123456";

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    private static void signInFresh() throws Exception {
        AppTestSupport.signIn(Accounts.register("公告测试", PASSWORD), PASSWORD);
    }


    private static JsonObject call(String path, String body) throws Exception {
        return Accounts.post(path, JsonParser.parseString(body).getAsJsonObject(), AccountPrefs.getAccountToken());
    }

    private static HomeNoticeDialog openHomeNotice() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        AppTestSupport.idle(2500);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof HomeNoticeDialog && d.isShowing()) {
                return (HomeNoticeDialog) d;
            }
        }
        return null;
    }

    @Test
    public void projectUserWithoutFaceRecordGetsANoticeClosedOnceReadToItsEnd() throws Exception {
        signInFresh();
        assertNull(openHomeNotice());
        // The free project 403, bought through the back end's own order flow, makes the user a project user.
        JsonObject pay = call("plan/planForWeiJian/weijian-project-pay", "{\"pids\":[403]}").getAsJsonObject("data");
        int upid = pay.getAsJsonArray("list").get(0).getAsJsonObject().get("userPlanId").getAsInt();
        call("order/app/order/submit-weijian-order", "{\"isOpen\":0,\"userPlanIds\":[" + upid + "]}");

        HomeNoticeDialog notice = openHomeNotice();
        assertTrue(notice != null);
        AppTestSupport.idle(200);
        assertTrue(AppTestSupport.texts(notice.findViewById(R.id.nested_scroll_view)).contains("人脸建档"));
        // Neither the back key nor confirming before the notice was read to its end closes it.
        notice.onBackPressed();
        View confirm = notice.findViewById(R.id.dialog_sure);
        AppTestSupport.tap(confirm);
        assertTrue(notice.isShowing());
        // The user scrolls to the end of the notice, then confirms.
        NestedScrollView scroll = notice.findViewById(R.id.nested_scroll_view);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        AppTestSupport.idle(200);
        AppTestSupport.tap(confirm);
        assertFalse(notice.isShowing());
    }
}
