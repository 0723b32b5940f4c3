/*
 * Shows the user's training plans as a paged list. initData creates the ExamPresenter and requests
 * page 1. Each showPxPlan callback appends the page, advances pageNum and reports whether more may
 * follow. When the list end is reached, the load-more listener asks for the current pageNum.
 * Tapping a plan opens ExamPlanDetailsActivity with that plan's item. The other ExamView callbacks
 * do nothing here.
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
import cn.dratarex.zzh.examresult.activity.ExamPlanDetailsActivity;
import cn.dratarex.zzh.examresult.adapter.PXPlanAdapter;
import cn.dratarex.zzh.exam.presenter.ExamPresenter;
import cn.dratarex.zzh.exam.view.ExamView;

import java.util.ArrayList;
import java.util.List;

public class PXPlanFragment extends BaseFragment<ExamView, ExamPresenter> implements ExamView {

    private RecyclerViewLayoutBinding binding;

    private PXPlanAdapter adapter;


    public static PXPlanFragment newInstance() {
        return new PXPlanFragment();
    }

    @Override
    public void showPxPlan(PXPlanModel.DataBean dataBean) {
        // Only a non-null, non-empty list is added and moves pageNum forward. Otherwise loading
        // ends, so an empty page is never requested again.
        if (dataBean.getList() != null && dataBean.getList().size() > 0) {
            adapter.addData(dataBean.getList());
            adapter.loadMoreComplete();
            pageNum++;
        } else {
            adapter.loadMoreEnd();
        }
        // Also ends loading after a final non-empty page. For example, page 2 with items and
        // isLastPage true is shown, pageNum becomes 3, and no request follows.
        if (dataBean.isIsLastPage()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showExamCard(ExamCardModel.DataBean dataBean) {

    }

    @Override
    public void showExamPlanDetails(ExamPlanDetailsModel.DataBean dataBean) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * This is the next page to ask the presenter for. It starts at 1 and is read by both initData
     * and the load-more listener.
     */
    int pageNum = 1;

    /**
     * Passed to PXPlanAdapter as its initial, empty data.
     */
    List<PXPlanModel.DataBean.ListBean> dataList = new ArrayList<>();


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
        presenter = new ExamPresenter(this);
        // Only the first page is requested here. Later pages come from the load-more listener.
        presenter.loadPxPlan(pageNum);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.bind(rootView);
        adapter = new PXPlanAdapter(dataList);
        adapter.setEmptyView(EmptyViewUtil.getEmptyView(getActivity(), R.mipmap.no_data_img, "无数据"));
        adapter.setOnLoadMoreListener(() -> {
            // Uses the current pageNum, which showPxPlan has already advanced past the last
            // non-empty page.
            presenter.loadPxPlan(pageNum);
        }, binding.recyclerView);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter shadows the field. The item at the tapped position is
            // cast to the plan type that PXPlanAdapter holds.
            PXPlanModel.DataBean.ListBean item= (PXPlanModel.DataBean.ListBean) adapter.getItem(position);
            // The tapped plan is passed whole to the details screen.
            ExamPlanDetailsActivity.start(getActivity(), item);

        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }
}
