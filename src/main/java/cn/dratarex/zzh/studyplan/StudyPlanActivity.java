/*
 * Lists the user's study plans in pages, with keyword search, pull-to-refresh and a toggle that
 * hides timed-out plans. Each request goes through presenter.loadPlanList(isLoadMore, keyword),
 * and its result returns in showPlanList, which filters the rows, counts them and either fills the
 * adapter or asks for the next page itself. Refresh, search and FilterCheckListener all reset the
 * shared fields isLoadMore and allPlans before a fresh request, while loadMore sets isLoadMore so
 * that the response is appended. Tapping a row opens one of two detail screens, chosen by the
 * plan's status, type and price type.
 */
package cn.dratarex.zzh.studyplan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.TrainPlanModel;
import cn.dratarex.zzh.common.model.response.StudyPlanListModel;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DateUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.common.widget.loadmore.CustomLoadMoreView;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.databinding.ActivityStudyPlanBinding;
import cn.dratarex.zzh.studyplan.presenter.StudyPlanListPresenter;
import cn.dratarex.zzh.studyplan.activity.NewTrainPlanDetailActivity;
import cn.dratarex.zzh.studyplan.activity.PlanDetailActivity;
import cn.dratarex.zzh.studyplan.activity.TrainPlanTabActivity;
import cn.dratarex.zzh.studyplan.adapter.StudyPlanAdapter;
import cn.dratarex.zzh.studyplan.view.StudyPlanListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shows the user's plans. allPlans collects every filtered item received since the last reset by
 * refresh, keyword search or the filter toggle. loadMore compares the count of rows received from
 * the server with the server total.
 */
