/*
 * Lists teachers for one industry, with pull-to-refresh and paged load-more.
 * TeacherCoursePresenter fetches each page and delivers it through showTeacherList. Each request
 * re-reads a name from TeacherListActivity.instance.confirmExit(). That name goes to the presenter
 * with the industry id and also drives the empty-view text and the result-count header. The
 * isLoadingMore flag, set before each request, tells showTeacherList whether to replace the list
 * or append to it. After a non-empty named result, the header asks whether a teacher was found.
 * Either answer hides the question, and tv_not also opens the feedback screen.
 */
package cn.dratarex.zzh.teacher.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.model.response.TeacherListModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.widget.loadmore.CustomLoadMoreView;
import cn.dratarex.zzh.databinding.RecyclerViewLayoutBinding;
import cn.dratarex.zzh.feedback.FeedType;
import cn.dratarex.zzh.feedback.MyFeedBackActivity;
import cn.dratarex.zzh.teacher.TeacherListActivity;
import cn.dratarex.zzh.teacher.presenter.TeacherCoursePresenter;
import cn.dratarex.zzh.teacher.activity.TeacherDetailActivity;
import cn.dratarex.zzh.teacher.adapter.TeacherListAdapter;
import cn.dratarex.zzh.teacher.view.TeacherListView;
import cn.jzvd.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

