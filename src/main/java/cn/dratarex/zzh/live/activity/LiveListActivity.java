/*
 * Shows a paged, filterable list of live courses. Every load calls presenter.loadLiveList with
 * pageNo and the payTypes, liveStatuses, classTypes, liveTypes and learnHourValid filters, and
 * results arrive in showLiveList, which replaces the list on page 1 and appends later pages. The
 * filter panel keeps its draft choices as Boolean tags on the option views; only the sure button
 * copies them into checkA to checkG and the filter lists, and opening the panel rebuilds the tags
 * from those fields. Pay-type buttons reload at once, and a BUY_LIVE_SUCCESS event reloads page 1.
 */
package cn.dratarex.zzh.live.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.LiveListModel;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.databinding.ActivityLiveListBinding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.feedback.FeedType;
import cn.dratarex.zzh.feedback.MyFeedBackActivity;
import cn.dratarex.zzh.live.adapter.LiveListCourseAdapter;
import cn.dratarex.zzh.live.presenter.LiveListPresenter;
import cn.dratarex.zzh.live.view.LiveListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 直播列表的页面
 */
public class LiveListActivity extends BaseActivity<LiveListView, LiveListPresenter> implements LiveListView {

    /**
     * Empty means all pay types; otherwise the buttons leave exactly one value, 0 for free or 1
     * for paid.
     */
    private List<Integer> payTypes = new ArrayList<>();
    ActivityLiveListBinding binding;

    /**
     * outWindow's end hides the panel overlay and clears filterIsShow, so closing always goes
     * through this animation.
     */
    Animation inWindow;
    Animation outWindow;

    /**
     * True from opening the panel until outWindow ends; back presses and the filter button close
     * the panel while it is set.
     */
    boolean filterIsShow;

    // 直播状态筛选
    List<Integer> liveStatuses = new ArrayList<>();
    // 课程类型筛选
    List<Integer> classTypes = new ArrayList<>();
    /**
     * Gets its single value 0 in initListeners before the first load and is not changed elsewhere
     * in this class.
     */
    private List<Integer> liveTypes = new ArrayList<>();
    int learnHourValid = -1;//有效学时筛选，-1 为不限

    /**
     * Confirmed filter choices, copied from the option tags only when sure is pressed. A to C map
     * to live status 0 to 2, D and E to course type 0 and 1, and F and G to learnHourValid values 1
     * and 0.
     */
    boolean checkA;
    boolean checkB;
    boolean checkC;
    boolean checkD;
    boolean checkE;
    boolean checkF;
    boolean checkG;

    private LiveListCourseAdapter adapter;
    /**
     * Page to request; 1 makes showLiveList replace the data, higher pages append. Every filter
     * change, refresh and purchase event resets it to 1.
     */
    private int pageNo = 1;
    /**
     * -1 when no status, type or learn-hour filter is active, 0 when a filtered search found
     * nothing, otherwise the server's count; it goes to the feedback page.
     */
    private int totalLiveCount = -1;
    private List<LiveListModel> liveList = new ArrayList<>();

