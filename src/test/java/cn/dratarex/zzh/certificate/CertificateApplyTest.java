package cn.dratarex.zzh.certificate;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.certificate.activity.CertificateActivity;
import cn.dratarex.zzh.certificate.activity.CertificateApplyActivity;
import cn.dratarex.zzh.certificate.activity.CertificateConfirmActivity;
import cn.dratarex.zzh.certificate.activity.CourseCertificateListActivity;
import cn.dratarex.zzh.certificate.fragment.CourseCertificateFragment;
import cn.dratarex.zzh.mycourse.activity.MyCourseActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Apply for a course-hours certificate from My courses, then see it in the certificate list the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class CertificateApplyTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void signIn() {
        AppTestSupport.startProviders();
        AppTestSupport.signIn();
    }

    @Test
    public void appliedCertificateShowsInServerList() {
        CertificateApplyActivity apply = openApplyScreen();
        pickDate(apply, R.id.tv_start_time);
        pickDate(apply, R.id.tv_end_time);
        RecyclerView courses = apply.findViewById(R.id.recycler_view);
        assertTrue("finished courses offered", courses.getAdapter().getItemCount() > 0);
        clickRow(courses, 0);
        AppTestSupport.tap(apply.findViewById(R.id.tv_apply));
        AppTestSupport.idle(1500);

        CertificateConfirmActivity confirm = AppTestSupport.follow(apply, CertificateConfirmActivity.class);
        AppTestSupport.tap(confirm.findViewById(R.id.tv_confirm));
        AppTestSupport.idle(1500);

        CertificateActivity certs = AppTestSupport.follow(confirm, CertificateActivity.class);
        AppTestSupport.idle(1500);
        RecyclerView list = ownCourseCertificates(certs).getView().findViewById(R.id.recycler_view);
        layout(list);
        assertTrue("the applied certificate is listed", findText(list, "继续教育学时证明") != null);
        assertTrue("and can be downloaded", findText(list, "下载证书") != null);
    }

    @Test
    public void applyWithoutCourseIsRefused() {
        CertificateApplyActivity apply = openApplyScreen();
        pickDate(apply, R.id.tv_start_time);
        pickDate(apply, R.id.tv_end_time);
        AppTestSupport.tap(apply.findViewById(R.id.tv_apply));
        assertEquals("请选择课程", AppTestSupport.toast());
    }

    @Test
    public void applyWithoutStudyPeriodIsRefused() {
        CertificateApplyActivity apply = openApplyScreen();
        AppTestSupport.tap(apply.findViewById(R.id.tv_apply));
        assertEquals("请选择学习时间段", AppTestSupport.toast());
    }

    @Test
    public void confirmScreenShowsTheYearRowForSeveralCertificateYears() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CertificateConfirmActivity.class)
                .putExtra("timeType", 1).putIntegerArrayListExtra("certCodeYear", new ArrayList<>(Arrays.asList(2024, 2025)));
        CertificateConfirmActivity confirm = Robolectric.buildActivity(CertificateConfirmActivity.class, i).setup().get();
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.rl_cert_year).getVisibility());
    }

    /** My courses -> the floating apply button -> the certificate list -> 申请 on the first certificate. */
    private CertificateApplyActivity openApplyScreen() {
        MyCourseActivity myCourse = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        AppTestSupport.idle(1500);
        tap(myCourse.findViewById(R.id.tv_apply_cart));
        CourseCertificateListActivity list = AppTestSupport.follow(myCourse, CourseCertificateListActivity.class);
        AppTestSupport.idle(1000);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue("certificates offered", rows.getAdapter().getItemCount() > 0);
        layout(rows);
        AppTestSupport.tap(rows.getChildAt(0).findViewById(R.id.tv_apply_cart));
        CertificateApplyActivity apply = AppTestSupport.follow(list, CertificateApplyActivity.class);
        AppTestSupport.idle(1000);
        return apply;
    }

    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Opens the date picker behind the given field and accepts the date it offers. */
    private static void pickDate(CertificateApplyActivity apply, int field) {
        AppTestSupport.tap(apply.findViewById(field));
        AppTestSupport.idle(300); // the picker is laid out on the next frame
        View ok = findText(apply.getWindow().getDecorView(), "确定");
        AppTestSupport.tap(ok);
        AppTestSupport.idle(800);
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    private static void clickRow(RecyclerView rv, int position) {
        layout(rv);
        AppTestSupport.tap(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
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

    private static CourseCertificateFragment ownCourseCertificates(CertificateActivity certs) {
        for (Fragment f : certs.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseCertificateFragment) {
                return (CourseCertificateFragment) f;
            }
        }
        throw new AssertionError("no own-course certificate page");
    }
}
