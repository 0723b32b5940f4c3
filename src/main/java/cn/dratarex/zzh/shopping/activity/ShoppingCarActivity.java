/*
 * Shows the user's course shopping cart, tracks which items are checked, and either settles them
 * into an order or deletes them in manage mode. The presenter's loadCart feeds showShoppingCart,
 * which fills the shared models list. Selection changes flow through selectAll and
 * recalcSelection, which rebuild the counters, totals, selectedIds, selectedCids and trainYear
 * from the checked flags on models. The settle button reads those values, so a recalculation has
 * to run before it is pressed. After settling or deleting, a REFRESH_SHOPPING event comes back to
 * this screen's own subscriber, which reloads the cart and clears the summary.
 */
package cn.dratarex.zzh.shopping.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.ShoppingCarListModel;
import cn.dratarex.zzh.common.model.ShoppingCarModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.databinding.ActivityShoppingCarBinding;
import cn.dratarex.zzh.dialog.RegisterDialog;
import cn.dratarex.zzh.dialog.ShoppingYearDialog;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.payment.presenter.ShoppingCartPresenter;
import cn.dratarex.zzh.payment.view.ShoppingCartView;
import cn.dratarex.zzh.shopping.adapter.ShoppingCarAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShoppingCarActivity extends BaseActivity<ShoppingCartView, ShoppingCartPresenter> implements ShoppingCartView {

    /**
     * Bound in initViews, which every other method that touches views relies on having run first.
     */
    ActivityShoppingCarBinding binding;

    ShoppingCarAdapter adapter;
    /**
     * 是否管理
     */
    boolean manageMode = false;
    /**
     * The list last delivered by showShoppingCart; it stays null until the first load, which is
     * why the selection methods check for null first.
     */
    ArrayList<ShoppingCarModel> models;

    /**
     * Distinct train years among the items, kept in list order; it is only filled outside manage
     * mode. selectAll uses its size to decide whether the year-choice dialog is needed.
     */
    ArrayList<Integer> selectedYears = new ArrayList<>();
    /**
     * 选中的id
     */
    ArrayList<Integer> selectedIds = new ArrayList<>();
    /**
     * 总价
     */
    private double totalPrice;

    /**
     * Summary counters are rebuilt from scratch by recalcSelection and zeroed by resetSummary;
     * they are never updated one item at a time.
     */
    private int checkedCount;
    private double minutePrice;
    private int minuteCount;
    private double hourPrice;
    private int hourCount;

    /**
     * The year sent to checkPostponeStatus when settling: the first entry of selectedYears, or 0
     * when nothing is checked or manage mode is on.
     */
    int trainYear;

    /**
     * 课时单位，1 为分钟
     */
    private int unit;

    /**
     * These two flags are cleared on every settle click and then set by settle() from the checked
     * items, so they describe only the current selection.
     */
    private boolean hasPurchased;
    private boolean hasWeijian;

    protected int confirmExit() {
        return R.layout.activity_shopping_car;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter is created here and the first load starts at once; showShoppingCart
        // receives the result.
        presenter = new ShoppingCartPresenter(this);
        presenter.loadCart();
    }

    /**
     * Course ids of the checked items, parallel to selectedIds; both lists are passed to
     * ShoppingOrderActivity when an order starts.
     */
    private ArrayList<Integer> selectedCids = new ArrayList<>();


    @Subscribe
    public void commonEventAction(CommentEvent event) {
        // REFRESH_SHOPPING is posted by this class itself after a delete and before an order
        // opens, so the cart reloads and old totals are cleared either way.
        if (event.getType() == CommentEvent.REFRESH_SHOPPING) {
            if (presenter != null) {
                presenter.loadCart();
                resetSummary();
            }
        } else if (event.getType() == CommentEvent.CLOSE_SHOPPING) {
            finish();
        }
    }


    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());

        binding.setClickListener(this);
        binding.titleBar.setClickListener(this);
        binding.titleBar.tvTitle.setText("购物车");
        binding.titleBar.tvRight.setText(getString(R.string.manager));
        binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.black_33));
        binding.tvSettlement.setText(getString(R.string.settlement, checkedCount));
        binding.tvTotalMoney.setText(getString(R.string.total_money, totalPrice));

        adapter = new ShoppingCarAdapter();
        View emptyView = EmptyViewUtil.createEmptyView(activity, R.mipmap.no_data_img, getString(R.string.no_course));
        adapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        adapter.setListener(new CarCheckListener(this));
        // resetSummary runs before the reload so the bottom bar shows zero while the new list is
        // fetched.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetSummary();
            presenter.loadCart();
            // The delayed finish stops the spinner after 5000 ms at the latest; showShoppingCart
            // closes it sooner when data arrives.
            binding.refreshLayout.finishRefresh(5000);
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            // A CheckBox has already flipped its own checked state when onClick fires, so
            // selectAll can read the new state directly.
            case R.id.checkBoxAll:
                selectAll();
                break;
            case R.id.tv_select_all:
                // The text label is not a checkbox, so it flips the box by hand before running the
                // same selectAll path.
                if (binding.checkBoxAll.isChecked()) {
                    binding.checkBoxAll.setChecked(false);
                } else {
                    binding.checkBoxAll.setChecked(true);
                }
                selectAll();
                break;
            case R.id.tv_settlement:
                // Fast repeated taps are dropped so the postpone check or the delete dialog is not
                // started twice.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (checkedCount > 0) {
                    // Outside manage mode the presenter first checks postpone status for
                    // trainYear; its showPostponeCourse callback then runs settle().
                    hasPurchased = false;
                    hasWeijian = false;
                    if (!manageMode) {
                        presenter.checkPostponeStatus(trainYear);
                    } else {
                        showDeleteDialog();
                    }
                } else {
                    ToastUtil.postTextToast(getString(R.string.choose_course));
                }
                break;
            case R.id.tvRight:
                toggleManageMode();
                break;
            default:
                break;
        }
    }

    /**
     * 删除弹框
     */
    private void showDeleteDialog() {
        RegisterDialog dialog = new RegisterDialog(activity, -1);
        dialog.showSafely();
        dialog.setTitleText(getString(R.string.prompt));
        dialog.setContent(getString(R.string.delete_prompt));
        dialog.setLeaveText(getString(R.string.confirm));
        dialog.setNextText(getString(R.string.text_cancel));
        dialog.hideCloseIcon();
        // The left "leave" button carries the confirm label, so it is the one that deletes.
        // selectedIds is copied to an array of the ids gathered by the last recalcSelection.
        dialog.getLeaveButton().setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            presenter.deleteItems(selectedIds.toArray(new Integer[selectedIds.size()]));
            dialog.closeDialog();
        });
        dialog.getNextButton().setOnClickListener(v -> {
            dialog.closeDialog();
        });
    }

    /**
     * 管理
     */
    private void toggleManageMode() {
        // Leaving manage mode unchecks every item and zeroes the summary; entering it keeps the
        // current checks.
        manageMode = !manageMode;
        if (!manageMode && models != null) {
            for (int i = 0; i < models.size(); i++) {
                resetSummary();
                models.get(i).setChecked(false);
                adapter.notifyItemChanged(i, false);
            }
        }
        binding.titleBar.tvRight.setText(getString(manageMode ? R.string.finish : R.string.manager));
        // The same button reads "delete N" in manage mode and "settle N" otherwise, with N taken
        // from checkedCount.
        binding.tvSettlement.setText(manageMode ? getString(R.string.delete, checkedCount) : getString(R.string.settlement, checkedCount));
        binding.tvTotalMoney.setVisibility(manageMode ? View.GONE : View.VISIBLE);
        binding.tvCourseType.setVisibility(manageMode ? View.GONE : View.VISIBLE);
        binding.tvTotalLabel.setVisibility(manageMode ? View.GONE : View.VISIBLE);
    }

    /**
     * 全选和反选
     */
    private void selectAll() {
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                // Years from every item are collected, whether checked or not, so a cart holding
                // items from years A and B gives a size of 2 here.
                if (!selectedYears.contains(models.get(i).getTrainYear()) && !manageMode) {
                    selectedYears.add(models.get(i).getTrainYear());
                }
                models.get(i).setChecked(binding.checkBoxAll.isChecked());
                adapter.notifyItemChanged(i, binding.checkBoxAll.isChecked());
            }
            // When several years are present and ZJApp.isRole19() is true, the user must pick one
            // year. The callback keeps the checkbox state only on that year's items, unchecks the
            // rest, and then recalculates.
            if (selectedYears.size() > 1 && ZJApp.isRole19()) {
                ShoppingYearDialog shoppingYearDialog = new ShoppingYearDialog(activity, selectedYears, year -> {
                    for (int i = 0; i < models.size(); i++) {
                        if (year == models.get(i).getTrainYear()) {
                            models.get(i).setChecked(binding.checkBoxAll.isChecked());
                            adapter.notifyItemChanged(i, binding.checkBoxAll.isChecked());
                        } else {
                            models.get(i).setChecked(false);
                            adapter.notifyItemChanged(i, false);
                        }
                    }
                    recalcSelection();
                });
                shoppingYearDialog.setCanceledOnTouchOutside(false);
                shoppingYearDialog.showSafely();
                // Without a choice, the dialog can't be closed by touching outside it; the back
                // key is handled by BackKeyListener.
                shoppingYearDialog.setOnKeyListener(new BackKeyListener(this));
            } else {
                recalcSelection();
            }
        }
    }

    /**
     * 重新计算选中项的结算信息
     */
    final void recalcSelection() {
        // Every total is cleared before the walk, so calling this again with the same checks gives
        // the same result.
        selectedYears.clear();
        trainYear = 0;
        checkedCount = 0;
        totalPrice = 0;
        minutePrice = 0;
        minuteCount = 0;
        hourPrice = 0;
        hourCount = 0;
        selectedIds.clear();
        selectedCids.clear();
        if (models != null && models.size() > 0) {
            for (int i = 0; i < models.size(); i++) {
                ShoppingCarModel currentModel = models.get(i);
                if (currentModel.isChecked()) {
                    if (!selectedYears.contains(currentModel.getTrainYear()) && !manageMode) {
                        selectedYears.add(currentModel.getTrainYear());
                    }
                    selectedIds.add(currentModel.getShoppingId());
                    selectedCids.add(currentModel.getCid());
                    checkedCount++;
                    // Example: two checked items, price 10 with type 0 and showResult 2, and price
                    // 5 with type 1 and showResult 30. This gives checkedCount 2, totalPrice 15,
                    // hourCount 1 with hourPrice 2, and minuteCount 1 with minutePrice 30.
                    totalPrice += currentModel.getPrice();
                    //选择的小时
                    if (currentModel.getType() == 0) {
                        hourPrice += currentModel.getShowResult();
                        hourCount++;
                    }
                    //选择的分钟
                    if (currentModel.getType() == 1) {
                        minutePrice += currentModel.getShowResult();
                        minuteCount++;
                    }
                }
            }
            if (selectedYears.size() > 0) {
                // If the checked items span several years, the first one in list order is used for
                // the postpone check.
                trainYear = selectedYears.get(0);
            }
            binding.checkBoxAll.setChecked(isAllChecked());
            binding.tvTotalMoney.setText(getString(R.string.total_money, totalPrice));
            binding.tvSettlement.setText(manageMode ? getString(R.string.delete, checkedCount) : getString(R.string.settlement, checkedCount));
            // Both string formats get the same four values; only the template changes with unit.
            binding.tvCourseType.setText(
                    unit == 1 ? getString(R.string.course_type_minutes, "" + minuteCount, NumberFormatter.trimTrailingZerosDouble(minutePrice), "" + hourCount, NumberFormatter.trimTrailingZerosDouble(hourPrice))
                            : getString(R.string.course_type_hours, "" + minuteCount, NumberFormatter.trimTrailingZerosDouble(minutePrice), "" + hourCount, NumberFormatter.trimTrailingZerosDouble(hourPrice))
            );
        }
    }

    /**
     * 重置状态
     */
    private void resetSummary() {
        // Only the summary and the select-all box are cleared here; the checked flags on models
        // and the id lists stay as they were.
        selectedYears.clear();
        checkedCount = 0;
        totalPrice = 0;
        minutePrice = 0;
        minuteCount = 0;
        hourPrice = 0;
        hourCount = 0;
        binding.checkBoxAll.setChecked(false);
        binding.tvTotalMoney.setText(getString(R.string.total_money, totalPrice));
        binding.tvSettlement.setText(manageMode ? getString(R.string.delete, checkedCount) : getString(R.string.settlement, checkedCount));
        binding.tvCourseType.setText(
                unit == 1 ? getString(R.string.course_type_minutes, "" + minuteCount, NumberFormatter.trimTrailingZerosDouble(minutePrice), "" + hourCount, NumberFormatter.trimTrailingZerosDouble(hourPrice))
                        : getString(R.string.course_type_hours, "" + minuteCount, NumberFormatter.trimTrailingZerosDouble(minutePrice), "" + hourCount, NumberFormatter.trimTrailingZerosDouble(hourPrice))
        );
    }


    @Override
    public void showShoppingCart(ShoppingCarListModel item) {
        binding.refreshLayout.finishRefresh();//关闭刷新
        if (item != null) {
            ShoppingCarListModel.ShoppingCarData data = item.getData();
            if (data != null) {
                models = data.getList();
                adapter.setNewData(models);
                if (data.getTotal() > 0) {
                    // The unit of the first item is taken as the unit for the whole cart's
                    // course-type line.
                    unit = models.get(0).getUnit();
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    binding.bottomLine.setVisibility(View.VISIBLE);
                } else {
                    View emptyView = EmptyViewUtil.createEmptyView(activity, R.mipmap.no_data_img, getString(R.string.no_course));
                    adapter.setEmptyView(emptyView);
                    // With an empty cart, the manage button and the bottom settle bar are hidden,
                    // so neither delete nor settle can be started.
                    binding.titleBar.tvRight.setVisibility(View.INVISIBLE);
                    binding.bottomLayout.setVisibility(View.INVISIBLE);
                    binding.bottomLine.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void showDeleteSuccess() {
        if (presenter != null) {
            // The event reaches commonEventAction here, which reloads the cart.
            EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_SHOPPING));
            ToastUtil.postTextToast("删除成功");
            binding.checkBoxAll.setChecked(isAllChecked());
        }
    }

    /**
     * 判断列表采集项是否全选中
     */
    private boolean isAllChecked() {
        boolean isAllChecked = true;
        // This returns true for an empty list, because the loop never finds an unchecked item.
        for (ShoppingCarModel model : models) {
            if (!model.isChecked()) {
                isAllChecked = false;
                break;
            }
        }
        return isAllChecked;
    }

    @Override
    public void showPostponeCourse() {
        // Callback after the presenter's postpone check; it goes on to the settle flow.
        settle();
    }

    /**
     * 结算
     */
    private void settle() {
        // Scans only checked items. A single item with classWasBuy == 1 sets hasPurchased, and one
        // with weiJianFlag == 1 sets hasWeijian.
        for (int i = 0; i < models.size(); i++) {
            ShoppingCarModel currentModel = models.get(i);
            if (currentModel.isChecked()) {
                if (currentModel.getClassWasBuy() == 1) {
                    hasPurchased = true;
                }
                if (currentModel.getWeiJianFlag() == 1) {
                    hasWeijian = true;
                }
            }
        }
        // When the stored province id parses to 19, a notice dialog is always shown, and the order
        // opens only from its confirm action. Otherwise a dialog appears only when a purchased
        // course is included.
        if (!TextUtils.isEmpty(AccountPrefs.getShengId()) && Integer.valueOf(AccountPrefs.getShengId()) == 19) {
            SimpleCommonDialog dialog = new SimpleCommonDialog(activity, "", "温馨提示", true, () -> {
                EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_SHOPPING));
                ShoppingOrderActivity.startWithoutPlan(activity, ShoppingOrderActivity.TYPE_CLASS, 0, 0, 0, 0, 0, 0, selectedCids, selectedIds);
            });
            dialog.showSafely();
            // An extra third notice point is added when any checked item carries the weiJianFlag.
            if (hasWeijian) {
                dialog.setHtmlMessage("1.请您确定购买的课时数量、课程名称及专业系列是否符合您的培训要求，再提交订单。\n" +
                        "2.订单付款前请先确认您所在单位是否要求使用公务卡进行支付，如有要求，您可先将您的公务卡绑定至您的微信支付/支付宝中,付款时选择您的公务卡进行支付，以免影响您的报销。\n" +
                        "3.平台卫生健康类课程仅可用于事业单位工作人员培训结果认定，无法用于卫健委培训认定，如需到卫健委科教信息平台认定学分，请您选择卫健委指定的培训平台进行选课学习"
                );
            } else {
                dialog.setHtmlMessage("1.请您确定购买的课时数量、课程名称及专业系列是否符合您的培训要求，再提交订单。\n" +
                        "2.订单付款前请先确认您所在单位是否要求使用公务卡进行支付，如有要求，您可先将您的公务卡绑定至您的微信支付/支付宝中,付款时选择您的公务卡进行支付，以免影响您的报销。"
                );
            }

        } else {
            if (hasPurchased) {
                // Warns that buying a course again will not add to its hours; confirming refreshes
                // the cart and opens the order.
                SimpleCommonDialog dialog = new SimpleCommonDialog(activity, "您要结算的金额中含有已购买过的课程，重复购买的课程将无法累计课时，是否确认支付？", "提示", true, () -> {
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_SHOPPING));
                    ShoppingOrderActivity.startWithoutPlan(activity, ShoppingOrderActivity.TYPE_CLASS, 0, 0, 0, 0, 0, 0, selectedCids, selectedIds);
                });
                dialog.show();
            } else {
                // With no purchased items, the cart is refreshed and the order screen opens
                // straight away, using the ids gathered by the last recalcSelection.
                EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_SHOPPING));
                ShoppingOrderActivity.startWithoutPlan(activity, ShoppingOrderActivity.TYPE_CLASS, 0, 0, 0, 0, 0, 0, selectedCids, selectedIds);
            }
        }
    }
}
