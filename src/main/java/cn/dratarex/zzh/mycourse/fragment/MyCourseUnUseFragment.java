/*
 * Shows a paged list of unused courses for the type given in the arguments, loaded through
 * UnusedCoursePresenter.loadUnusedCourses, whose boolean marks a next-page request. showCourses
 * fills the adapter with the first response and appends later ones, re-arming load-more until the
 * row count reaches the total. A COURSE_HISTORY_EVENT posts UnuseCourseRefreshTask one second
 * later, which sets refreshing and reloads the first page through type and presenter. Tapping a
 * row opens PlanCourseDetailActivity with plan ids and the unused-course flag.
 */
package cn.dratarex.zzh.mycourse.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.model.response.UnuseCourseListModel;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.common.widget.loadmore.LoadMoreView;
import cn.dratarex.zzh.databinding.FragmentMyCourseBinding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.course.presenter2.UnusedCoursePresenter;
import cn.dratarex.zzh.mvp.view.UnuseCourseView;
import cn.dratarex.zzh.mycourse.adapter.MyUnUseCourseListAdapter;
import cn.dratarex.zzh.studyplan.activity.PlanCourseDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCourseUnUseFragment extends BaseFragment<UnuseCourseView, UnusedCoursePresenter> implements View.OnClickListener, UnuseCourseView {
    private FragmentMyCourseBinding binding;
    /**
     * Package-visible so that UnuseCourseRefreshTask can repeat the request; it is read from the
     * arguments in initData and is 0 before then.
     */
    int type;
    private LoadMoreView loadMoreView;
    private MyUnUseCourseListAdapter adapter;
    private List<UnuseCourseListModel.DataBean.ListBean> courseList = new ArrayList<>();
    /**
     * Set by UnuseCourseRefreshTask; the next showCourses then clears the list before filling it
     * and resets the flag.
     */
    boolean refreshing = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_course;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        binding.setHandler(this);
        presenter = new UnusedCoursePresenter(this);
        adapter = new MyUnUseCourseListAdapter(courseList);
        loadMoreView = new LoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        adapter.setEmptyView(EmptyViewUtil.createEmptyView(hostActivity));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // The hour summary row of the shared layout stays hidden on this screen.
        binding.hourText.setVisibility(View.GONE);
    }


    @Override
    protected void initData() {
        super.initData();
        // Read after initViews has run; newInstance stores the tab position under this key.
        type = getArguments().getInt("type");
        presenter.loadUnusedCourses(type, false);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtil.isFastClick()) {
                UnuseCourseListModel.DataBean.ListBean listBean = (UnuseCourseListModel.DataBean.ListBean) adapter.getData().get(position);
                Bundle mBundle = new Bundle();
                mBundle.putInt("zucrId", listBean.getId());
                mBundle.putInt("cid", listBean.getCid());
                mBundle.putInt("userPlanId", listBean.getUpid());
                mBundle.putInt("planId", listBean.getPid());
                // isEvaluation is true only when lookTime is above 0.
                if(listBean.getLookTime()>0){
                    mBundle.putBoolean("isEvaluation",true);
                }else {
                    mBundle.putBoolean("isEvaluation",false);
                }
                mBundle.putBoolean("isMyCourse",true);
                // Unlike the bought-course list, this bundle carries plan ids and the
                // isMyUnUseCourse flag to the detail screen.
                mBundle.putBoolean("isMyUnUseCourse",true);
                openActivity(PlanCourseDetailActivity.class, mBundle);
            }
        });
    }


    public static MyCourseUnUseFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("type", position);
        MyCourseUnUseFragment fragment = new MyCourseUnUseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showToast4(String msg) {
        ToastUtil.postTextToast(msg);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        if (event.getType() == CommentEvent.COURSE_HISTORY_EVENT) {
            showLoading();
            // The task runs on the main thread one second later while the loading dialog is
            // showing.
            new Handler().postDelayed(new UnuseCourseRefreshTask(MyCourseUnUseFragment.this), 1000);
        }
    }

    @Override
    public void showCourses(UnuseCourseListModel course) {
        // Only an event refresh clears the list, so the first response fills an empty adapter and
        // every later one is appended.
        if (refreshing) {
            refreshing = false;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        if (adapter.getData().size() == 0) {
            adapter.setNewData(course.getData().getList());
        } else {
            adapter.addData(course.getData().getList());
            adapter.loadMoreComplete();
        }
        // Re-registered with each response so the total checked in loadMoreCourses comes from the
        // newest one.
        adapter.setOnLoadMoreListener(() -> loadMoreCourses(course), binding.recyclerView);

    }

    private void loadMoreCourses(UnuseCourseListModel course) {
        // For example, 10 rows with a total of 30 requests the next page, while 30 rows with a
        // total of 30 ends paging.
        if (adapter.getData().size() >= course.getData().getTotal()) {
            adapter.loadMoreEnd();
        } else {
            presenter.loadUnusedCourses(type, true);
        }
    }
}
