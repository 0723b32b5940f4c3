/*
 * Shows the exam card results as a paged list. initData creates the ExamPresenter and requests
 * page 1. Each showExamCard callback appends the returned page, advances pageNum and tells the
 * adapter whether more pages follow. When the list reaches its end, the load-more listener
 * requests the current pageNum. showExamCard uses the adapter directly, so a response must not
 * arrive before initViews has built it.
 */
package cn.dratarex.zzh.examresult.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.model.ExamCardModel;
import cn.dratarex.zzh.common.model.ExamPlanDetailsModel;
import cn.dratarex.zzh.common.model.PXPlanModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.databinding.RecyclerViewLayoutBinding;
import cn.dratarex.zzh.examresult.adapter.ExamCardAdapter;
import cn.dratarex.zzh.exam.presenter.ExamPresenter;
import cn.dratarex.zzh.exam.view.ExamView;

import java.util.ArrayList;
import java.util.List;

public class ExamCardFragment extends BaseFragment<ExamView, ExamPresenter> implements ExamView {

    public static ExamCardFragment newInstance() {
        return new ExamCardFragment();
    }

    RecyclerViewLayoutBinding binding;

    ExamCardAdapter adapter;

    /**
     * This is the next page to request. It starts at 1 and grows only when a non-empty page
     * arrives.
     */
    int pageNum = 1;

    /**
     * Handed to the adapter as its initial, empty data.
     */
    private List<ExamCardModel.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    public void showPxPlan(PXPlanModel.DataBean dataBean) {

    }

    @Override
    public void showExamCard(ExamCardModel.DataBean dataBean) {
        // A non-empty page is appended, advances the page number and ends the current load. A null
        // or empty list stops further loading.
        if (dataBean.getList() != null && dataBean.getList().size() > 0) {
            pageNum++;
            adapter.addData(dataBean.getList());
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        // The last-page flag stops loading even after items were added. For example, page 3 with
        // five items and isLastPage true is shown, pageNum becomes 4, and no request for page 4 is
        // made.
        if (dataBean.isIsLastPage()) {
            adapter.loadMoreEnd();
        }

    }

    @Override
    public void showExamPlanDetails(ExamPlanDetailsModel.DataBean dataBean) {

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.recycler_view_layout;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initData() {
        // The presenter is created here, before the first request. The load-more listener relies
        // on it later.
        presenter = new ExamPresenter(this);

        presenter.loadExamCard(pageNum);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.bind(rootView);

        adapter = new ExamCardAdapter(dataList);
        adapter.setEmptyView(EmptyViewUtil.getEmptyView(getActivity(), R.mipmap.no_data_img, "无数据"));
        // The listener reads pageNum when it fires, so it asks for the page after the last
        // non-empty one received.
        adapter.setOnLoadMoreListener(() -> {
            presenter.loadExamCard(pageNum);
        }, binding.recyclerView);

        // Tapping a card does nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }
}
