package cn.dratarex.zzh.setting;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.zzh.login.LoginTest;
import cn.dratarex.app.R;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.zzh.setting.activity.SettingActivity;
import cn.dratarex.zzh.studyplan.activity.PlanCourseDetailActivity;
import cn.dratarex.zzh.teacher.activity.TeacherDetailActivity;
import cn.sharesdk.framework.Platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Share: the server's share info for a lesson, and a teacher's link, go to the chosen platform; the link's page shows what was shared. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareTest.InstalledClient.class, instrumentedPackages = "cn.sharesdk.framework")
public class ShareTest {
    private static String base;

    /** Plays the installed WeChat/QQ client: takes what the app shares and reports success. */
    @Implements(value = Platform.class, isInAndroidSdk = false)
    public static class InstalledClient {
        static String to;
        static Platform.ShareParams shared;
        @RealObject
        Platform real;

        @Implementation
        public void share(Platform.ShareParams params) {
            to = real.getName();
            shared = params;
            real.getPlatformActionListener().onComplete(real, Platform.ACTION_SHARE, new HashMap<>());
        }
    }

    @BeforeClass
    public static void backend() throws Exception {
        base = AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
        InstalledClient.shared = null;
    }

    private static Dialog pick(int channel) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AppTestSupport.idle(200);
        AppTestSupport.tap(dialog.findViewById(channel));
        AppTestSupport.idle(300);
        return dialog;
    }

    @Test
    public void lessonIsSharedWithTheServersShareInfo() throws Exception {
        // A fresh user who holds the free course 104 through the free plan 302.
        String id = Accounts.register("分享学员", "Zj123456");
        JsonObject login = JsonParser.parseString("{\"username\":\"" + id + "\",\"password\":\"Zj123456\"}").getAsJsonObject();
        String token = Accounts.post("user/app/user/appLogin", login, null).getAsJsonObject("data").get("token").getAsString();
        int upid = Accounts.post("plan/app/plan/addUserPlan", JsonParser.parseString("{\"planId\":302}").getAsJsonObject(), token).get("data").getAsInt();
        Accounts.post("class/app/classLibrary/addUserPlanClass", JsonParser.parseString("{\"upId\":" + upid + ",\"classIdStr\":[104]}").getAsJsonObject(), token);
        Accounts.post("plan/app/plan/chooseClassActive", JsonParser.parseString("{\"upId\":" + upid + "}").getAsJsonObject(), token);
        int ucid = Accounts.post("class/app/classLibrary/selectMyPlanClassDetail", JsonParser.parseString("{\"cid\":104}").getAsJsonObject(), token)
                .getAsJsonObject("data").get("ucid").getAsInt();
        LoginTest.typeAndLogin(id, "Zj123456");

        Intent i = new Intent(RuntimeEnvironment.getApplication(), PlanCourseDetailActivity.class);
        i.putExtra("id", 104).putExtra("cid", 104).putExtra("ucid", ucid).putExtra("isMyCourse", true).putExtra("studyYear", java.time.Year.now().getValue());
        PlanCourseDetailActivity lesson = Robolectric.buildActivity(PlanCourseDetailActivity.class, i).setup().get();
        AppTestSupport.idle(1500);
        AppTestSupport.tap(lesson.findViewById(R.id.ivShare));
        AppTestSupport.idle(1500);
        Dialog dialog = pick(R.id.iv_share_wx);

        assertEquals("Wechat", InstalledClient.to);
        assertEquals("课堂教学设计", InstalledClient.shared.getTitle());
        assertEquals("免费课程：教学目标与活动设计。", InstalledClient.shared.getText());
        assertEquals(base + "static/c104.png", InstalledClient.shared.getImageUrl());
        // share.html?id=<kind, 0 a course>&uid=<its id>, and the page there shows the course.
        assertEquals(base + "testCard/share.html?id=0&uid=104", InstalledClient.shared.getUrl());
        assertTrue(get(InstalledClient.shared.getUrl()).contains("<h3>课堂教学设计</h3>"));
        assertEquals(Platform.SHARE_WEBPAGE, InstalledClient.shared.getShareType());
        assertTrue(!dialog.isShowing());
        assertEquals("分享成功", AppTestSupport.toast());
    }

    @Test
    public void teacherIsSharedWithALinkToTheirPage() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TeacherDetailActivity.class).putExtra("TeacherId", 1).putExtra("TeacherName", "李华");
        TeacherDetailActivity teacher = Robolectric.buildActivity(TeacherDetailActivity.class, i).setup().get();
        AppTestSupport.idle(1500);
        AppTestSupport.tap(teacher.findViewById(R.id.ivRight));
        AppTestSupport.idle(300);
        pick(R.id.iv_share_wf);
        assertEquals("WechatMoments", InstalledClient.to);
        // share.html?id=<kind, 1 a teacher>&uid=<their id>, and the page there shows the teacher.
        assertEquals(base + "testCard/share.html?id=1&uid=1", InstalledClient.shared.getUrl());
        assertTrue(get(InstalledClient.shared.getUrl()).contains("<h3>李华</h3>"));
    }

    private static String get(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream(); java.util.Scanner s = new java.util.Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void appIsSharedFromSettingsToQqWithItsStoreLink() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppTestSupport.tap(setting.findViewById(R.id.rl_share));
        AppTestSupport.idle(300);
        pick(R.id.iv_share_qq);

        assertEquals("QQ", InstalledClient.to);
        assertEquals("分享一个职能提升的应用！", InstalledClient.shared.getTitle());
        assertEquals("https://a.app.qq.com/o/simple.jsp?pkgname=cn.dratarex.zzh", InstalledClient.shared.getTitleUrl());
        assertEquals("https://cdn.example/share/app_logo.jpg", InstalledClient.shared.getImageUrl());
    }
}