public class StudyPlanActivity extends BaseActivity<StudyPlanListView, StudyPlanListPresenter> implements StudyPlanListView, View.OnClickListener {
    /**
     * Package-private so that FilterCheckListener can read the cbFilter checkbox.
     */
    ActivityStudyPlanBinding binding;
    private List<StudyPlanListModel.DataBean.ListBean> plans = new ArrayList<>();
    private StudyPlanAdapter adapter;
    /**
     * Created in initViews and attached to the adapter in initListeners, so initListeners has to
     * run after initViews.
     */
    private CustomLoadMoreView loadMoreView;
    /**
     * Read by showPlanList: false clears the shown rows and restarts loadedCount, and true
     * appends.
     */
    boolean isLoadMore;//是否为加载更多
    /**
     * True makes showPlanList drop every row whose isTimeOutPlan() is true.
     */
    boolean hideExpired;//是否加载未过期计划
    /**
     * Null until a search or refresh sets it, so the first request in initListeners passes null;
     * refresh sets it to an empty string.
     */
    String keyword;//标题关键字
    /**
     * In this class it is only cleared, appended to and tested for emptiness, to tell whether any
     * row has survived filtering since the last reset.
     */
    List<StudyPlanListModel.DataBean.ListBean> allPlans = new ArrayList<>();
    int loadedCount;//已收到的条数（过滤前）
    int total;//服务器返回的总数
    /**
     * Holds the most recently initialised instance; cleared when that instance is destroyed.
     */
    public static StudyPlanActivity current;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_plan;
    }

    /**
     * Paging stops once the rows received from the server reach its total.
     */
    private void loadMore() {
        // Example: with total 25 and 20 rows received, another page is requested; once 25 are
        // received, the adapter shows its end state.
        if (loadedCount >= total) {
            adapter.loadMoreEnd();
        } else {
            isLoadMore = true;
            presenter.loadPlanList(isLoadMore, keyword);

        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        current = this;
        presenter.loadPlanList(false, keyword);
        adapter = new StudyPlanAdapter(plans);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setLoadMoreView(loadMoreView);

        binding.recyclerView.setAdapter(adapter);
        // Refresh drops the search text and starts again from a fresh load.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            keyword = "";
            binding.etSearch.setText(keyword);
            allPlans.clear();
            presenter.loadPlanList(isLoadMore, keyword);
            // Scheduled to end after 5000 ms; showPlanList ends it sooner when a response arrives.
            binding.refreshLayout.finishRefresh(5000);
        });

        adapter.setEmptyView(EmptyViewUtil.getEmptyView(activity, R.mipmap.no_data_img, "暂无结果", "去计划列表", () -> {
            launchActivity(TrainPlanTabActivity.class);
            finish();
        }));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            StudyPlanListModel.DataBean.ListBean bean = (StudyPlanListModel.DataBean.ListBean) adapter.getData().get(position);
            // Activity status 5 with type 0, or type 1 with price type 0, goes to
            // NewTrainPlanDetailActivity; every other row goes to PlanDetailActivity.
            if (bean.getActivity_status() == 5 && (bean.getType() == 0 || (bean.getType() == 1 && bean
                    .getPriceType() == 0))) {
                if (bean.getIs_use() == 0) {
                    showToast("计划关闭前未选择课程，不可进入计划包。");
                } else {
                    // A tap that isFastClick reports as fast is ignored.
                    if (!ClickUtil.isFastClick()) {
                        // The row's fields are copied into a TrainPlanModel bean flagged with
                        // setMyPlanList(true) and sent as JSON in the "data" extra.
                        TrainPlanModel.DataBean.ListBean listBean = new TrainPlanModel.DataBean.ListBean();
                        listBean.setPlanId(bean.getPlanId());
                        listBean.setType(bean.getType());
                        listBean.setConfigure(bean.getC_configure());
                        listBean.setActivateStatus(bean.getActivity_status());
                        listBean.setCType(bean.getC_type());
                        listBean.setPlanName(bean.getName());
                        listBean.setImg(bean.getCover());
                        listBean.setYear(bean.getYEAR());
                        listBean.setDescribe(bean.getDescription());
                        listBean.setStart(bean.getStart());
                        listBean.setEnd(bean.getEnd());
                        listBean.setPrId(bean.getPrid());
                        listBean.setPriceType(bean.getPriceType());
                        listBean.setSysTime(bean.getSysTime());
                        listBean.setPrice(bean.getPrice());
                        listBean.setStudyScore(bean.getStudyScore());
                        listBean.setIsStrict(bean.getIs_strict());
                        listBean.setMyPlanList(true);
                        Intent intent = new Intent(this, NewTrainPlanDetailActivity.class);
                        intent.putExtra("PlanId", bean.getPlanId());
                        intent.putExtra("userPlanId", bean.getId());
                        intent.putExtra("data", GsonUtil.getInstance().toJson(listBean));
                        startActivity(intent);
                    }
                }
            } else {
                if (!ClickUtil.isFastClick()) {

                    Bundle bundle = new Bundle();
                    bundle.putInt("userPlanId", bean.getId());
                    bundle.putInt("prid", bean.getPrid());
                    bundle.putInt("planId", bean.getPlanId());
                    bundle.putInt("priceType", bean.getPriceType());
                    bundle.putInt("studyScore", bean.getStudyScore());
                    // isEnd is 1 when DateUtil.isNotExpired rejects the row's end against its
                    // sysTime, and 0 otherwise.
                    if (!DateUtil.isNotExpired(bean.getEnd(), bean.getSysTime())) {
                        bundle.putInt("isEnd", 1);
                    } else {
                        bundle.putInt("isEnd", 0);
                    }
                    startActivityWithBundle(PlanDetailActivity.class, bundle);
                }

            }

        });
    }

    @Override
    protected void initViews() {
        super.initViews();

        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        presenter = new StudyPlanListPresenter(this);
        binding.mainTitle.tvTitle.setText("我的计划");
        binding.mainTitle.setClick(this);
        loadMoreView = new CustomLoadMoreView();
        // Only the keyboard's search action is handled and consumed; a blank keyword shows a toast
        // and sends no request, although keyword has already been set to it.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    isLoadMore = false;
                    allPlans.clear();
                    presenter.loadPlanList(false, keyword);
                } else {
                    ToastUtil.postTextToast("请输入关键字");
                }
                return true;
            }
            return false;
        });
        binding.cbFilter.setOnClickListener(new FilterCheckListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only while it still points at this instance, so destroying an older screen does
        // not drop a newer one.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    @Override
    public void showPlanList(StudyPlanListModel data) {
        // The refresh end and keyboard hiding come before the null check, so they also happen for
        // a null result.
        binding.refreshLayout.finishRefresh();
        cn.jzvd.KeyBoardUtils.hideSoftInput(activity);
        if (data == null) {
            return;
        }
        List<StudyPlanListModel.DataBean.ListBean> list = data.getData().getList();
        // Taken before filtering, because loadedCount must count server rows rather than shown
        // rows.
        int received = list.size();
        if (data.getData().getList().size() > 0 && hideExpired) {
            Iterator<StudyPlanListModel.DataBean.ListBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                StudyPlanListModel.DataBean.ListBean s = iterator.next();
                if (s.isTimeOutPlan()) {
                    iterator.remove();
                }
            }
        }
        allPlans.addAll(list);

        // A load that is not load-more drops the rows already shown and restarts the count.
        if (!(isLoadMore)) {
            adapter.getData().clear();
            loadedCount = 0;
        }
        // Example: a first page of 10 rows with total 12 leaves loadedCount at 10, so loadMore
        // will still request a page.
        loadedCount += received;
        total = data.getData().getTotal();
        // When filtering has removed every row so far but fewer rows than the server total have
        // been received, the next page is requested at once. Example: total 12 with a first page
        // that is all expired gives an empty allPlans, so a load-more request is sent.
        if (allPlans.size() == 0 && loadedCount < total) {
            isLoadMore = true;
            presenter.loadPlanList(true, keyword);
        } else {
            // An empty adapter, for example after a reset, takes the list as new data; otherwise
            // the rows are appended and the load-more state is marked complete.
            if (adapter.getData().size() == 0) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);

                adapter.loadMoreComplete();
            }
        }
        // Set again after every response so that scrolling to the end calls loadMore.
        adapter.setOnLoadMoreListener(() -> loadMore(), binding.recyclerView);
    }


}
