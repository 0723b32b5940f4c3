/*
 * A screen for applying for a refund on an order or following an existing refund. The order id,
 * info id, status and display data arrive as intent extras. Status 0 draws at once; any other
 * status first fetches the refund detail, whose callback copies the results into fields and
 * redraws. In apply mode the user picks one of six reasons, the last needing typed text, and
 * submits. In detail mode a timeline of apply, review and result steps is coloured by status, and
 * cancelling is offered to one kind of user. A merged settlement, reported through
 * showWeiJianRefund, moves submit and cancel onto other presenter calls, behind dialogs that warn
 * that all merged project orders are affected.
 */
package cn.dratarex.zzh.order.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.RefundDetailBean;
import cn.dratarex.zzh.bean.WeiJianRefund;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.RefundReasonBean;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.databinding.ActivityRefundBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.m.presenter.OrderPresenter;
import cn.dratarex.zzh.m.view.RefundView;
import cn.dratarex.zzh.order.adapter.RefundAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款
 */
public class RefundActivity extends BaseActivity<RefundView, OrderPresenter> implements RefundView {

    private ActivityRefundBinding binding;

    /**
     * Supplies the layout id that initViews binds through DataBindingUtil.
     */
    protected int confirmExit() {
        return R.layout.activity_refund;
    }

    /**
     * Order data read from the intent extras. name, money and orderStatus may later be replaced by
     * showRefundDetail.
     */
    private int type;
    private int orderId;
    private double money;
    private String name;
    private int orderInfoId;
    private String verityName;
    private int orderStatus;

    private RefundAdapter adapter;
    /**
     * Reason options for apply mode, filled by updateView only in that mode; the last entry is the
     * free-text option.
     */
    private List<RefundReasonBean> refundReasons = new ArrayList<>();
    private String backReason;
    private String verityBackDate;
    private String backDate;
    private String verifyDate;
    private String rejectedReason;
    /**
     * Index of the chosen reason in refundReasons. -1 means none has been picked, which blocks
     * submit.
     */
    private int selectedIndex = -1;
    /**
     * Set to 1 when showWeiJianRefund reports a merged settlement; any other value takes the
     * single-order paths in onClick.
     */
    private int isRefundMerged;
    /**
     * infoPosition and mainPosition are used only in the CommentEvent posted when the refund
     * status changes.
     */
    private int infoPosition;
    private int mainPosition;
    private boolean isWeiJian;

    @Override
    protected void initListeners() {
        // The presenter must exist before the requests below, whose results come back through the
        // RefundView callbacks.
        presenter = new OrderPresenter(this);
        orderId = getIntent().getIntExtra("orderId", 0);
        orderInfoId = getIntent().getIntExtra("orderInfoId", 0);
        type = getIntent().getIntExtra("type", 0);
        money = getIntent().getDoubleExtra("money", 0);
        name = getIntent().getStringExtra("name");
        verityName = getIntent().getStringExtra("verityName");
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        infoPosition = getIntent().getIntExtra("infoPosition", 0);
        mainPosition = getIntent().getIntExtra("mainPosition", 0);
        isWeiJian = getIntent().getBooleanExtra("isWeiJian", false);
        // Status 0 renders straight from the intent extras. Any other status waits for
        // showRefundDetail, which fills the detail fields and then calls updateView.
        if (orderStatus == 0) {
            updateView();
        } else {
            presenter.requestBillInfo(orderId, orderInfoId, name);
        }
        // This request is sent in addition to the status-dependent call above, not instead of it.
        if (isWeiJian) {
            presenter.cancelOrder(orderId);
        }
    }

    @Override
    protected void initViews() {
        // Both the title bar and the root layout route their clicks to onClick.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.includeTitle.setClick(this);
        binding.setClick(this);
    }

    @Override
    public void onError(String msg, int errCode) {
        new SimpleCommonDialog(activity, msg, "通知", null).showSafely();
    }

