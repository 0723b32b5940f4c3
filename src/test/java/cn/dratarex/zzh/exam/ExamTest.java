package cn.dratarex.zzh.exam;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.app.R;
import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.card.activity.TestH5Activity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.databinding.ActivityLoginBinding;
import cn.dratarex.zzh.examination.activity.ExaminationListActivity;
import cn.dratarex.zzh.examresult.activity.ExamPlanDetailsActivity;
import cn.dratarex.zzh.examresult.activity.ExamResultActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.mycourse.MyCourses;
import cn.dratarex.zzh.studyplan.activity.PlanCourseDetailActivity;
import cn.dratarex.zzh.studyplan.activity.PlanDetailActivity;
import cn.dratarex.zzh.studyplan.StudyPlanActivity;
import cn.dratarex.zzh.test.activity.TestActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Take an exam, practice, on-site exam registration, exam results, for the seeded
 * examinee (user 2): plan 304 with course 107 (paper 9107, 3 attempts, 10 of 60 minutes watched).
 * Practice, registration and results are opened as StudyFragment.openTool opens them (a plain start without extras), since the
 * Study tools grid only acts when ZJApp.isDebuggable.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    static final String EXAMINEE = "110101198805120039";
    static final int UCID = 2;
    static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = AppTestSupport.startBackend();
    }

    @Before
    public void signIn() {
        AppTestSupport.startProviders();
        signInAs(EXAMINEE);
    }

    /** Signs the given user (password Zj123456) in through the login screen, on Wi-Fi. */
    static void signInAs(String idNumber) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        b.accountEdit.setText(idNumber);
        b.passwordEdit.setText(AppTestSupport.USER_PASSWORD);
        AppTestSupport.tap(b.agreeCheckBox);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(login.findViewById(R.id.login_tv));
        for (int i = 0; i < 50 && !AccountPrefs.isAccountSigned(); i++) {
            AppTestSupport.idle(100);
        }
        assertTrue(idNumber + " signs in", AccountPrefs.isAccountSigned());
    }

    @Test
    public void lessonExamOpensExamPageAndUsesOneAttempt() throws Exception {
        int left = examsLeft();
        assertTrue(left > 0);
        // Course 107 is held through the 转岗 (transfer) plan 304.
        PlanCourseDetailActivity lesson = openLesson(3, 107);
        View exam = lesson.findViewById(R.id.iv_course_exam);
        assertTrue("watched 10 of the 1 minute needed: exam open", exam.isEnabled() && exam.getVisibility() == View.VISIBLE);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(exam);
        TestH5Activity page = AppTestSupport.follow(lesson, TestH5Activity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        String expected = base + "examination/perpar.html?pcid=" + UCID + "&ucid=0&pid=0&canExamNum=" + left + "&token=" + AccountPrefs.getAccountToken() + "&temp=";
        assertTrue(url, url.startsWith(expected));
        // The page at that address is the course's exam; handing it in uses one attempt.
        assertTrue(get(url).contains("考核合格分数线是？"));
        assertTrue(get(base + "examination/submit?ucid=" + UCID + "&pid=0&q71=A&token=" + AccountPrefs.getAccountToken()).contains("合格"));
        assertEquals(left - 1, examsLeft());
    }

    @Test
    public void planExamOpensExamPage() throws Exception {
        StudyPlanActivity plans = Robolectric.buildActivity(StudyPlanActivity.class).setup().get();
        AppTestSupport.idle(1500);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) firstList(plans.getWindow().getDecorView()).getAdapter();
        AppTestSupport.idle(1100);
        AppTestSupport.tapRow(rows, 0);
        PlanDetailActivity detail = AppTestSupport.follow(plans, PlanDetailActivity.class);
        AppTestSupport.idle(1500);
        // Its course, watched 10 of its 2 minutes, opens with its exam allowed.
        BaseQuickAdapter<?, ?> courses = (BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter();
        AppTestSupport.idle(1100);
        AppTestSupport.tapRow(courses, 0);
        assertTrue(shadowOf(detail).getNextStartedActivity().getBooleanExtra("isExam", false));
        View exam = detail.findViewById(R.id.tv_plan_exam);
        assertEquals(View.VISIBLE, exam.getVisibility());
        AppTestSupport.idle(1100);
        AppTestSupport.tap(exam);
        TestH5Activity page = AppTestSupport.follow(detail, TestH5Activity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(base + "examination/perpar.html?pcid=0&ucid=0&pid=304&canExamNum=2&token=" + AccountPrefs.getAccountToken() + "&temp="));
        // The page at that address is the plan's exam (its courses' questions); handing it in uses one plan attempt.
        assertTrue(get(url).contains("考核合格分数线是？"));
        get(base + "examination/submit?ucid=0&pid=304&q71=A&token=" + AccountPrefs.getAccountToken());
        assertEquals(1, call("plan/app/plan/planDetail", "{\"userPlanId\":1}").get("planCanExamNum").getAsInt());
    }

    @Test
    public void lessonWatchedTooLittleOffersNoExam() {
        // Course 108 is held on its own: 在岗 (on-the-job) training.
        View exam = openLesson(2, 108).findViewById(R.id.iv_course_exam);
        assertEquals(View.VISIBLE, exam.getVisibility());
        assertTrue("0 of 30 minutes watched", !exam.isEnabled());
    }

    @Test
    public void planResultsListThePlanAndItsExamScores() throws Exception {
        // An exam handed in for the plan's course (unless the exam test above already did).
        if (examsLeft() == 3) {
            get(base + "examination/submit?ucid=" + UCID + "&pid=0&q71=A&token=" + AccountPrefs.getAccountToken());
        }
        ExamResultActivity results = Robolectric.buildActivity(ExamResultActivity.class).setup().get();
        AppTestSupport.idle(1500);
        RecyclerView plans = firstList(results.findViewById(R.id.view_pager));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) plans.getAdapter();
        assertEquals(1, rows.getData().size());
        layout(plans);
        assertTrue(findText(plans, "执业考核计划") != null);
        AppTestSupport.tapRow(rows, 0);
        ExamPlanDetailsActivity detail = AppTestSupport.follow(results, ExamPlanDetailsActivity.class);
        AppTestSupport.idle(1000);
        RecyclerView scores = detail.findViewById(R.id.recycler_view);
        assertTrue(scores.getAdapter().getItemCount() > 0);
        layout(scores);
        assertTrue(findText(scores, "执业考核专题") != null);
    }

    @Test
    public void practiceListsHeldCoursesWithQuestions() throws Exception {
        TestActivity practice = Robolectric.buildActivity(TestActivity.class).setup().get();
        AppTestSupport.idle(1500);
        RecyclerView list = practice.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(1, rows.getData().size());
        layout(list);
        assertTrue(findText(list, "执业考核专题") != null);
        AppTestSupport.tapRow(rows, 0);
        Intent next = shadowOf(practice).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("url");
        assertTrue(url.contains("practiceMobile.html?type=1&id=107&name="));
        // The page at that address practises the course's questions.
        String page = get(url);
        assertTrue(page, page.contains("执业考核专题") && page.contains("考核合格分数线是？"));
    }

    @Test
    public void registerForExamRoomThenCancel() throws Exception {
        ExaminationListActivity rooms = Robolectric.buildActivity(ExaminationListActivity.class).setup().get();
        AppTestSupport.idle(1500);
        RecyclerView list = rooms.findViewById(R.id.recycler_view);
        layout(list);
        assertEquals("未报名", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        AppTestSupport.idle(1100);
        AppTestSupport.tap(list.getChildAt(0).findViewById(R.id.tv_action));
        AppTestSupport.idle(1500);
        assertEquals("报名成功", AppTestSupport.toast());
        layout(list);
        assertEquals("已报名", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals(1, room().get("status").getAsInt());

        AppTestSupport.idle(1100);
        AppTestSupport.tap(list.getChildAt(0).findViewById(R.id.tv_cancel));
        AppTestSupport.idle(200);
        confirmDialog();
        AppTestSupport.idle(1500);
        layout(list);
        assertEquals("已取消", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals(2, room().get("status").getAsInt());

        // A cancelled registration is taken up again.
        AppTestSupport.idle(1100);
        AppTestSupport.tap(list.getChildAt(0).findViewById(R.id.tv_action));
        AppTestSupport.idle(1500);
        layout(list);
        assertEquals("已报名", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }

    // ---------------------------------------------------------------- steps

    /** The lesson screen of a held course, opened from its row in my courses (current year, training type, 专业科目). */
    private static PlanCourseDetailActivity openLesson(int trainType, int cid) {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(120000, 0));
        return MyCourses.openLesson(trainType, 0, cid);
    }

    private static int examsLeft() throws Exception {
        return call("class/app/classLibrary/selectMyClassdetail", "{\"ucid\":" + UCID + "}").getAsJsonObject("myclass").get("snum").getAsInt();
    }

    private static JsonObject room() throws Exception {
        return call("exam/app/exroom/serachList", "{\"pageNum\":1,\"pageSize\":10}").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /** Taps 确定 on the dialog that is showing. */
    private static void confirmDialog() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                View v = d.findViewById(R.id.dialog_sure);
                if (v != null) {
                    AppTestSupport.tap(v);
                    return;
                }
            }
        }
        throw new AssertionError("no dialog showing");
    }

    /** POST api/path as the app does; returns "data". */
    private static JsonObject call(String path, String body) throws Exception {
        return Accounts.post(path, JsonParser.parseString(body).getAsJsonObject(), AccountPrefs.getAccountToken()).getAsJsonObject("data");
    }

    private static String get(String url) throws Exception {
        return get((HttpURLConnection) new URL(url).openConnection());
    }

    private static String get(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter
                && !((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData().isEmpty()) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
