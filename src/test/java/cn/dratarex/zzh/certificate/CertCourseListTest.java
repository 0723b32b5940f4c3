package cn.dratarex.zzh.certificate;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.certificate.activity.CertCourseListActivity;
import cn.dratarex.zzh.certificate.activity.CertificateActivity;
import cn.dratarex.zzh.certificate.fragment.CourseCertificateFragment;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.login.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** "查看课程" on an own-course certificate lists the courses it counts, each with the day it was finished. */
@RunWith(RobolectricTestRunner.class)
public class CertCourseListTest {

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
    public void seeCourseListsTheCertificatesCoursesWithTheirFinishDay() throws Exception {
        // A certificate for the seeded user's finished course (ucid 1), as the confirm screen applies for it.
        JsonObject apply = JsonParser.parseString("{\"certConfId\":1,\"ucids\":[1],\"certYear\":" + java.time.Year.now().getValue() + "}").getAsJsonObject();
        assertEquals(200, Accounts.post("user/app/classCert/certApply", apply, AccountPrefs.getAccountToken())
                .getAsJsonObject("message").get("errcode").getAsInt());
        CertificateActivity certs = Robolectric.buildActivity(CertificateActivity.class).setup().get();
        AppTestSupport.idle(1500);
        View row = firstRow(ownCourseCertificates(certs).getView().findViewById(R.id.recycler_view));
        View see = row.findViewById(R.id.tv_see_course);
        assertTrue(see.isShown() && see.getWidth() > 0);
        AppTestSupport.tap(see);
        CertCourseListActivity courses = AppTestSupport.follow(certs, CertCourseListActivity.class);
        AppTestSupport.idle(1500);
        View course = firstRow(courses.findViewById(R.id.recycler_view));
        assertEquals("旧版建筑规范（已下架）", ((TextView) course.findViewById(R.id.tv_course_title)).getText().toString());
        String finished = ((TextView) course.findViewById(R.id.tv_course_finish_time)).getText().toString();
        assertTrue(finished, finished.matches("完成时间：\\d{4}年\\d{2}月\\d{2}日"));
    }

    private static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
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
