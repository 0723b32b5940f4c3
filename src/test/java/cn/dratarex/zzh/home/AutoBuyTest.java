package cn.dratarex.zzh.home;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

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
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.databinding.ActivityLoginBinding;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;
import cn.dratarex.zzh.mycourse.MyCourses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The AI course auto-selection from Home's floating button up to the checkout screen. */
@RunWith(RobolectricTestRunner.class)
public class AutoBuyTest {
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
        binding.accountEdit.setText(Accounts.register("选课测试", PASSWORD));
        binding.passwordEdit.setText(PASSWORD);
        AppTestSupport.tap(binding.agreeCheckBox);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(login.findViewById(R.id.login_tv));
        for (int i = 0; i < 50 && !AccountPrefs.isAccountSigned(); i++) {
            AppTestSupport.idle(100);
        }
        assertTrue(AccountPrefs.isAccountSigned());
    }

    /** Taps Home's floating button (a touch down and up at one point). */
    private static HomeActivity tapFloatingButton() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idle(1500);
        long t = SystemClock.uptimeMillis();
        home.binding.llAutoBuy.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        home.binding.llAutoBuy.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        return home;
    }

    private static AIAutoBuyCourseActivity openAutoBuy() throws Exception {
        signInFresh();
        AIAutoBuyCourseActivity auto = AppTestSupport.follow(tapFloatingButton(), AIAutoBuyCourseActivity.class);
        AppTestSupport.idle(1000);
        return auto;
    }

    @Test
    public void publicHoursAreSelectedAndCheckedOut() throws Exception {
        AIAutoBuyCourseActivity auto = openAutoBuy();
        assertEquals(MyCourses.YEAR + "学年", ((TextView) auto.findViewById(R.id.train_year_text)).getText().toString());
        // A fresh user has no public hours yet, so the public course is preselected.
        assertTrue(((CheckBox) auto.findViewById(R.id.public_course_check)).isChecked());
        AppTestSupport.tap(auto.findViewById(R.id.tv_settlement));
        // No professional hours chosen: the user is warned and continues.
        Dialog warn = ShadowDialog.getLatestDialog();
        assertTrue(warn != null && warn.isShowing());
        AppTestSupport.idle(200);
        AppTestSupport.tap(warn.findViewById(R.id.dialog_sure));
        AppTestSupport.idle(800);
        ShoppingOrderActivity order = AppTestSupport.follow(auto, ShoppingOrderActivity.class);
        assertEquals(Arrays.asList(101, 102), order.getIntent().getIntegerArrayListExtra("courseList"));
        assertEquals(1, order.getIntent().getIntExtra("isIntelligenceSelect", 0));
        // The checkout lists both courses (30 + 25).
        AppTestSupport.idle(800);
        assertEquals("共2件商品", ((TextView) order.findViewById(R.id.tv_total_goods)).getText().toString());
        assertTrue(((TextView) order.findViewById(R.id.tv_pay_price)).getText().toString().startsWith("¥55"));
    }

    @Test
    public void nothingSelectedIsRefused() throws Exception {
        AIAutoBuyCourseActivity auto = openAutoBuy();
        AppTestSupport.tap(auto.findViewById(R.id.skip_public_check));
        assertTrue(!((CheckBox) auto.findViewById(R.id.public_course_check)).isChecked());
        AppTestSupport.tap(auto.findViewById(R.id.tv_settlement));
        AppTestSupport.idle(200);
        assertEquals("还没有选课哦，请完善选课要求", AppTestSupport.toast());
        assertNull(shadowOf(auto).getNextStartedActivity());
    }

    /** The first row of the list, laid out at a phone's size. */
    private static android.view.View firstRow(RecyclerView rows) {
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1600);
        return rows.getChildAt(0);
    }

    /** Taps a view of the list's first row, then 完成 on the picker it opens (its first item stays picked). */
    private static void pickInFirstRow(AIAutoBuyCourseActivity auto, int view) {
        RecyclerView rows = auto.findViewById(R.id.course_recycler);
        AppTestSupport.tap(firstRow(rows).findViewById(view));
        // The picker is laid out on the next frame.
        AppTestSupport.idle(200);
        ViewGroup content = auto.findViewById(android.R.id.content);
        // The newest picker is the last one added to the screen.
        AppTestSupport.tap(content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_finish));
        AppTestSupport.idle(200);
    }

    @Test
    public void professionalHoursPickAProfessionalCourseOfThatProfession() throws Exception {
        AIAutoBuyCourseActivity auto = openAutoBuy();
        AppTestSupport.tap(auto.findViewById(R.id.skip_public_check));
        // The professions offered are the professional course labels; the first is picked.
        pickInFirstRow(auto, R.id.tv_name);
        RecyclerView rows = auto.findViewById(R.id.course_recycler);
        assertEquals("临床技能", ((TextView) firstRow(rows).findViewById(R.id.tv_name)).getText().toString());
        // A profession without hours is refused.
        AppTestSupport.tap(auto.findViewById(R.id.tv_settlement));
        AppTestSupport.idle(200);
        assertEquals("请补充专业课选课数据", AppTestSupport.toast());
        assertNull(shadowOf(auto).getNextStartedActivity());
        // With its first hour value (0.5) the selection holds the unbought course of that profession.
        pickInFirstRow(auto, R.id.tv_class_hour);
        AppTestSupport.tap(auto.findViewById(R.id.tv_settlement));
        Dialog warn = ShadowDialog.getLatestDialog();
        assertTrue(warn != null && warn.isShowing());
        AppTestSupport.idle(200);
        AppTestSupport.tap(warn.findViewById(R.id.dialog_sure));
        AppTestSupport.idle(800);
        ShoppingOrderActivity order = AppTestSupport.follow(auto, ShoppingOrderActivity.class);
        assertEquals(Arrays.asList(103), order.getIntent().getIntegerArrayListExtra("courseList"));
        AppTestSupport.idle(800);
        assertEquals("共1件商品", ((TextView) order.findViewById(R.id.tv_total_goods)).getText().toString());
        assertTrue(((TextView) order.findViewById(R.id.tv_pay_price)).getText().toString().startsWith("¥60"));
    }

    @Test
    public void pastYearIsOnlyForPostponedTraining() throws Exception {
        AIAutoBuyCourseActivity auto = openAutoBuy();
        AppTestSupport.tap(auto.findViewById(R.id.train_year));
        AppTestSupport.idle(200);
        AppTestSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(MyCourses.YEAR - 1));
        AppTestSupport.idle(1000);
        assertEquals((MyCourses.YEAR - 1) + "学年", ((TextView) auto.findViewById(R.id.train_year_text)).getText().toString());
        AppTestSupport.tap(auto.findViewById(R.id.tv_settlement));
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertEquals((MyCourses.YEAR - 1) + "年课程仅对延期补训人员开放购买，请确认您的培训年度。",
                ((TextView) refused.findViewById(R.id.tv_message)).getText().toString());
        assertNull(shadowOf(auto).getNextStartedActivity());
    }

    @Test
    public void signedOutButtonOpensLogin() {
        AppTestSupport.follow(tapFloatingButton(), LoginActivity.class);
    }
}
