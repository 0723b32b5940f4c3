/*
 * Lists study projects for the chosen training year, with paging, pull-to-refresh and a year
 * filter popup. initData asks the presenter for years; setYears picks the first year and loads
 * page 1. showProjects replaces or appends data and advances pageNum, so load-more always asks for
 * the next page. Tapping a row stores the project and asks the presenter for a completion check,
 * and navigateNext opens the detail screen for that stored project. Event-bus messages reset
 * paging and reload either the list alone or, after a purchase, the years first.
 */
package cn.dratarex.zzh.weijian.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.SubjectListBean;
import cn.dratarex.zzh.bean.WeiJianListBean;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.databinding.FragmentWeijianLayoutBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.weijian.activity.WeiJianProjectDetailActivity;
import cn.dratarex.zzh.weijian.adapter.WeiJianAdapter;
import cn.dratarex.zzh.weijian.presenter.CoursePagePresenter;
import cn.dratarex.zzh.weijian.view.WeijianSubjectView;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class WeiJianStudyFragment extends BaseFragment<WeijianSubjectView, CoursePagePresenter> implements WeijianSubjectView{
    FragmentWeijianLayoutBinding binding;
    /**
     * Next page to request. It is reset to 1 on every full reload and incremented by showProjects
     * after each page that is not the last.
     */
    int pageNum = 1;

    private WeiJianAdapter adapter;
    List<WeiJianListBean> projectList = new ArrayList<>();
    private String tipText = "卫健类课程仅限需要在卫健委科教信息平台进行学分认定的学员进行学习，如您需进行卫健学分认定，请先至卫健委科教信息平台进行注册。";
    PopupWindow yearPopup;
    private List<Integer> yearList;
    private WeiJianListBean selectedProject;
    /**
     * Year sent with every list request. 0 is the all-years value, and it stays 0 if the first
     * setYears call gets no years.
     */
    int selectedYear = 0;

    public static WeiJianStudyFragment newInstance(){
        return new WeiJianStudyFragment();
    }

    @SuppressLint("ResourceType")
    private void showYearPopup() {
        // Years come from setYears, so before that call, or when it got null, tapping the year
        // filter does nothing.
        if (yearList == null) {
            return;
        }
        View contentView = getLayoutInflater().inflate(R.layout.pop_year_layout, null);
        RadioGroup rg = contentView.findViewById(R.id.rg_year_train);
        for (Integer year : yearList) {
            RadioButton children = new RadioButton(hostActivity);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(42));
            children.setButtonDrawable(null);
            Drawable drawable = getResources().getDrawable(R.drawable.bg_price_sort);
            drawable.setBounds(0, 0, DensityUtil.dp2px(11), DensityUtil.dp2px(8));
            children.setCompoundDrawables(null, null, drawable, null);
            children.setTextColor(getResources().getColorStateList(R.drawable.pop_select_text));
            children.setChecked(year == selectedYear);
            if (year == 0) {
                children.setText("所有年份");
            } else {
                children.setText(year + "");
            }
            // the button id carries the year it stands for
            children.setId(year);
            children.setGravity(Gravity.CENTER_VERTICAL);
            children.setPadding(DensityUtil.dp2px(16), 0, DensityUtil.dp2px(26), 0);
            children.setOnClickListener(new StudyYearClickListener(this, children));
            rg.addView(children, params);
        }
        // The year filter is highlighted while the popup is open; the dismiss listener below
        // undoes this only when no specific year is chosen.
        binding.tvYear.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
        binding.ivYearSelected.setVisibility(View.VISIBLE);
        binding.ivYearNormal.setVisibility(View.GONE);
        // Each opening builds a fresh content view and popup, so the buttons reflect the current
        // yearList and selectedYear.
        yearPopup = new PopupWindow(contentView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, true);
        yearPopup.setBackgroundDrawable(new BitmapDrawable());
        yearPopup.setOutsideTouchable(true);
        yearPopup.setFocusable(true);
        yearPopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        yearPopup.showAsDropDown(binding.filterLayout, 0, 0);
        binding.maskView.setVisibility(View.VISIBLE);
        yearPopup.setOnDismissListener(() -> {
            if (selectedYear == 0) {
                binding.tvYear.setText("培训年份");
                binding.tvYear.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_33));
                binding.ivYearSelected.setVisibility(View.GONE);
                binding.ivYearNormal.setVisibility(View.VISIBLE);
            }
            binding.maskView.setVisibility(View.GONE);
        });
    }
    @Override
    public void showMessage(String message) {
        // The message argument is ignored, and the fixed registration tip is always shown.
        new SimpleCommonDialog(hostActivity, tipText, "温馨提示", null).showSafely();
    }
    @Override
    protected void initData() {
        presenter = new CoursePagePresenter(this);
        // Loading starts with the year list; setYears then sends the first page request.
        presenter.loadYears(1);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weijian_layout;
    }

    @Override
    protected void initViews() {
        // binding stays null until this runs, and the click listener set here routes taps to
        // onClick.
        binding = DataBindingUtil.bind(rootView);
        binding.setClickListener(this);

        // This page shares the layout with the project page but hides the top bar and the
        // credit-type filter.
        binding.topBarLayout.setVisibility(View.GONE);
        binding.creditTypeLayout.setVisibility(View.GONE);

        adapter = new WeiJianAdapter(projectList);
        adapter.setShowPurchased(true);
        adapter.setEmptyView(EmptyViewUtil.getEmptyView(getActivity(), R.mipmap.no_data_img, "暂无数据"));
        // Load-more reuses pageNum, which showProjects has already moved past the last page shown.
        adapter.setOnLoadMoreListener(()-> {
            presenter.loadPagedWeiJianList(selectedYear, pageNum);
        },binding.recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            // navigateNext later reads selectedProject, so it must be set before the completion
            // check.
            selectedProject = (WeiJianListBean)adapter.getData().get(position);
            presenter.checkCompletion();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts from page 1 so the result replaces the list. The header
            // closes after 5000 ms at the latest, or earlier when showProjects calls
            // finishRefresh.
            pageNum = 1;
            presenter.loadPagedWeiJianList(selectedYear, pageNum);
            binding.refreshLayout.finishRefresh(5000);
        });
        binding.rlBatchBuy.setVisibility(View.GONE);
    }
    @Override
    public void showSubjects(SubjectListBean subjectList) {
    }
    @Override
    public void showProjects(List<WeiJianListBean> projects, boolean isLastPage) {
        // Example: the first request with pageNum 1 sets the data and, if it is not the last page,
        // moves pageNum to 2; the next load-more fetches page 2 and appends it.
        binding.refreshLayout.finishRefresh();
        dismissLoading();
        if (pageNum == 1) {
            adapter.setNewData(projects);
        } else {
            adapter.addData(projects);
        }
        adapter.loadMoreComplete();
        if (isLastPage) {
            // On the last page pageNum is not advanced and load-more is ended, so no further page
            // is requested.
            adapter.loadMoreEnd(true);
        } else {
            pageNum++;
        }
    }
    @Override
    public void navigateNext() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("project_bean", selectedProject);
        // A buy status of 1 marks the project as the user's own for the detail screen.
        bundle.putBoolean("isMyProject", selectedProject.getBuyStatus() == 1);
        bundle.putInt("userPlanId", selectedProject.getUserPlanId());
        openActivity(WeiJianProjectDetailActivity.class, bundle);
    }
    @Override
    public void setYears(ArrayList<Integer> yearList) {
        this.yearList = yearList;
        // With no years the filter is hidden and the list loads with the current selectedYear.
        // Otherwise the first year becomes the selection and the label is highlighted as chosen.
        if (this.yearList == null || this.yearList.size() == 0) {
            binding.yearLayout.setVisibility(View.GONE);
        } else {
            selectedYear = this.yearList.get(0);
            binding.tvYear.setText(selectedYear + "年");
            binding.tvYear.setTextColor(ContextCompat.getColor(hostActivity, R.color.clr_FF4936));
            binding.ivYearSelected.setVisibility(View.VISIBLE);
            binding.ivYearNormal.setVisibility(View.GONE);
        }
        // Both branches load from the current pageNum, which the purchase event resets to 1 before
        // calling loadYears.
        presenter.loadPagedWeiJianList(selectedYear, pageNum);
    }
    @Override
    public void showDiscount(double rate, double price) {
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_year:
                showYearPopup();
                break;
        }
    }
    @Subscribe
    public void onEventBusAction(CommentEvent event) {
        if (event.getType() == CommentEvent.REFRESH_WEIJIAN_PROJECT_LIST) {
            pageNum = 1;
            // Clearing is posted to the UI thread because EventBus may deliver on the poster's
            // thread. pageNum is reset first so the reload replaces the data.
            hostActivity.runOnUiThread(()->{
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            });

            presenter.loadPagedWeiJianList(selectedYear, pageNum);
            binding.refreshLayout.finishRefresh(5000);
        } else if (event.getType() == CommentEvent.REFRESH_WEIJIAN_PROJECT_LIST_BUY_SUCCESS) {
            pageNum = 1;
            binding.refreshLayout.finishRefresh(5000);
            hostActivity.runOnUiThread(()->{
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            });
            // After a purchase the years are fetched again and setYears reloads the list, so the
            // filter resets to the first year whenever any years are returned.
            showLoading();
            presenter.loadYears(1);
        }
    }
}
