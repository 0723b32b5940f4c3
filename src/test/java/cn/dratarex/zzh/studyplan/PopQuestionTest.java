package cn.dratarex.zzh.studyplan;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.response.StudyPlanDetailModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.dialog.PlayQuestionDialog;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.zzh.login.LoginTest;
import cn.dratarex.zzh.mycourse.MyCourses;
import cn.dratarex.zzh.studyplan.activity.PlanCourseDetailActivity;
import cn.dratarex.zzh.studyplan.activity.PlanDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A plan with pop-up questions on: its lesson, played to a question's point, pauses on that question. */
@RunWith(RobolectricTestRunner.class)
public class PopQuestionTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void signInFresh() throws Exception {
        AppTestSupport.startProviders();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        String id = Accounts.register("弹题", "Zj123456");
        LoginTest.typeAndLogin(id, "Zj123456");
        assertTrue(AccountPrefs.isAccountSigned());
    }

    @Test
    public void lessonPlayedToAQuestionPointShowsTheQuestion() throws Exception {
        // Plan 302 (pop-up questions on) with its free course 104 chosen and confirmed.
        int upid = MyPlansTest.join(302);
        MyPlansTest.api("class/app/classLibrary/addUserPlanClass", "{\"upId\":" + upid + ",\"classIdStr\":[104]}");
        MyPlansTest.api("plan/app/plan/chooseClassActive", "{\"upId\":" + upid + "}");
        PlanDetailActivity detail = MyPlansTest.openPlan(MyCourses.YEAR + "年度教师自选学习计划");
        BaseQuickAdapter<StudyPlanDetailModel.DataBean.ClassListBean, ?> rows = MyPlansTest.adapter(detail.findViewById(R.id.recycler));
        int at = MyPlansTest.row(rows, 104);
        AppTestSupport.idle(1100);
        AppTestSupport.tapRow(rows, at);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300000, 0));
        PlanCourseDetailActivity lesson = AppTestSupport.follow(detail, PlanCourseDetailActivity.class);
        AppTestSupport.idle(1500);
        ShadowDialog.reset();
        AppTestSupport.tap(WatchLessonTest.binding(lesson).jzVideo.startButton);
        // The lesson's question sits at its third second.
        Dialog shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            // The player reports its position once a real second: the clock moves at the real pace, so no second is skipped;
            // it stands still while the lesson's questions are being fetched, as playback waits on a slow network.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            AppTestSupport.idle(0);
            Dialog d = ShadowDialog.getLatestDialog();
            shown = d instanceof PlayQuestionDialog && d.isShowing() ? d : null;
        }
        assertTrue("no question shown", shown != null);
        assertEquals("教学目标的表述应当？", ((TextView) shown.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("单选题", ((TextView) shown.findViewById(R.id.tv_type)).getText().toString());
        ViewGroup options = shown.findViewById(R.id.ll_options);
        assertEquals(2, options.getChildCount());
        assertEquals("A", ((TextView) options.getChildAt(0).findViewById(R.id.option_tv)).getText().toString());
        assertEquals("具体可测", ((TextView) options.getChildAt(0).findViewById(R.id.options_content_tv)).getText().toString());
        assertEquals("笼统概括", ((TextView) options.getChildAt(1).findViewById(R.id.options_content_tv)).getText().toString());
    }
}
