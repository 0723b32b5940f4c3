/*
 * Shows one type's certificates in a paged list with CertDownAdapter and routes row taps to
 * PlanCertItemChildClickListener. It also offers a bottom reason dialog that the Plan listeners
 * submit or close. initViews reads the type and wires the adapter, and initData creates the
 * presenter and requests page 1 with that type. The presenter answers through showCertList, while
 * showLoadingFinished and showStatusMessage refetch from page 1. showApplyDetail has an empty
 * body, so apply-detail results do nothing on this screen.
 */
package cn.dratarex.zzh.certificate.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.certificate.adapter.CertDownAdapter;
import cn.dratarex.zzh.certificate.bean.CertApplyBean;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.databinding.RecyclerViewLayoutCertBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.certificate.presenter.CertificatePresenter;
import cn.dratarex.zzh.certificate.view.CertApplyDetailView;

import java.util.ArrayList;
import java.util.List;

public class PlanCertificateFragment extends BaseFragment<CertApplyDetailView, CertificatePresenter> implements CertApplyDetailView {
    private RecyclerViewLayoutCertBinding binding;
    private CertDownAdapter adapter;
    private int type;
    /**
     * page is the next page to request. It starts at 1 and rises only after a non-empty page
     * arrives.
     */
    int page = 1;
    List<CertficateBean> certList = new ArrayList<>();


    /**
     * Resetting to 1 makes showCertList replace the rows instead of appending to them.
     */
    @Override
    public void showLoadingFinished() {
        page = 1;
        presenter.loadCertificates(page, type);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    public static PlanCertificateFragment newInstance(int type) {
        PlanCertificateFragment fragment = new PlanCertificateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        presenter = new CertificatePresenter(this);
        page = 1;
        presenter.loadCertificates(page, type);
    }

    /**
     * The status value is not used; any status reloads from page 1.
     */
    @Override
    public void showStatusMessage(int status) {
        page = 1;
        presenter.loadCertificates(page, type);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.bind(rootView);
        // Arguments come only from newInstance, so the fragment must be created through it.
        type = getArguments().getInt("type");

        adapter = new CertDownAdapter(certList);
        adapter.setEmptyView(EmptyViewUtil.createEmptyView(getActivity(), R.mipmap.no_data_img, "无数据"));
        // Load-more passes the current page, which showCertList has already moved past the last
        // page loaded.
        adapter.setOnLoadMoreListener(() -> presenter.loadCertificates(page, type), binding.recyclerView);
        adapter.setOnItemChildClickListener(new PlanCertItemChildClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_view_layout_cert;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * Example: page 1 with 8 rows replaces the list and page becomes 2; page 2 with none keeps the
     * rows, leaves page at 2 and ends load-more. An empty first page clears the list so the empty
     * view shows.
     */
    @Override
    public void showCertList(List<CertficateBean> datas, boolean isLastPage) {
        if (datas != null && datas.size() > 0) {
            if (page == 1) adapter.setNewData(datas);
            else adapter.addData(datas);
            adapter.loadMoreComplete();
            page++;
        } else {
            if (page == 1) adapter.setNewData(new ArrayList<>());
            adapter.loadMoreEnd();
        }
        // Checked after the branch, so a non-empty last page gets loadMoreComplete and then
        // loadMoreEnd.
        if (isLastPage) adapter.loadMoreEnd();
    }

    @Override
    public void showUploadResult(String message, int status) {
        // The status is ignored; the message goes into a dialog with no callback.
        new SimpleCommonDialog(hostActivity,
                message,
                "提示",
                false,
                null).show();
    }

    @Override
    public void showApplyDetail(CertApplyBean data) {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 填写理由
     *
     * @param certId
     */
    final void showReapplyReasonDialog(int certId, int isYears) {
        // Builds the same bottom, full-width reason dialog as the course screen, using the Plan
        // listeners for close and submit.
        View view = LayoutInflater.from(hostActivity).inflate(R.layout.dialog_reapply_reason, null);
        final Dialog dialog = new Dialog(hostActivity, R.style.public_dialog);
        RelativeLayout close = view.findViewById(R.id.rl_left);
        // Replaced further down by PlanCloseDialogClickListener before the user can tap.
        close.setOnClickListener(new PlanCancelDialogClickListener(this, dialog));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The window is adjusted after show(): zero decor padding, full width, slide animation and
        // bottom gravity.
        Window win = dialog.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        win.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);
        WindowManager.LayoutParams wl = win.getAttributes();
        wl.gravity = Gravity.BOTTOM;  //设置重力
        win.setAttributes(wl);

        EditText et_reason = view.findViewById(R.id.et_reason);
        TextView done = view.findViewById(R.id.tv_commit);

        close.setOnClickListener(new PlanCloseDialogClickListener(this, dialog));
        // PlanReasonSubmitClickListener takes isYears before certId, the reverse of the course
        // version's order.
        done.setOnClickListener(new PlanReasonSubmitClickListener(this, et_reason, isYears, certId, dialog));
    }

}
