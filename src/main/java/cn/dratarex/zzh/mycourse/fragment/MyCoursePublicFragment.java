/*
 * Shows one paged list of the user's courses, selected by the pageType, type and studyYear
 * arguments, with pull-to-refresh, load-more and an empty view. Each request goes through
 * MyCoursePresenter.loadCourses, whose last flag marks a next-page request. The result returns in
 * showCourses, which replaces or appends rows and re-arms load-more. The loadingMore and
 * refreshing flags decide whether a response replaces the list. A COURSE_HISTORY_EVENT posts
 * PublicCourseRefreshTask, which reads this fragment's fields directly to reload the first page.
 */
package cn.dratarex.zzh.mycourse.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.model.response.MyCourseListModel;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.common.widget.loadmore.LoadMoreView;
import cn.dratarex.zzh.databinding.FragmentMyCourseBinding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.course.presenter2.MyCoursePresenter;
import cn.dratarex.zzh.mvp.view.CourseListView;
import cn.dratarex.zzh.mycourse.adapter.MyCourseListAdapter;
import cn.dratarex.zzh.studyplan.activity.PlanCourseDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCoursePublicFragment extends BaseFragment<CourseListView, MyCoursePresenter> implements View.OnClickListener, CourseListView {
    private FragmentMyCourseBinding binding;
    /**
     * Package-visible because PublicCourseRefreshTask reads type, pageType and studyYear to repeat
     * the same request; all three are set once from the arguments in initViews.
     */
    int type;
    int pageType;
    int studyYear;
    /**
     * Taken from the latest response and passed to the detail screen on item click; it stays 0
     * until the first response with data arrives.
     */
    private int popQuestion;
    private LoadMoreView loadMoreView;
    private MyCourseListAdapter adapter;
    private List<MyCourseListModel.DataBean.MyclassBean.ListBean> courseList = new ArrayList<>();
    /**
     * Becomes true once a next page is requested and is only reset by pull-to-refresh, so until
     * then every response is appended instead of replacing the list.
     */
    private boolean loadingMore;
    private String boughtHour;
    private String learnedHour;
    /**
     * Set by PublicCourseRefreshTask so that the next response clears the list even while
     * loadingMore is still true; showCourses resets it.
     */
    boolean refreshing = false;
    private int fastPlay = 0;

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
        type = getArguments().getInt("type");
        pageType = getArguments().getInt("pageType");
        studyYear = getArguments().getInt("studyYear");
        binding = DataBindingUtil.bind(rootView);
        binding.setHandler(this);

        presenter = new MyCoursePresenter(this);
        adapter = new MyCourseListAdapter(courseList);
        loadMoreView = new LoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        // pageType 5 gets a plain text empty view; every other pageType gets one whose action
        // posts a CLASS_QUALITY event and closes the host activity.
        if (pageType == 5) {
            adapter.setEmptyView(EmptyViewUtil.createTextEmptyView(hostActivity, "暂无数据"));
        } else {
            adapter.setEmptyView(EmptyViewUtil.createActionEmptyView(hostActivity, R.mipmap.no_data_img, "暂无数据", "添加课程", () -> {
                CommentEvent event = new CommentEvent(CommentEvent.CLASS_QUALITY);
                // Points the receiver at the other subject tab: type 0 gives position 1, while
                // type 1 or -1 gives position 0.
                event.position = type == 0 ? 1 : 0;
                event.homeCourseType = pageType;
                event.studyYear = studyYear;
                EventBus.getDefault().post(event);
                getActivity().finish();
            }));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(layout -> {
            // Clearing loadingMore makes the coming response replace the list rather than append
            // to it.
            loadingMore = false;
            presenter.loadCourses(pageType, type, studyYear, false);
            // Ends the refresh indicator after 5000 ms even if no response arrives; showCourses
            // ends it as soon as a response comes back.
            binding.refreshLayout.finishRefresh(5000);
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // The loading dialog is shown only for pageType 1 with type 0, the same condition under
        // which showCourses dismisses it.
        if (pageType == 1 && type == 0) {
            showLoadingCancelable(false);
        }

        presenter.loadCourses(pageType, type, studyYear, false);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtil.isFastClick()) {
                MyCourseListModel.DataBean.MyclassBean.ListBean listBean = (MyCourseListModel.DataBean.MyclassBean.ListBean) adapter.getData().get(position);
                Bundle mBundle = new Bundle();
                mBundle.putInt("id", listBean.getId());
                // Both id and cid carry the same getId() value.
                mBundle.putInt("cid", listBean.getId());
                mBundle.putInt("ucid", listBean.getUcid());
                mBundle.putInt("popQuestion", popQuestion);
                if (listBean.getLookTime() > 0) {
                    mBundle.putBoolean("isEvaluation", true);
                } else {
                    mBundle.putBoolean("isEvaluation", false);
                }
                mBundle.putBoolean("isMyCourse", true);
                mBundle.putInt("trainType", pageType);
                mBundle.putInt("studyYear", studyYear);
                openActivity(PlanCourseDetailActivity.class, mBundle);
            }
        });
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public void showToast3(String msg) {
        ToastUtil.postTextToast(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        if (event.getType() == CommentEvent.COURSE_HISTORY_EVENT) {
            showLoading();
            // The subscriber runs in ThreadMode.MAIN, so this Handler posts to the main thread;
            // the refresh task runs one second later while the loading dialog is up.
            new Handler().postDelayed(new PublicCourseRefreshTask(MyCoursePublicFragment.this), 1000);
        }
    }

    @Override
    public void showCourses(MyCourseListModel course) {
        binding.refreshLayout.finishRefresh();
        if (pageType == 1 && type == 0) {
            dismissLoading();
        }
        if (ZJApp.isRole19()) {
            adapter.setShowYear(true);
        } else {
            adapter.setShowYear(false);
        }
        if (course.getData() != null) {
            popQuestion = course.getData().getPopQuestion();
            boughtHour = course.getData().getBoughtHour();
            learnedHour = course.getData().getLearnedHour();
            fastPlay = course.getData().getFastPlay();
            // The hour summary is shown only when boughtHour is non-empty and parses above 0; a
            // price unit of 0 selects the 课时 label, and any other unit keeps 学分.
            if (!TextUtils.isEmpty(boughtHour) && Double.valueOf(boughtHour) > 0) {
                String unit = "学分";
                if (course.getData().getClassPrice().getUnit() == 0) {
                    unit = "课时";
                }
                binding.hourText.setText(Html.fromHtml("已购课程 <font color='#ff4936'>" + boughtHour + "</font> " + unit + "       已学完 <font color='#ff4936'>" + learnedHour + "</font> " + unit));
                binding.hourText.setVisibility(View.VISIBLE);
            } else {
                binding.hourText.setVisibility(View.GONE);
            }
        }
        // The list is cleared on the first load, a pull-to-refresh or an event refresh; during a
        // load-more run the existing rows are kept.
        if (refreshing || !loadingMore) {
            refreshing = false;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        // With no data, any pending load-more is marked complete, and the previously registered
        // load-more listener stays in place.
        if (course.getData() == null) {
            adapter.loadMoreComplete();
            return;
        }
        // An empty adapter takes the page as its new data; otherwise the page is appended and the
        // load-more footer is released.
        if (adapter.getData().size() == 0) {
            adapter.setNewData(course.getData().getMyclass().getList());
        } else {
            adapter.addData(course.getData().getMyclass().getList());
            adapter.loadMoreComplete();
        }
        // Re-registered on every response so that loadMoreCourses checks against the total from
        // the newest response.
        adapter.setOnLoadMoreListener(() -> loadMoreCourses(course), binding.recyclerView);

    }

    private void loadMoreCourses(MyCourseListModel course) {
        // Paging stops once the shown rows reach the server total: 20 rows of 25 request another
        // page, while 25 of 25 calls loadMoreEnd.
        if (adapter.getData().size() >= course.getData().getMyclass().getTotal()) {
            adapter.loadMoreEnd();
        } else {
            loadingMore = true;
            presenter.loadCourses(pageType, type, studyYear, true);
        }
    }

    public static MyCoursePublicFragment newInstance(int pageType, int type, int studyYear) {
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        args.putInt("studyYear", studyYear);
        args.putInt("type", type);
        MyCoursePublicFragment fragment = new MyCoursePublicFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
