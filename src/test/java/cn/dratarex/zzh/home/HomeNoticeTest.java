package cn.dratarex.zzh.home;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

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
import cn.dratarex.zzh.databinding.ActivityLoginBinding;
import cn.dratarex.zzh.dialog.HomeNoticeDialog;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.zzh.login.activity.LoginActivity;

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
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.accountEdit.setText(Accounts.register("公告测试", PASSWORD));
        binding.passwordEdit.setText(PASSWORD);
        binding.agreeCheckBox.setChecked(true);
        AppTestSupport.idle(1100);
        login.findViewById(R.id.login_tv).performClick();
        for (int i = 0; i < 50 && !AccountPrefs.isAccountSigned(); i++) {
            AppTestSupport.idle(100);
        }
        assertTrue(AccountPrefs.isAccountSigned());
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
    public void projectUserWithoutFaceRecordGetsANoticeThatMustBeRead() throws Exception {
        signInFresh();
        assertNull(openHomeNotice());
        // The free project 403, bought through the back end's own order flow, makes the user a project user.
        JsonObject pay = call("plan/planForWeiJian/weijian-project-pay", "{\"pids\":[403]}").getAsJsonObject("data");
        int upid = pay.getAsJsonArray("list").get(0).getAsJsonObject().get("userPlanId").getAsInt();
        call("order/app/order/submit-weijian-order", "{\"isOpen\":0,\"userPlanIds\":[" + upid + "]}");

        HomeNoticeDialog notice = openHomeNotice();
        assertTrue(notice != null);
        AppTestSupport.idle(200);
        notice.onBackPressed();
        notice.findViewById(R.id.dialog_sure).performClick();
        // Neither the back key nor confirming before the notice was read closes it.
        assertTrue(notice.isShowing());
    }
}
