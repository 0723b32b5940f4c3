/*
 * Collects an express company and a tracking number for mailing an invoice and submits them
 * through the presenter. The order info id, the two list positions and the type come from the
 * intent. Tapping the company field asks the presenter for the company list; showXueLi appends an
 * "其他" entry with id -1 and opens a bottom-sheet dialog over the shared adapter. Submit validates
 * the two fields and calls submitRecord. The showEmpty callback then posts a CommentEvent carrying
 * the positions back and closes the screen.
 */
package cn.dratarex.zzh.order.activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.XueLiModel;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.databinding.ActivityPostInvoiceBinding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.m.presenter.XueLiPresenter;
import cn.dratarex.zzh.m.view.XueLiView;
import cn.dratarex.zzh.order.adapter.PostInvoiceAdapter;

import java.util.ArrayList;
import java.util.List;

public class PostInvoiceActivity extends BaseActivity<XueLiView, XueLiPresenter> implements XueLiView {
    ActivityPostInvoiceBinding binding;
    Dialog reasonDialog;
    PostInvoiceAdapter adapter;
    // selected express company id, -1 means a custom company typed by the user
    int companyId;
    /**
     * These are read from intent extras with a default of 0; the positions and type are only
     * echoed back in the event posted by showEmpty.
     */
    private int orderInfoId, infoPosition, mainPosition, type;
    private String trackingNo, companyName;
    int selectedIndex = -1;
    /**
     * Starts empty and is replaced by the list passed to showXueLi.
     */
    List<XueLiModel.DataBean> companies = new ArrayList<>();

    /**
     * Builds a new dialog on every call but reuses the single adapter, so the rows reflect the
     * latest list passed to setNewData.
     */
    private void showCompanyDialog() {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_refund_reason, null);
        reasonDialog = new Dialog(activity, R.style.public_dialog);
        RelativeLayout rl_left = dialogView.findViewById(R.id.rl_left);
        rl_left.setOnClickListener(new PopupDismissListener(this));
        reasonDialog.setContentView(dialogView);
        reasonDialog.show();
        TextView tv_dialog_title = dialogView.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("选择快递公司");
        Window dialogWindow = reasonDialog.getWindow();
        // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges; the
        // height is fixed at 354dp.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DensityUtil.dp2px(354.0F);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);
        // Gravity is applied in a second attributes pass, after the size, so the sheet sits at the
        // bottom.
        WindowManager.LayoutParams wl = dialogWindow.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(wl);
        RecyclerView rv = dialogView.findViewById(R.id.rv_refund_reason);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        presenter = new XueLiPresenter(this);
        orderInfoId = getIntent().getIntExtra("orderInfoId", 0);
        infoPosition = getIntent().getIntExtra("infoPosition", 0);
        mainPosition = getIntent().getIntExtra("mainPosition", 0);
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.includeTitle.setClick(this);
        binding.includeTitle.tvTitle.setText("邮寄发票");
        binding.setClick(this);
        // The adapter is created against the initial empty list and gets its data only in
        // showXueLi.
        adapter = new PostInvoiceAdapter(activity, companies);
        adapter.setOnItemClickListener(new InvoiceItemClickListener(this));
    }

    @Override
    public void showEmpty() {
        // Status 1 and the two positions tell listeners which row in which list changed.
        CommentEvent event = new CommentEvent(CommentEvent.REFUND_ORDER);
        event.mainPosition = mainPosition;
        event.position = infoPosition;
        event.orderStatus = 1;
        event.orderType = type;
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {
            if (ClickUtil.isFastClick()) {
                return;
            }
            trackingNo = binding.etTrackingNo.getText().toString().trim();
            companyName = binding.tvExpressCompany.getText().toString();
            // With id -1, the name comes from the free-text field instead of the company text
            // view. companyId is 0 until something else sets it.
            if (companyId == -1) {
                companyName = binding.etOtherCompany.getText().toString().trim();
            }
            // The company is checked before the tracking number, so only the first empty field is
            // reported.
            if(EmptyViewUtil.isEmpty(companyName)){
                showToast("快递公司不能为空");
                return;
            }
            if(EmptyViewUtil.isEmpty(trackingNo)){
                showToast("快递单号不能为空");
                return;
            }
            ((XueLiPresenter) presenter).submitRecord(orderInfoId, companyId, companyName, trackingNo);
        } else if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tv_express_company) {
            if (ClickUtil.isFastClick()) {
                return;
            }
            // Each tap reloads the list and leads to a new dialog.
            presenter.loadXueLi();
        }
    }

    protected int confirmExit() {
        return R.layout.activity_post_invoice;
    }

    @Override
    public void showXueLi(List<XueLiModel.DataBean> xueLis) {
        this.companies = xueLis;
        int size = companies.size();
        XueLiModel.DataBean bean = new XueLiModel.DataBean();
        bean.setDescription("其他");
        bean.setId(-1);
        // The entry is appended to the presenter's list itself at index size. Example: 5 companies
        // put "其他" at index 5 with id -1.
        companies.add(size, bean);
        adapter.setNewData(companies);
        showCompanyDialog();
    }
}
