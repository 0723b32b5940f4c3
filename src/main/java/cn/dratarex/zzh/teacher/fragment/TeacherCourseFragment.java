/*
 * Shows one teacher's courses in a three-column grid that does not scroll. newInstance packs the
 * teacher id, page number and page size into the arguments. initData reads them and requests that
 * page through ApiRepository. Its CourseResultCallback later calls showCourses. initViews binds
 * the layout, builds the adapter over the courses list and attaches the click listener.
 */
package cn.dratarex.zzh.teacher.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.FragmentTeacherCourseBinding;
import cn.dratarex.zzh.home.adapter.CourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeacherCourseFragment extends BaseFragment {
    FragmentTeacherCourseBinding binding;
    private int teacherId;
    List<CourseBean> courses= new ArrayList<>();
    private CourseAdapter adapter;
    private int pageNum;
    private int pageSize;

    public static TeacherCourseFragment newInstance(int teacherId,int pageNum,int pageSize) {
        TeacherCourseFragment fragment = new TeacherCourseFragment();
        Bundle bundle = new Bundle();
        // These keys are case-sensitive and must stay identical to the ones read in initData.
        bundle.putInt("teacher_id", teacherId);
        bundle.putInt("page_Num",pageNum);
        bundle.putInt("page_Size",pageSize);
        fragment.setArguments(bundle);
        return fragment;
    }


    public void loadCourses(int tid,int pageNum,int pageSize){
        ApiRepository.getInstance().getTidPage(tid,pageNum,pageSize,new CourseResultCallback(this));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_course;
    }

    @Override
    protected void initData() {
        // getArguments() is only populated when the fragment was created through newInstance.
        teacherId = getArguments().getInt("teacher_id");
        pageNum = getArguments().getInt("page_Num");
        pageSize = getArguments().getInt("page_Size");
        loadCourses(teacherId,pageNum,pageSize);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.bind(rootView);
        adapter = new CourseAdapter(courses);
        adapter.setOnItemClickListener(new CourseItemClickListener(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new NonScrollGridLayoutManager(this,getActivity(),3));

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
    public void onClick(View v) {

    }

    /**
     * Creates the adapter if initViews has not yet done so, then replaces its data with the
     * response. A null or empty list shows the empty layout and hides the grid. A non-empty list
     * changes neither view's visibility.
     */
    public void showCourses(ArrayList<CourseBean> courses) {
        if (adapter==null){
            adapter=new CourseAdapter(this.courses);
        }
        adapter.setNewData(courses);
        if (courses ==null|| courses.size()==0){
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }

    }
}
