package cn.dratarex.zzh.classicalcourse.activity;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.login.activity.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A catalogue course's detail (info, recommendations, comments) and adding it to the cart behind login. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    private static GoodCourseDetailsActivity openCourse(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodCourseDetailsActivity.class).putExtra("COURSE_ID", id);
        GoodCourseDetailsActivity detail = Robolectric.buildActivity(GoodCourseDetailsActivity.class, intent).setup().get();
        AppTestSupport.idle(2000);
        return detail;
    }

    @Test
    public void signedInUserSeesTheCourseAndAddsItToTheCart() {
        AppTestSupport.signIn();
        GoodCourseDetailsActivity detail = openCourse(101);
        assertEquals("专业技术人员职业道德", detail.binding.tvCourseName.getText().toString());
        assertTrue(detail.binding.rvRecommend.getAdapter().getItemCount() > 0);
        assertEquals("(0)", detail.binding.tvCommentCount.getText().toString());
        assertTrue(detail.binding.secondActionText.getText().toString().endsWith("加入购物车"));

        detail.findViewById(R.id.tv_button).performClick();
        AppTestSupport.idle(2000);
        // The cart the server sends back now holds this course.
        assertTrue(detail.binding.cartStatusText.getText().toString().endsWith("已加入购物车"));
        assertEquals("1", detail.binding.cartCountText.getText().toString());

        detail.findViewById(R.id.tv_all).performClick();
        MoreCommentActivity comments = AppTestSupport.follow(detail, MoreCommentActivity.class);
        assertEquals(101, comments.getIntent().getIntExtra("cid", 0));
    }

    @Test
    public void signedOutBuyButtonOpensLogin() {
        GoodCourseDetailsActivity detail = openCourse(101);
        assertEquals("登录后购买此课", detail.binding.secondActionText.getText().toString());
        detail.findViewById(R.id.tv_button).performClick();
        AppTestSupport.follow(detail, LoginActivity.class);
    }
}