    /**
     * Redraws the screen from the fields. Status 0 or 1 builds the reason picker, and higher
     * statuses show the stored reason and the timeline. After that, statuses 7, and 4 or 6,
     * overlay an approved or rejected result, so those settings win over the general branch.
     */
    private void updateView() {
        // money is a double, so the text follows Double.toString. For example, 99.5 shows as ￥99.5
        // and 100 shows as ￥100.0.
        binding.tvMoney.setText("￥" + money);
        binding.tvName.setText(name);
        if (orderStatus <= 1) {
            binding.includeTitle.tvTitle.setText("申请退款");
            refundReasons.add(new RefundReasonBean("买错、买重复了"));
            refundReasons.add(new RefundReasonBean("单位为学员集体开通"));
            refundReasons.add(new RefundReasonBean("单位通知在其他平台学习"));
            refundReasons.add(new RefundReasonBean("新人入职不需要学习"));
            refundReasons.add(new RefundReasonBean("即将退休不需要学习"));
            refundReasons.add(new RefundReasonBean("其他"));
            adapter = new RefundAdapter(activity, refundReasons);
            // Picking the last reason (index 5 of the six) shows the free-text box and scrolls
            // down to it; any other pick hides the box again. The adapter is then told the new
            // selection and redrawn.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                selectedIndex = position;
                if (selectedIndex == refundReasons.size() - 1) {
                    binding.llOtherReason.setVisibility(View.VISIBLE);
                    binding.scrollView.fullScroll(View.FOCUS_DOWN);
                } else {
                    binding.llOtherReason.setVisibility(View.GONE);
                }
                this.adapter.setSelectedPosition(position);
                this.adapter.notifyDataSetChanged();
            });
            binding.rvReason.setLayoutManager(new LinearLayoutManager(activity));
            // Nested scrolling is turned off so the list moves with the enclosing scroll view.
            binding.rvReason.setNestedScrollingEnabled(false);
            binding.rvReason.setAdapter(adapter);
        } else {
            binding.includeTitle.tvTitle.setText("退款详情");
            binding.llSelectReason.setVisibility(View.GONE);
            binding.tvReasonLabel.setText("退款原因：");
            binding.tvBackReason.setText(backReason);
            binding.rvReason.setVisibility(View.GONE);
            // 只有前台学员可以取消退款
            if (verityName != null && "前台学员".equals(verityName)) {
                binding.tvSubmit.setText("取消退款");
            } else {
                binding.tvSubmit.setVisibility(View.GONE);
            }
            // A non-empty apply date marks the review step as reached, switching its labels, line
            // and icon to the highlight colour and showing the waiting text.
            if (!TextUtils.isEmpty(verityBackDate)) {
                binding.tvApplyTime.setText(verityBackDate);
                binding.tvApplyTime.setTextColor(ContextCompat.getColor(activity, R.color.color_FF4936));
                binding.tvApplyTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_FF4936));
                binding.tvReviewDesc.setTextColor(ContextCompat.getColor(activity, R.color.color_FF4936));
                binding.tvReviewTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_FF4936));
                binding.lineReview.setBackground(ContextCompat.getDrawable(activity, R.drawable.line_of_dashes_vertical_ff4936));
                binding.ivReview.setBackground(ContextCompat.getDrawable(activity, R.drawable.refund_two));
                binding.tvReviewDesc.setText("等待中（预计5min内完成审核）");
            }
            // A non-empty backDate replaces the waiting text in the review description.
            if (!TextUtils.isEmpty(backDate)) {
                binding.tvReviewDesc.setText(backDate);
            }
        }
        // Status 7 counts as approved. Submit is hidden, the review icon and result step are
        // highlighted, and the result text is backDate followed by a note that the money returns
        // by the original route.
        if (orderStatus == 7) {
            binding.tvSubmit.setVisibility(View.GONE);
            binding.tvReviewTitle.setText("平台审核（通过）");
            if (!TextUtils.isEmpty(backDate)) {
                binding.tvResultDesc.setText(backDate + "原路返回");
            }
            binding.ivReview.setBackground(ContextCompat.getDrawable(activity, R.drawable.refund_right));
            binding.tvResultDesc.setTextColor(ContextCompat.getColor(activity, R.color.color_FF4936));
            binding.tvResultTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_FF4936));
            binding.lineResult.setBackground(ContextCompat.getDrawable(activity, R.drawable.line_of_dashes_vertical_ff4936));
            binding.ivResult.setBackground(ContextCompat.getDrawable(activity, R.drawable.refund_right));
        }
        // Statuses 4 and 6 both count as rejected. The reject-reason row appears only when
        // rejectedReason is non-empty.
        if (orderStatus == 4 || orderStatus == 6) {
            binding.tvReviewTitle.setText("平台审核（驳回）");
            binding.tvSubmit.setVisibility(View.GONE);
            binding.tvResultDesc.setText("申请被驳回");
            if (!TextUtils.isEmpty(rejectedReason)) {
                binding.llRejectReason.setVisibility(View.VISIBLE);
                binding.tvRejectReason.setText(rejectedReason);
            }
            binding.tvResultTitle.setText("退款失败");
            binding.ivReview.setBackground(ContextCompat.getDrawable(activity, R.drawable.refund_fail));
            binding.ivResult.setBackground(ContextCompat.getDrawable(activity, R.drawable.refund_fail));
            binding.tvResultDesc.setTextColor(ContextCompat.getColor(activity, R.color.color_FF4936));
            binding.tvResultTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_FF4936));
        }
    }

    @Override
    public void onRefundSuccess() {
        // Posts a REFUND_ORDER event without list positions so other screens can refresh, then
        // closes this screen.
        showToast("操作成功");
        CommentEvent event = new CommentEvent(CommentEvent.REFUND_ORDER);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.tv_submit:
                // Rapid repeated taps are dropped before any validation.
                if (ClickUtil.isFastClick()) return;
                if (orderStatus <= 1) {
                    if (selectedIndex == -1) {
                        showToast("请选择退款原因");
                        return;
                    }
                    String reason;
                    // For free text, the stored reason is a three-character prefix plus the
                    // trimmed input, so the length check of 13 needs at least 10 typed characters.
                    // For example, 9 characters give a length of 12 and are refused.
                    if (selectedIndex == refundReasons.size() - 1) {
                        reason = "其他：" + binding.etReason.getText().toString().trim();
                        if (reason.length() < 13) {
                            showToast("退款原因至少10个字符");
                            return;
                        }
                    } else {
                        reason = refundReasons.get(selectedIndex).getReason();
                    }
                    // isRefundMerged is only set in showWeiJianRefund. Until then it stays 0 and the
                    // single-order path is taken.
                    if (isRefundMerged == 1) {
                        // A merged settlement submits by order id alone; the single-order path
                        // also passes the info id.
                        presenter.submitRefund(orderId, reason);
                    } else {
                        presenter.requestBillDetail(orderId, orderInfoId, reason);
                    }
                } else {
                    // Cancelling always goes through a confirmation dialog. The merged case warns
                    // that every order in the merged settlement loses its refund request and then
                    // calls fetchOrder; the single case calls requestOrders.
                    if (isRefundMerged == 1) {
                        SimpleCommonDialog dialog = new SimpleCommonDialog(activity, "合并结算使用优惠券的项目无法单独取消退款，点击【确定】本项目订单一起合并结算的所有项目订单将全部取消退款申请！", "提示", true, () -> ((OrderPresenter) presenter).fetchOrder(orderId));
                        dialog.showSafely();
                    } else {
                        SimpleCommonDialog dialog = new SimpleCommonDialog(activity, "确认取消该退款申请？", "提示", true, () -> ((OrderPresenter) presenter).requestOrders(orderId, orderInfoId));
                        dialog.showSafely();
                    }
                }
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void showRefundDetail(RefundDetailBean data) {
        // A null detail counts as a failed load: a toast is shown and the screen closes.
        if (data != null) {
            name = data.getName();
            // The status is compared before orderStatus is overwritten, so the event with the list
            // positions and new status is posted only when the status really changed.
            if (orderStatus != data.getStatus()) {
                //订单状态改变后，刷新上一个页面
                CommentEvent event = new CommentEvent(CommentEvent.REFUND_ORDER);
                event.mainPosition = mainPosition;
                event.position = infoPosition;
                event.orderStatus = data.getStatus();
                event.orderType = type;
                EventBus.getDefault().post(event);
            }
            orderStatus = data.getStatus();
            backReason = data.getBackReason();
            // An empty refund price keeps the money from the intent; a non-numeric one would make
            // parseDouble throw.
            if (!TextUtils.isEmpty(data.getRefundPrice())) {
                money = Double.parseDouble(data.getRefundPrice());
            }
            verityBackDate = data.getVerityBackDate();
            backDate = data.getBackDate();
            verifyDate = data.getVerifyDate();
            rejectedReason = data.getRejectedReason();
            // Redraws with the updated fields. This is how every status other than 0 gets drawn.
            updateView();
        } else {
            showToast("数据有误，请稍候重试");
            finish();
        }
    }

    @Override
    public void showWeiJianRefund(WeiJianRefund data) {
        isRefundMerged = data.getIsRefundMerged();
        // Only a fresh application (status 0) on a merged order replaces the shown names and price
        // and asks for confirmation.
        if (isRefundMerged == 1 && orderStatus == 0) {
            final StringBuilder sb = new StringBuilder();
            if (data.getNames() != null) {
                for (String s : data.getNames()) {
                    // Each name ends with two line breaks, which leaves a blank line between
                    // names.
                    sb.append(s + "\n\n");
                }
                name = sb.toString();
                binding.tvName.setText(name);
                binding.tvMoney.setText("￥" + data.getRefundPrice());
            }
            // The dialog cannot be dismissed by the back button or an outside touch, so the user
            // must choose; RefundDialogListener handles both buttons.
            SimpleTwoClickDialog dialog = new SimpleTwoClickDialog(activity);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnConfirmCancelListener(new RefundDialogListener(this, dialog));
            dialog.showSafely();
            dialog.setTitleHtml("提示");
            dialog.setSecondButtonText("确定");
            dialog.setFirstButtonText("取消");
            dialog.setContentHtml("合并结算使用优惠券的项目无法单独申请请款，点击【确定】本项目订单一起合并结算的所有项目订单将全部申请退款？");
        }
    }

}
