package cn.dratarex.zzh.classicalcourse.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.dialog.ShoppingYearDialog;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.order.Buyers;
import cn.dratarex.zzh.shopping.activity.ShoppingCarActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A catalogue course's detail (info, recommendations, comments) and adding it to the cart behind login, for two years at once in province 19. */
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
        // No one has commented yet, so the comment section with its "查看全部评价" is not offered.
        assertEquals(View.GONE, detail.binding.rlCommentLayout.getVisibility());
        assertTrue(detail.binding.secondActionText.getText().toString().endsWith("加入购物车"));

        AppTestSupport.tap(detail.findViewById(R.id.tv_button));
        AppTestSupport.idle(2000);
        // The cart the server sends back now holds this course.
        assertTrue(detail.binding.cartStatusText.getText().toString().endsWith("已加入购物车"));
        assertEquals("1", detail.binding.cartCountText.getText().toString());
    }

    @Test
    public void province19UserPutsTwoYearsInTheCartAndIsAskedWhichYearToSettle() throws Exception {
        Buyers.signInNew19();
        // 101 is a course of the current year, 105 one of the year before; each is opened with its id alone, as search and home do.
        GoodCourseDetailsActivity detail = null;
        for (int cid : new int[]{101, 105}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodCourseDetailsActivity.class).putExtra("COURSE_ID", cid);
            detail = Robolectric.buildActivity(GoodCourseDetailsActivity.class, intent).setup().get();
            AppTestSupport.idle(2000);
            AppTestSupport.tap(detail.findViewById(R.id.tv_button));
            AppTestSupport.idle(2000);
            assertTrue(detail.binding.cartStatusText.getText().toString().endsWith("已加入购物车"));
        }
        AppTestSupport.tap(detail.findViewById(R.id.cartNum));
        ShoppingCarActivity cart = AppTestSupport.follow(detail, ShoppingCarActivity.class);
        AppTestSupport.idle(1500);
        assertEquals(2, ((RecyclerView) cart.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // Each course is in the cart under its own year, so choosing both asks which year to settle.
        AppTestSupport.idle(600);
        AppTestSupport.tap(cart.findViewById(R.id.checkBoxAll));
        AppTestSupport.idle(600);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShoppingYearDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void signedOutBuyButtonOpensLogin() {
        GoodCourseDetailsActivity detail = openCourse(101);
        assertEquals("登录后购买此课", detail.binding.secondActionText.getText().toString());
        AppTestSupport.tap(detail.findViewById(R.id.tv_button));
        AppTestSupport.follow(detail, LoginActivity.class);
    }
}
