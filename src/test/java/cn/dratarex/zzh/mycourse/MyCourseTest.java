package cn.dratarex.zzh.mycourse;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.response.MyCourseListModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.zzh.login.LoginTest;
import cn.dratarex.zzh.mycourse.activity.MyCourseActivity;
import cn.dratarex.zzh.mycourse.activity.MyUnuseCourseActivity;
import cn.dratarex.zzh.mycourse.fragment.MyCourseUnUseFragment;
import cn.dratarex.zzh.studyplan.activity.PlanCourseDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My courses by year and training type, voided courses. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    private static JsonObject api(String path, String body) throws Exception {
        return Accounts.post(path, JsonParser.parseString(body).getAsJsonObject(), AccountPrefs.getAccountToken());
    }

    /** The fragment of the given class whose arguments hold the given int values, searched through nested pagers. */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type, String k1, int v1, String k2, int v2) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getArguments().getInt(k1) == v1 && (k2 == null || f.getArguments().getInt(k2) == v2)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T in = find(f.getChildFragmentManager(), type, k1, v1, k2, v2);
                if (in != null) {
                    return in;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> BaseQuickAdapter<T, ?> rows(Fragment f) {
        return (BaseQuickAdapter<T, ?>) ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getAdapter();
    }

    @Test
    public void aCourseBoughtOutsideAPlanIsListedUnderItsYearAndTrainingTypeAndOpens() throws Exception {
        String id = Accounts.register("课程", "Zj123456");
        LoginTest.typeAndLogin(id, "Zj123456");
        // The free course 104 bought on its own (an order with nothing to pay is paid at once): on-the-job (在岗) training.
        api("order/app/order/appSettle", "{\"settleType\":0,\"classIds\":[104],\"isOpen\":0}");

        MyCourseActivity mine = MyCourses.open();
        BaseQuickAdapter<MyCourseListModel.DataBean.MyclassBean.ListBean, ?> list = MyCourses.rows(MyCourses.page(mine, MyCourses.YEAR, 2, 0));
        assertEquals(1, list.getData().size());
        assertEquals(104, list.getData().get(0).getId());
        // Its 公共科目 page and the pre-job (岗前) training of the same year stay empty.
        assertEquals(0, MyCourses.rows(MyCourses.page(mine, MyCourses.YEAR, 2, 1)).getData().size());
        assertEquals(0, MyCourses.rows(MyCourses.page(mine, MyCourses.YEAR, 1, 0)).getData().size());
        AppTestSupport.idle(1100);
        AppTestSupport.tapRow(list, 0);
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(PlanCourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(104, next.getIntExtra("cid", 0));
        assertTrue(next.getIntExtra("ucid", 0) > 0);
        assertEquals(MyCourses.YEAR, next.getIntExtra("studyYear", 0));
    }

    @Test
    public void voidedCourseIsListedUnderItsSubjectTypeAndOpensAsVoided() {
        AppTestSupport.signIn();
        MyUnuseCourseActivity voided = Robolectric.buildActivity(MyUnuseCourseActivity.class).setup().get();
        AppTestSupport.idle(1500);
        MyCourseUnUseFragment professional = find(voided.getSupportFragmentManager(), MyCourseUnUseFragment.class, "type", 0, null, 0);
        BaseQuickAdapter<cn.dratarex.zzh.common.model.response.UnuseCourseListModel.DataBean.ListBean, ?> list = rows(professional);
        assertEquals(1, list.getData().size());
        assertEquals(105, list.getData().get(0).getCid());
        assertEquals(0, MyCourseTest.<Object>rows(find(voided.getSupportFragmentManager(), MyCourseUnUseFragment.class, "type", 1, null, 0)).getData().size());
        AppTestSupport.idle(1100);
        AppTestSupport.tapRow(list, 0);
        Intent next = shadowOf(voided).getNextStartedActivity();
        assertEquals(PlanCourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(105, next.getIntExtra("cid", 0));
        assertTrue(next.getBooleanExtra("isMyUnUseCourse", false));
    }
}