    /**
     * Supplies the layout resource that initViews binds.
     */
    protected int confirmExit() {
        return R.layout.activity_live_list;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Binds the layout with this activity as click listener for the page, title bar and search
     * result bar, builds the filter animations and wires the adapter for paging.
     */
    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);
        binding.titleBar.setClickListener(this);
        binding.layoutSearchResult.setClickListener(this);
        binding.titleBar.tvTitle.setText("名师直播");
        inWindow = AnimationUtils.loadAnimation(this, R.anim.enter_window_top);
        outWindow = AnimationUtils.loadAnimation(this, R.anim.out_window_top);
        /*
         * 设置动画的时长
         */
        inWindow.setDuration(300);
        outWindow.setDuration(300);
        /*
         * 设置动画的 结束时的动作
         */
        outWindow.setFillAfter(true);
        // setFillAfter keeps each view at the animation's end state, so the content stays in place
        // after sliding in.
        inWindow.setFillAfter(true);
        outWindow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the overlay only here lets the slide-out play before the panel
                // disappears.
                binding.rlFilterLayout.setVisibility(View.GONE);
                filterIsShow = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        adapter = new LiveListCourseAdapter(liveList);
        // A row click opens the details page for that row's classId.
        adapter.setOnItemClickListener((adapter, view, position) ->
                LiveDetailsActivity.start(activity, ((LiveListModel) adapter.getData().get(position)).getClassId()));
        adapter.setEmptyView(EmptyViewUtil.createFeedbackEmptyView(activity, R.mipmap.no_data_img, "本次未搜索到相关直播课程\n您可以变更搜索条件重新进行查询",
                "直接反馈", () -> MyFeedBackActivity.start(activity, 0, FeedType.MSZB, totalLiveCount)));
        // Replaces the feedback empty view set just above, so the plain one shows until a filtered
        // search comes back empty and showLiveList sets the feedback one.
        adapter.setEmptyView(EmptyViewUtil.createEmptyView(activity, R.mipmap.no_data_img, "暂无直播课程"));
        // Load more asks for the next page with the same filters; showLiveList appends it because
        // pageNo is then above 1.
        adapter.setOnLoadMoreListener(() -> {
            pageNo += 1;
            presenter.loadLiveList(pageNo, payTypes, liveStatuses, classTypes, liveTypes, learnHourValid);
        }, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Pull to refresh reloads page 1; finishRefresh(5000) schedules the indicator to end after
        // 5000 ms, and showLiveList ends it sooner when the result arrives.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            presenter.loadLiveList(pageNo, payTypes, liveStatuses, classTypes, liveTypes, learnHourValid);
            binding.refreshLayout.finishRefresh(5000);
        });
    }

    /**
     * Creates the presenter and sends the first load; liveTypes must get its 0 before that
     * request.
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        showLoading();
        presenter = new LiveListPresenter(this);
        liveTypes.add(0);
        presenter.loadLiveList(pageNo, payTypes, liveStatuses, classTypes, liveTypes, learnHourValid);
    }

    /**
     * While the filter panel is open, back only starts the slide-out instead of leaving the page.
     */
    @Override
    public void onBackPressed() {
        if (filterIsShow) {
            binding.rlFilterContent.startAnimation(outWindow);
            return;
        }
        super.onBackPressed();
    }

    /**
     * A purchase on the details page reloads page 1 with the current filters so the list shows the
     * bought course.
     */
    @Subscribe
    public void onEvent(CommentEvent event) {
        if (event.getType() == CommentEvent.BUY_LIVE_SUCCESS) {
            pageNo = 1;
            //刷新列表
            presenter.loadLiveList(pageNo, payTypes, liveStatuses, classTypes, liveTypes, learnHourValid);
            binding.refreshLayout.finishRefresh(5000);
        }
    }

    /**
     * Fast repeated clicks are dropped. Option clicks only flip view tags and styles; nothing is
     * requested until sure, reset or a pay-type button.
     */
    @Override
    public void onClick(View v) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            // Opening highlights the filter label and rebuilds the tags from the confirmed check
            // fields, so choices toggled but not confirmed last time are discarded.
            case R.id.ll_filter:
                if (filterIsShow) {
                    binding.rlFilterContent.startAnimation(outWindow);
                    return;
                }
                binding.tvSelect.setTextColor(ContextCompat.getColor(activity, R.color.color_FF4936));
                binding.ivArrow.setBackground(ContextCompat.getDrawable(activity, R.mipmap.jiantou_top));

                binding.tvLiveNotStart.setTag(checkA);
                binding.tvLiveStart.setTag(checkB);
                binding.tvLiveEnd.setTag(checkC);
                binding.tvCourseMajor.setTag(checkD);
                binding.tvCoursePublic.setTag(checkE);
                binding.canValidLearnHour.setTag(checkF);
                binding.notValidLearnHour.setTag(checkG);

                updateFilterStyle(binding.tvLiveNotStart, (boolean) binding.tvLiveNotStart.getTag());
                updateFilterStyle(binding.tvLiveStart, (boolean) binding.tvLiveStart.getTag());
                updateFilterStyle(binding.tvLiveEnd, (boolean) binding.tvLiveEnd.getTag());
                updateFilterStyle(binding.tvCourseMajor, (boolean) binding.tvCourseMajor.getTag());
                updateFilterStyle(binding.tvCoursePublic, (boolean) binding.tvCoursePublic.getTag());
                updateFilterStyle(binding.canValidLearnHour, (boolean) binding.canValidLearnHour.getTag());
                updateFilterStyle(binding.notValidLearnHour, (boolean) binding.notValidLearnHour.getTag());

                filterIsShow = true;
                binding.rlFilterLayout.setVisibility(View.VISIBLE);
                binding.rlFilterContent.startAnimation(inWindow);
                break;
            // Commits the draft tags to the check fields, then rebuilds each filter list, adding
            // each value at most once; e.g. ticking only tvLiveStart and tvLiveEnd gives
            // liveStatuses [1, 2].
            case R.id.tv_sure:
                checkA = (boolean) binding.tvLiveNotStart.getTag();
                checkB = (boolean) binding.tvLiveStart.getTag();
                checkC = (boolean) binding.tvLiveEnd.getTag();
                checkD = (boolean) binding.tvCourseMajor.getTag();
                checkE = (boolean) binding.tvCoursePublic.getTag();
                checkF = (boolean) binding.canValidLearnHour.getTag();
                checkG = (boolean) binding.notValidLearnHour.getTag();

                if (checkA) {
                    if (!liveStatuses.contains(0)) liveStatuses.add(0);
                } else {
                    // remove((Object) 0) removes the value 0, not the element at index 0; the size
                    // check only skips an empty list.
                    if (liveStatuses.size() > 0)
                        liveStatuses.remove((Object) 0);
                }
                if (checkB) {
                    if (!liveStatuses.contains(1)) liveStatuses.add(1);
                } else {
                    if (liveStatuses.size() > 0)
                        liveStatuses.remove((Object) 1);
                }
                if (checkC) {
                    if (!liveStatuses.contains(2)) liveStatuses.add(2);
                } else {
                    if (liveStatuses.size() > 0)
                        liveStatuses.remove((Object) 2);
                }

                if (checkD) {
                    if (!classTypes.contains(0)) classTypes.add(0);
                } else {
                    if (classTypes.size() > 0)
                        classTypes.remove((Object) 0);
                }
                if (checkE) {
                    if (!classTypes.contains(1)) classTypes.add(1);
                } else {
                    if (classTypes.size() > 0)
                        classTypes.remove((Object) 1);
                }
                // The learn-hour clicks below untick the other option, so at most one of F and G
                // is true here; with neither, learnHourValid goes back to -1.
                if (checkF) {
                    learnHourValid = 1;
                }

                if (checkG) {
                    learnHourValid = 0;
                }

                if (!checkF && !checkG) {
                    learnHourValid = -1;
                }

                // Closes the panel, empties the adapter and reloads page 1 with the new filters.
                binding.rlFilterContent.startAnimation(outWindow);

                showLoading();
                pageNo = 1;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                presenter.loadLiveList(pageNo, payTypes, liveStatuses, classTypes, liveTypes, learnHourValid);
                break;
            // Clears both the draft tags and the confirmed filters and reloads at once, while the
            // panel stays open.
            case R.id.tv_reset:

                updateFilterStyle(binding.tvLiveNotStart, false);
                updateFilterStyle(binding.tvLiveStart, false);
                updateFilterStyle(binding.tvLiveEnd, false);
                updateFilterStyle(binding.tvCourseMajor, false);
                updateFilterStyle(binding.tvCoursePublic, false);
                updateFilterStyle(binding.canValidLearnHour, false);
                updateFilterStyle(binding.notValidLearnHour, false);

                binding.tvLiveNotStart.setTag(false);
                binding.tvLiveStart.setTag(false);
                binding.tvLiveEnd.setTag(false);
                binding.tvCourseMajor.setTag(false);
                binding.tvCoursePublic.setTag(false);
                binding.canValidLearnHour.setTag(false);
                binding.notValidLearnHour.setTag(false);

                //清空已经选中的
                liveStatuses.clear();
                classTypes.clear();
                learnHourValid = -1;
                checkG = checkF = checkE = checkD = checkC = checkB = checkA = false;
                pageNo = 1;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                presenter.loadLiveList(pageNo, payTypes, liveStatuses, classTypes, liveTypes, learnHourValid);
                break;
            // A click on the overlay layout itself closes the panel.
            case R.id.rl_filter_layout:
                binding.rlFilterContent.startAnimation(outWindow);
                break;
            // With no pay filter set, this only closes the panel; otherwise it clears payTypes,
            // reloads page 1 and highlights the all button.
            case R.id.pay_type_all:
                if (payTypes.size() == 0) {
                    binding.rlFilterContent.startAnimation(outWindow);
                    return;
                }
                showLoading();
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                payTypes.clear();
                pageNo = 1;
                presenter.loadLiveList(pageNo, payTypes, liveStatuses, classTypes, liveTypes, learnHourValid);
                binding.payTypeAll.setTextColor(getResources().getColor(R.color.clr_FF4936));
                binding.payTypeFree.setTextColor(getResources().getColor(R.color.black_99));
                binding.payTypePay.setTextColor(getResources().getColor(R.color.black_99));
                binding.rlFilterContent.startAnimation(outWindow);
                break;
            // Free and paid follow the same pattern with 0 and 1: choosing the pay type already in
            // effect only closes the panel.
            case R.id.pay_type_free:
                if (payTypes.size() > 0) {
                    if (payTypes.get(0) == 0) {
                        binding.rlFilterContent.startAnimation(outWindow);
                        return;
                    }
                }
                showLoading();
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                payTypes.clear();
                payTypes.add(0);
                pageNo = 1;
                presenter.loadLiveList(pageNo, payTypes, liveStatuses, classTypes, liveTypes, learnHourValid);
                binding.payTypeAll.setTextColor(getResources().getColor(R.color.black_99));
                binding.payTypeFree.setTextColor(getResources().getColor(R.color.clr_FF4936));
                binding.payTypePay.setTextColor(getResources().getColor(R.color.black_99));
                binding.rlFilterContent.startAnimation(outWindow);
                break;
            case R.id.pay_type_pay:
                if (payTypes.size() > 0) {
                    if (payTypes.get(0) == 1) {
                        binding.rlFilterContent.startAnimation(outWindow);
                        return;
                    }
                }
                showLoading();
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                payTypes.clear();
                payTypes.add(1);
                pageNo = 1;
                presenter.loadLiveList(pageNo, payTypes, liveStatuses, classTypes, liveTypes, learnHourValid);
                binding.payTypeAll.setTextColor(getResources().getColor(R.color.black_99));
                binding.payTypeFree.setTextColor(getResources().getColor(R.color.black_99));
                binding.payTypePay.setTextColor(getResources().getColor(R.color.clr_FF4936));
                binding.rlFilterContent.startAnimation(outWindow);
                break;
            case R.id.tv_live_not_start:
                // The style gets the negated old tag, the same value the next line stores, so view
                // and tag stay in step.
                updateFilterStyle(binding.tvLiveNotStart, !(boolean) binding.tvLiveNotStart.getTag());
                binding.tvLiveNotStart.setTag(!(boolean) binding.tvLiveNotStart.getTag());
                break;
            case R.id.tv_live_start:
                updateFilterStyle(binding.tvLiveStart, !(boolean) binding.tvLiveStart.getTag());
                binding.tvLiveStart.setTag(!(boolean) binding.tvLiveStart.getTag());
                break;
            case R.id.tv_live_end:
                updateFilterStyle(binding.tvLiveEnd, !(boolean) binding.tvLiveEnd.getTag());
                binding.tvLiveEnd.setTag(!(boolean) binding.tvLiveEnd.getTag());
                break;
            case R.id.tv_course_major:
                updateFilterStyle(binding.tvCourseMajor, !(boolean) binding.tvCourseMajor.getTag());
                binding.tvCourseMajor.setTag(!(boolean) binding.tvCourseMajor.getTag());
                break;
            case R.id.tv_course_public:
                updateFilterStyle(binding.tvCoursePublic, !(boolean) binding.tvCoursePublic.getTag());
                binding.tvCoursePublic.setTag(!(boolean) binding.tvCoursePublic.getTag());
                break;
            // Clears the opposite learn-hour option before toggling this one; tapping an already
            // ticked option unticks it, leaving neither.
            case R.id.can_valid_learn_hour:
                updateFilterStyle(binding.notValidLearnHour, false);
                binding.notValidLearnHour.setTag(false);
                updateFilterStyle(binding.canValidLearnHour, !(boolean) binding.canValidLearnHour.getTag());
                binding.canValidLearnHour.setTag(!(boolean) binding.canValidLearnHour.getTag());
                break;
            case R.id.not_valid_learn_hour:
                updateFilterStyle(binding.canValidLearnHour, false);
                binding.canValidLearnHour.setTag(false);
                updateFilterStyle(binding.notValidLearnHour, !(boolean) binding.notValidLearnHour.getTag());
                binding.notValidLearnHour.setTag(!(boolean) binding.notValidLearnHour.getTag());
                break;
            // Hides the feedback prompt, switches the count to a plain suffix and opens the
            // feedback page with the current result count.
            case R.id.tv_not:
                binding.layoutSearchResult.tvCountSuffix.setText("条结果。");
                binding.layoutSearchResult.tvFeedbackTip.setVisibility(View.GONE);
                binding.layoutSearchResult.tvYes.setVisibility(View.GONE);
                binding.layoutSearchResult.tvNot.setVisibility(View.GONE);
                MyFeedBackActivity.start(activity, 0, FeedType.MSZB, totalLiveCount);
                break;
            // Hides the same prompt without opening the feedback page.
            case R.id.tv_yes:
                binding.layoutSearchResult.tvCountSuffix.setText("条结果。");
                binding.layoutSearchResult.tvFeedbackTip.setVisibility(View.GONE);
                binding.layoutSearchResult.tvYes.setVisibility(View.GONE);
                binding.layoutSearchResult.tvNot.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Ticked options get the tinted background and accent text, unticked ones the hollow outline
     * and black_99 text.
     */
    private void updateFilterStyle(TextView textView, boolean checked) {
        if (checked) {
            textView.setBackground(getResources().getDrawable(R.drawable.bg_20ff4936_4dp));
            textView.setTextColor(getResources().getColor(R.color.color_FF4936));
        } else {
            textView.setBackground(getResources().getDrawable(R.drawable.bg_cc_hollow_4dp));
            textView.setTextColor(getResources().getColor(R.color.black_99));
        }
    }

    /**
     * On page 1 it clears the adapter and sets up the search result bar: with a status, type or
     * learn-hour filter it shows the count and a feedback prompt when results came back, or the
     * feedback empty view when none did; with none it hides the bar. payTypes does not count here.
     */
    @Override
    public void showLiveList(ArrayList<LiveListModel> list, boolean isLastPage, int count) {
        dismissLoading();
        binding.refreshLayout.finishRefresh();
        if (pageNo == 1) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            if (liveStatuses.size() != 0 || classTypes.size() != 0 || learnHourValid != -1) {
                if (list != null && list.size() > 0) {
                    totalLiveCount = count;
                    binding.layoutSearchResult.tvNum.setText(count + "");
                    binding.layoutSearchResult.llResult.setVisibility(View.VISIBLE);
                    binding.layoutSearchResult.tvCountSuffix.setText("条结果，");
                    binding.layoutSearchResult.tvFeedbackTip.setVisibility(View.VISIBLE);
                    binding.layoutSearchResult.tvYes.setVisibility(View.VISIBLE);
                    binding.layoutSearchResult.tvNot.setVisibility(View.VISIBLE);
                } else {
                    // 0 here is what the feedback empty view's button passes on when a filtered
                    // search is empty.
                    totalLiveCount = 0;
                    binding.layoutSearchResult.llResult.setVisibility(View.GONE);
                    adapter.setEmptyView(EmptyViewUtil.createFeedbackEmptyView(activity, R.mipmap.no_data_img, "本次未搜索到相关直播课程\n您可以变更搜索条件重新进行查询", "直接反馈",
                            () -> MyFeedBackActivity.start(activity, 0, FeedType.MSZB, totalLiveCount)));
                }
            } else {
                totalLiveCount = -1;
                binding.layoutSearchResult.llResult.setVisibility(View.GONE);
            }
        }
        // Page 1 replaces the data and later pages append; a null or empty page adds nothing but
        // still completes load more, and isLastPage stops further load-more calls.
        if (list != null && list.size() > 0) {
            if (pageNo == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
        }
        adapter.loadMoreComplete();
        if (isLastPage) {
            adapter.loadMoreEnd();
        }
    }

}
