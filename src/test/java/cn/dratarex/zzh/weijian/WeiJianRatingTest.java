package cn.dratarex.zzh.weijian;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.zzh.R;
import cn.dratarex.zzh.bean.WeiJianListBean;
import cn.dratarex.zzh.weijian.activity.WeiJianProjectActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianProjectDetailActivity;
import cn.dratarex.zzh.weijian.fragment.WeiJianStudyFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 我的学习 lists my projects; a project whose every course is passed can be rated, once, with a chosen score. */
@RunWith(RobolectricTestRunner.class)
public class WeiJianRatingTest {
    /** Free project holding course 106, which the seeded user has already passed; used by no other test. */
    static final int PASSED_PROJECT = 405;

    @BeforeClass
    public static void backend() throws Exception {
        WeiJianProjectTest.base = AppTestSupport.startBackend();
    }

    @Before
    public void signIn() {
        AppTestSupport.startProviders();
        AppTestSupport.signIn();
    }

    @Test
    public void passedProjectFromMyStudyIsRatedWithChosenScore() throws Exception {
        JsonObject pay = WeiJianProjectTest.call("plan/planForWeiJian/weijian-project-pay", "{\"pids\":[" + PASSED_PROJECT + "]}").getAsJsonObject("data");
        int upid = pay.getAsJsonArray("list").get(0).getAsJsonObject().get("userPlanId").getAsInt();
        WeiJianProjectTest.call("order/app/order/submit-weijian-order", "{\"isOpen\":0,\"userPlanIds\":[" + upid + "]}");

        WeiJianProjectActivity projects = Robolectric.buildActivity(WeiJianProjectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WeiJianProjectActivity.class)).setup().get();
        AppTestSupport.idle(1500);
        ((ViewPager) projects.findViewById(R.id.view_pager)).setCurrentItem(1);
        AppTestSupport.idle(1500);
        Field f = WeiJianProjectActivity.class.getDeclaredField("studyFragment");
        f.setAccessible(true);
        RecyclerView list = ((WeiJianStudyFragment) f.get(projects)).getView().findViewById(R.id.recycler_view);
        @SuppressWarnings("unchecked")
        List<WeiJianListBean> mine = ((BaseQuickAdapter<WeiJianListBean, ?>) list.getAdapter()).getData();
        int at = -1;
        for (int k = 0; k < mine.size(); k++) {
            assertEquals(1, mine.get(k).getBuyStatus());
            if (mine.get(k).getId() == PASSED_PROJECT) {
                at = k;
            }
        }
        assertTrue("the bought project is in 我的学习", at >= 0);
        AppTestSupport.idle(600);
        WeiJianProjectTest.clickRow(list, at);
        WeiJianProjectDetailActivity detail = AppTestSupport.follow(projects, WeiJianProjectDetailActivity.class);
        AppTestSupport.idle(1500);
        TextView rate = detail.findViewById(R.id.tv_comment);
        assertTrue("every course passed: rating is open", rate.isEnabled());

        AppTestSupport.tap(rate);
        AppTestSupport.idle(200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        AppTestSupport.tap(dialog.findViewById(R.id.tv_comment_submit));
        AppTestSupport.idle(800);
        assertEquals("请选择评价分数", AppTestSupport.toast());
        assertFalse(score(upid).has("score"));

        WeiJianProjectTest.clickRow(dialog.findViewById(R.id.d), 7);
        AppTestSupport.tap(dialog.findViewById(R.id.tv_comment_submit));
        AppTestSupport.idle(1500);
        assertEquals(8, score(upid).get("score").getAsInt());
        assertEquals("已评价", rate.getText().toString());
        assertFalse(rate.isEnabled());
    }

    /** The back end's record of the user's project. */
    private static JsonObject score(int upid) throws Exception {
        Object st = AppTestSupport.backendState();
        synchronized (st) {
            for (JsonObject o : AppTestSupport.table(st, "userWeijian")) {
                if (o.get("id").getAsInt() == upid) {
                    return o;
                }
            }
        }
        throw new AssertionError("no project record " + upid);
    }
}
