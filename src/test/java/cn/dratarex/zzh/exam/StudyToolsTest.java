package cn.dratarex.zzh.exam;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.StudyCenterToolBean;
import cn.dratarex.zzh.examination.activity.ExaminationListActivity;
import cn.dratarex.zzh.examresult.activity.ExamResultActivity;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.home.fragment.StudyFragment;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.test.activity.TestActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Study tab's tool grid, which acts only in a debuggable build (ZJApp.isDebuggable): the
 * tests mark the app debuggable as such a build is. The tools open their screens; the
 * certificate tool only tells province-19 (Hunan) users to download on the PC platform.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyToolsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void debugBuild() {
        AppTestSupport.startProviders();
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    }

    @Test
    public void examToolsOpenTheirScreens() {
        ExamTest.signInAs(ExamTest.EXAMINEE);
        HomeActivity home = openStudyTab();
        assertEquals(TestActivity.class.getName(), tapTool(home, "练习题"));
        assertEquals(ExamResultActivity.class.getName(), tapTool(home, "考试成果"));
        assertEquals(ExaminationListActivity.class.getName(), tapTool(home, "现场报名"));
    }

    @Test
    public void signedOutUserIsSentOnlyToTheLogin() {
        HomeActivity home = openStudyTab();
        assertEquals(LoginActivity.class.getName(), tapTool(home, "练习题"));
        // The practice screen needs a signed-in user: it does not open behind the login.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void hunanUserIsSentToThePcForCertificates() throws Exception {
        String id = Accounts.newIdNumber();
        JsonObject body = new JsonObject();
        body.addProperty("idnumber", id);
        body.addProperty("password", "Zj123456");
        body.addProperty("tel", Accounts.phoneOf(id));
        body.addProperty("email", Accounts.emailOf(id));
        body.addProperty("username", "湘学员");
        body.addProperty("unit", 2005);
        assertEquals(200, Accounts.post("user/app/user/v2/appRegist", body, null).getAsJsonObject("message").get("errcode").getAsInt());
        ExamTest.signInAs(id);
        HomeActivity home = openStudyTab();
        shadowOf(home).clearNextStartedActivities();
        ShadowDialog.reset();
        assertNull(tapTool(home, "下载证书"));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice != null && notice.isShowing());
        TextView message = notice.findViewById(R.id.tv_message);
        assertTrue(String.valueOf(message.getText()), String.valueOf(message.getText()).contains("湖南地区培训学员请使用电脑端登录"));
    }

    private static HomeActivity openStudyTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idle(1500);
        AppTestSupport.tap(tabs(home.getWindow().getDecorView()).getTitleContainer().getChildAt(2));
        AppTestSupport.idle(500);
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** The home screen's tab bar: the indicator whose navigator has titles. */
    private static CommonNavigator tabs(View v) {
        if (v instanceof MagicIndicator && ((MagicIndicator) v).getNavigator() instanceof CommonNavigator) {
            return (CommonNavigator) ((MagicIndicator) v).getNavigator();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                CommonNavigator n = tabs(((android.view.ViewGroup) v).getChildAt(i));
                if (n != null) {
                    return n;
                }
            }
        }
        return null;
    }

    /** Taps the named tool; returns the class of the screen it started, or null. */
    private static String tapTool(HomeActivity home, String name) {
        StudyFragment study = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyFragment) {
                study = (StudyFragment) f;
            }
        }
        RecyclerView grid = study.getView().findViewById(R.id.rv_tools);
        BaseQuickAdapter<?, ?> tools = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        for (int i = 0; i < tools.getData().size(); i++) {
            if (name.equals(((StudyCenterToolBean) tools.getData().get(i)).getName())) {
                AppTestSupport.idle(1100);
                AppTestSupport.tapRow(tools, i);
                AppTestSupport.idle(300);
                android.content.Intent next = shadowOf(home).getNextStartedActivity();
                return next == null ? null : next.getComponent().getClassName();
            }
        }
        throw new AssertionError("no tool " + name);
    }
}
