package cn.dratarex.zzh.mycourse;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.robolectric.Robolectric;

import java.time.Year;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.databinding.ActivityHomeBinding;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.home.fragment.StudyFragment;
import cn.dratarex.zzh.mycourse.activity.MyCourseActivity;
import cn.dratarex.zzh.mycourse.fragment.MyCoursePublicFragment;
import cn.dratarex.zzh.studyplan.activity.PlanCourseDetailActivity;

import static org.junit.Assert.assertTrue;

/** Reaching my courses and a held course's lesson screen as a user does: Home, the 学习 tab, 我的课程, the course's row. */
public final class MyCourses {
    /** The current year: the back end's seed years follow it. */
    public static final int YEAR = Year.now().getValue();

    private MyCourses() {
    }

    /** Taps the 学习 tab on Home and its 我的课程 entry; returns the my-courses screen with its year pages loaded. */
    public static MyCourseActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idle(1500);
        ActivityHomeBinding b = DataBindingUtil.getBinding(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0));
        AppTestSupport.tap(((CommonNavigator) b.magicIndicator.getNavigator()).getTitleContainer().getChildAt(2));
        AppTestSupport.idle(500);
        StudyFragment study = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyFragment) {
                study = (StudyFragment) f;
            }
        }
        AppTestSupport.tap(study.getView().findViewById(R.id.ll_my_course));
        MyCourseActivity mine = AppTestSupport.follow(home, MyCourseActivity.class);
        AppTestSupport.idle(2000);
        return mine;
    }

    /** The course list of a year, training type (1 岗前 .. 4 专项) and subject type (0 专业科目, 1 公共科目). */
    public static MyCoursePublicFragment page(MyCourseActivity mine, int year, int trainType, int type) {
        MyCoursePublicFragment page = find(mine.getSupportFragmentManager(), year, trainType, type);
        assertTrue("no page " + year + "/" + trainType + "/" + type, page != null);
        return page;
    }

    private static MyCoursePublicFragment find(FragmentManager fm, int year, int trainType, int type) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MyCoursePublicFragment && f.getArguments().getInt("studyYear") == year
                    && f.getArguments().getInt("pageType") == trainType && f.getArguments().getInt("type") == type) {
                return (MyCoursePublicFragment) f;
            }
            if (f.isAdded()) {
                MyCoursePublicFragment in = find(f.getChildFragmentManager(), year, trainType, type);
                if (in != null) {
                    return in;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T> BaseQuickAdapter<T, ?> rows(Fragment page) {
        return (BaseQuickAdapter<T, ?>) ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getAdapter();
    }

    /** Opens my courses and taps the row of course cid on the current year's page; returns the lesson screen it opens. */
    public static PlanCourseDetailActivity openLesson(int trainType, int type, int cid) {
        MyCourseActivity mine = open();
        BaseQuickAdapter<cn.dratarex.zzh.common.model.response.MyCourseListModel.DataBean.MyclassBean.ListBean, ?> list =
                rows(page(mine, YEAR, trainType, type));
        int at = -1;
        for (int i = 0; i < list.getData().size(); i++) {
            if (list.getData().get(i).getId() == cid) {
                at = i;
            }
        }
        assertTrue("course " + cid + " not listed", at >= 0);
        AppTestSupport.idle(1100);
        AppTestSupport.tapRow(list, at);
        PlanCourseDetailActivity lesson = AppTestSupport.follow(mine, PlanCourseDetailActivity.class);
        AppTestSupport.idle(1500);
        return lesson;
    }
}
