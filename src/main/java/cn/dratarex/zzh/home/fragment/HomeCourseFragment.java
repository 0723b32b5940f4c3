/*
 * Shows up to six courses in a three-column grid and switches to an empty layout when no courses
 * arrive. Each of the three newInstance overloads stores its settings as arguments, and initViews
 * reads them back and builds the adapter and presenter. initData then asks the presenter for
 * courses, and results come back through showCourses, the CourseListView callback.
 */
package cn.dratarex.zzh.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.databinding.FragmentHomeCourseBinding;
import cn.dratarex.zzh.home.adapter.CourseAdapter;
import cn.dratarex.zzh.home.presenter.CoursePresenter;
import cn.dratarex.zzh.home.view.CourseListView;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 首页课程列表 Fragment
 */
public class HomeCourseFragment extends BaseFragment<CourseListView, CoursePresenter> implements CourseListView {

    private int courseType;
    /**
     * Set to 0 when the arguments carry no INDUSTRY_ID, and initData treats 0 as "no industry
     * filter".
     */
    public int industryId;
    /**
     * Read only when courseType is 3, where it selects the page to load.
     */
    private int pageNum;
    boolean isHotShow;
    List<CourseBean> courses = new ArrayList<>();
    private CourseAdapter adapter;
    boolean isStudy;

    FragmentHomeCourseBinding binding;

    /**
     * This overload sets the industry filter. Because page_Num and both flags are absent, they
     * read back as 0 and false.
     */
    public static HomeCourseFragment newInstance(int courseType,int industryId) {
        HomeCourseFragment fragment = new HomeCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("INDUSTRY_ID", industryId);
        bundle.putInt("course_Type", courseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This overload leaves INDUSTRY_ID unset, so industryId reads back as 0 and no filter is sent.
     */
    public static HomeCourseFragment newInstance(int courseType, int pageNum, boolean isHotShow) {
        HomeCourseFragment fragment = new HomeCourseFragment();
        Bundle args = new Bundle();
        args.putInt("course_Type", courseType);
        args.putInt("page_Num", pageNum);
        args.putBoolean("IS_HOT_SHOW", isHotShow);
        fragment.setArguments(args);
        return fragment;
    }

    public static HomeCourseFragment newInstance(int courseType, int pageNum, boolean isHotShow, boolean isStudy) {
        HomeCourseFragment fragment = new HomeCourseFragment();
        Bundle args = new Bundle();
        args.putInt("course_Type", courseType);
        args.putInt("page_Num", pageNum);
        args.putBoolean("IS_HOT_SHOW", isHotShow);
        args.putBoolean("isStudy", isStudy);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_course;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.bind(rootView);
        presenter = new CoursePresenter(this);
        // Bundle.getInt and getBoolean return 0 or false for keys the chosen newInstance did not
        // write, so every field gets a value whichever overload was used.
        industryId = getArguments().getInt("INDUSTRY_ID");
        courseType = getArguments().getInt("course_Type");
        pageNum = getArguments().getInt("page_Num");
        isHotShow = getArguments().getBoolean("IS_HOT_SHOW");
        isStudy = getArguments().getBoolean("isStudy");

        adapter = new CourseAdapter(courses);
        // isHotShow decides whether the adapter shows each course's buy status.
        adapter.setShowBuyStatus(isHotShow);
        adapter.setOnItemClickListener(new HomeCourseItemClickListener(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new NonScrollableCourseLayoutManager (this,getActivity(), 3));
    }

    @Override
    protected void initData() {
        // Type 3 loads page pageNum with a page size of 6. Every other type loads page 1 with size
        // 6 through the filtered call.
        if(courseType==3){
            presenter.loadCourses(pageNum, 6);
        }else {
            // A null list means no industry filter; for example, an industryId of 12 becomes the
            // list [12].
            ArrayList<Integer> ids = null;
            if (industryId != 0) {
                ids = new ArrayList<>();
                ids.add(industryId);
            }
            ((CoursePresenter) presenter).loadFilteredCourses(courseType, ids, 1, 6);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showCourses(ArrayList<CourseBean> courseBeans) {
        // Covers a result that arrives before initViews has built the adapter.
        if(adapter==null){
            adapter = new CourseAdapter(courses);
        }
        adapter.setNewData(courseBeans);
        // The adapter receives the data first. A null or empty result then hides the grid and
        // shows the empty layout.
        if(courseBeans == null || courseBeans.size() == 0){
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

}
