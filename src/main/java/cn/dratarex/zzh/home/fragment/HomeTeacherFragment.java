/*
 * Shows the teachers for one industry in a single horizontal row, with an empty message when there
 * are none. newInstance stores the industry id, and initViews reads it and builds the adapter and
 * presenter. initData requests the list, and showTeachers receives the result, fills the adapter
 * and wires the item taps. It reuses the course fragment's layout binding.
 */
package cn.dratarex.zzh.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.TeacherListBean;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.util.ActivityJumper;
import cn.dratarex.zzh.databinding.FragmentHomeCourseBinding;
import cn.dratarex.zzh.home.adapter.TeacherHomeAdapter;
import cn.dratarex.zzh.home.presenter.TeacherListPresenter;
import cn.dratarex.zzh.home.view.TeacherView;
import cn.dratarex.zzh.teacher.activity.TeacherDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * description: 首页主讲人列表 Fragment
 */
public class HomeTeacherFragment extends BaseFragment<TeacherView, TeacherListPresenter> implements TeacherView {

    public int industryId;
    List<TeacherListBean.Teacher> teachers = new ArrayList<>();
    private TeacherHomeAdapter adapter;

    FragmentHomeCourseBinding binding;

    public static HomeTeacherFragment newInstance(int industryId) {
        HomeTeacherFragment fragment = new HomeTeacherFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("INDUSTRY_ID", industryId);
        fragment.setArguments(bundle);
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
        presenter = new TeacherListPresenter(this);
        // Reads 0 if the arguments lack INDUSTRY_ID, and that value is passed unchanged to
        // loadTeacherList.
        industryId = getArguments().getInt("INDUSTRY_ID");

        adapter = new TeacherHomeAdapter(teachers);
        binding.recyclerView.setAdapter(adapter);
        // A horizontal, non-reversed layout, so teachers scroll sideways in one row.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
    }

    @Override
    protected void initData() {
        presenter.loadTeacherList(industryId);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showTeachers(TeacherListBean teacherListBean) {
        // Covers a result that arrives before initViews has created the adapter.
        if(adapter==null){
            adapter = new TeacherHomeAdapter(teacherListBean.getList());
        }
        adapter.setNewData(teacherListBean.getList());
        // When the result has no list or an empty list, the row is hidden and the empty layout is
        // shown with its own text.
        if(teacherListBean == null || teacherListBean.getList() == null || teacherListBean.getList().size() == 0){
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyText.setText("抱歉，暂无相关主讲人");
        }

        // The listener is set again on every result and reads from that result's list. A tap at
        // position p therefore opens the teacher at index p of the latest data, passing that
        // teacher's id and name in the bundle, and logs a teacher_click event with the name.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("TeacherId", teacherListBean.getList().get(position).getId());
            bundle.putString("TeacherName", teacherListBean.getList().get(position).getName());
            ActivityJumper.getInstance().startActivity(TeacherDetailActivity.class, bundle);
            Map<String, Object> eventParams = AnalyticsHelper.getEventParams();
            eventParams.put("key_teacher_name", teacherListBean.getList().get(position).getName());
            AnalyticsHelper.logEventWithParams(hostActivity,"teacher_click",eventParams);
        });
    }
}
