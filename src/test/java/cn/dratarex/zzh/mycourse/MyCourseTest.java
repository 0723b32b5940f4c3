package cn.dratarex.zzh.mycourse;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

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
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.home.fragment.StudyFragment;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.zzh.login.LoginTest;
import cn.dratarex.zzh.mycourse.activity.MyCourseActivity;
import cn.dratarex.zzh.mycourse.activity.MyUnuseCourseActivity;
import cn.dratarex.zzh.mycourse.fragment.MyCoursePublicFragment;
import cn.dratarex.zzh.mycourse.fragment.MyCourseUnUseFragment;
import cn.dratarex.zzh.studyplan.activity.PlanCourseDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Study centre, my courses by year, voided courses. */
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
    public void studyCentreOpensMyCoursesWhereAPlanCourseIsListedUnderItsYearAndOpens() throws Exception {
        String id = Accounts.register("课程", "Zj123456");
        LoginTest.typeAndLogin(id, "Zj123456");
        // The free plan 302 with course 104 chosen and confirmed: the user holds 104 for 2026, 在岗.
        int upid = api("plan/app/plan/addUserPlan", "{\"planId\":302}").get("data").getAsInt();
        api("class/app/classLibrary/addUserPlanClass", "{\"upId\":" + upid + ",\"classIdStr\":[104]}");
        api("plan/app/plan/chooseClassActive", "{\"upId\":" + upid + "}");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idle(1500);
        View tab = ((CommonNavigator) ((cn.dratarex.zzh.databinding.ActivityHomeBinding) androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0))).magicIndicator.getNavigator()).getTitleContainer().getChildAt(2);
        tab.performClick();
        AppTestSupport.idle(500);
        StudyFragment study = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyFragment) {
                study = (StudyFragment) f;
            }
        }
        // The tool grid: certificates, voided courses and the four exam tools.
        assertEquals(6, ((RecyclerView) study.getView().findViewById(R.id.rv_tools)).getAdapter().getItemCount());
        study.getView().findViewById(R.id.ll_my_course).performClick();
        MyCourseActivity mine = AppTestSupport.follow(home, MyCourseActivity.class);
        AppTestSupport.idle(2000);
        MyCoursePublicFragment page = find(mine.getSupportFragmentManager(), MyCoursePublicFragment.class, "pageType", 2, "type", 0);
        assertEquals(2026, page.getArguments().getInt("studyYear"));
        BaseQuickAdapter<MyCourseListModel.DataBean.MyclassBean.ListBean, ?> list = rows(page);
        assertEquals(1, list.getData().size());
        assertEquals(104, list.getData().get(0).getId());
        // The 公共科目 page of the same year stays empty.
        assertEquals(0, MyCourseTest.<Object>rows(find(mine.getSupportFragmentManager(), MyCoursePublicFragment.class, "pageType", 2, "type", 1)).getData().size());
        AppTestSupport.idle(1100);
        list.getOnItemClickListener().onItemClick(list, null, 0);
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(PlanCourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(104, next.getIntExtra("cid", 0));
        assertTrue(next.getIntExtra("ucid", 0) > 0);
        assertEquals(2026, next.getIntExtra("studyYear", 0));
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
        list.getOnItemClickListener().onItemClick(list, null, 0);
        Intent next = shadowOf(voided).getNextStartedActivity();
        assertEquals(PlanCourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(105, next.getIntExtra("cid", 0));
        assertTrue(next.getBooleanExtra("isMyUnUseCourse", false));
    }
}