public class TeacherListFragment extends BaseFragment<TeacherListView, TeacherCoursePresenter> implements View.OnClickListener, TeacherListView {
    private RecyclerViewLayoutBinding binding;
    private TeacherListAdapter adapter;
    private List<TeacherListModel.DataBean.ListBean> teachers= new ArrayList<>();
    private int industryId;
    private CustomLoadMoreView loadMoreView;
    /**
     * Set to true only in onLoadMore. The initial load, refresh and reloadTeachers all reset it to
     * false.
     */
    private boolean isLoadingMore = false; //判断是否为加载更多
    private String industryName;
    /**
     * Stays -1 until a response arrives. After that it holds the total for a non-empty named
     * result, or 0 otherwise, and is sent to the feedback screen.
     */
    private int resultCount = -1;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_view_layout;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        presenter=new TeacherCoursePresenter(this);
        binding.setClickListener(this);
        binding.resultHeader.setClickListener(this);
        // The key must match the one newInstance writes.
        industryId = getArguments().getInt("INDUSTRY_ID");
        loadMoreView=new CustomLoadMoreView();
        adapter=new TeacherListAdapter(teachers);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadMoreView(loadMoreView);
        binding.recyclerView.setAdapter(adapter);
        industryName=TeacherListActivity.instance.confirmExit();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Skips the tap whenever ClickUtil.isFastClick() returns true.
            if (!ClickUtil.isFastClick()){
            List<TeacherListModel.DataBean.ListBean> data=adapter.getData();
            Bundle bundle=new Bundle();
            bundle.putInt("TeacherId",data.get(position).getId());
            bundle.putString("TeacherName",data.get(position).getName());
            openActivity(TeacherDetailActivity.class,bundle);
            }
        });
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
                // Re-reads the name so a refresh uses the activity's current value, not the one
                // captured earlier.
                industryName=TeacherListActivity.instance.confirmExit();
                //刷新
                isLoadingMore = false;
                // The third argument is false here and true in onLoadMore, matching isLoadingMore.
                presenter.loadTeacherPage(industryName,industryId,false);
        });
        binding.resultHeader.tvQuestion.setText("是否有您需要的讲师？");
    }


    private void onLoadMore(TeacherListModel data) {
        // Compares the rows already loaded with the server total. For example, with a total of 25,
        // loading 25 rows ends paging, while 20 rows triggers a request for the next page.
        if (adapter.getData().size() >= data.getData().getTotal()) {
            adapter.loadMoreEnd();
        } else {
            isLoadingMore = true; //标记为加载更多
            presenter.loadTeacherPage(industryName, industryId, true);

        }
    }


    @Override
    public void onClick(View v) {
        // Both answers switch the suffix from "，" to "。" and hide the question and both buttons.
        switch (v.getId()) {
            case R.id.tv_not:
                binding.resultHeader.tvResultSuffix.setText("条结果。");
                binding.resultHeader.tvQuestion.setVisibility(View.GONE);
                binding.resultHeader.tvYes.setVisibility(View.GONE);
                binding.resultHeader.tvNot.setVisibility(View.GONE);
                MyFeedBackActivity.start(getActivity(), 1, FeedType.JSFC, resultCount);
                break;
            case R.id.tv_yes:
                binding.resultHeader.tvResultSuffix.setText("条结果。");
                binding.resultHeader.tvQuestion.setVisibility(View.GONE);
                binding.resultHeader.tvYes.setVisibility(View.GONE);
                binding.resultHeader.tvNot.setVisibility(View.GONE);
                break;
        }
    }

    public void reloadTeachers(int industryId) {
        isLoadingMore = false; //设置为加载更多false
        // Builds the presenter here when initViews has not yet created it.
        if (presenter == null) { presenter = new TeacherCoursePresenter(this); }
        this.industryId=industryId;
        industryName=TeacherListActivity.instance.confirmExit();
        presenter.loadTeacherPage(industryName,industryId,false);
    }

    @Override
    public void showTeacherList(TeacherListModel data) {
        //关闭刷新
        binding.refreshLayout.finishRefresh();
        KeyBoardUtils.hideSoftInput(getActivity());
        // Both empty views offer feedback. Their lambdas read resultCount when tapped, so they
        // send the value set further down this method.
        if (!TextUtils.isEmpty(industryName)){
            adapter.setEmptyView(EmptyViewUtil.getEmptyView(
                    hostActivity,
                    R.mipmap.no_data_img,
                    "抱歉，暂无有关　\"" + industryName + "\"　的主讲人",
                    "直接反馈",
                    () -> MyFeedBackActivity.start(hostActivity, 1, FeedType.JSFC, resultCount)));
        }else {
            adapter.setEmptyView(EmptyViewUtil.getEmptyView( hostActivity, R.mipmap.no_data_img, "抱歉，暂无主讲人入驻该行业", "直接反馈", () -> {
                MyFeedBackActivity.start(hostActivity, 1, FeedType.JSFC, resultCount);
            }));
        }
        // A load-more response is appended, and loadMoreComplete lets the adapter request the next
        // page. Any other response replaces the list.
        if (!isLoadingMore) {
            adapter.setNewData(data.getData().getList());
        } else {
            adapter.addData(data.getData().getList());
            adapter.loadMoreComplete();
        }
        // The header appears only for a non-empty list and a non-empty name. For example, a total
        // of 42 shows "42" followed by the question.
        if (data.getData().getList() != null && data.getData().getList().size() > 0 && !TextUtils.isEmpty(industryName)) {
            resultCount = data.getData().getTotal();
            binding.resultHeader.tvResultCount.setText(data.getData().getTotal() + "");
            binding.resultHeader.llResult.setVisibility(View.VISIBLE);
            binding.resultHeader.tvResultSuffix.setText("条结果，");
            binding.resultHeader.tvQuestion.setVisibility(View.VISIBLE);
            binding.resultHeader.tvYes.setVisibility(View.VISIBLE);
            binding.resultHeader.tvNot.setVisibility(View.VISIBLE);
        } else {
            resultCount=0;
            binding.resultHeader.llResult.setVisibility(View.GONE);
        }
        // The listener is re-registered on every response, so onLoadMore always checks against the
        // latest total.
        adapter.setOnLoadMoreListener(() -> onLoadMore(data), binding.recyclerView);

    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }


    public static TeacherListFragment newInstance(int id) {
        TeacherListFragment fragment = new TeacherListFragment();
        Bundle args = new Bundle();
        args.putInt("INDUSTRY_ID",id);
        fragment.setArguments(args);
        return fragment;
    }
}
