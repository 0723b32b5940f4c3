/*
 * Shows one type's certificates in a paged list and drives the apply, view-course and download
 * actions on each row. initViews reads the type from the arguments and wires the adapter,
 * load-more callback and row click listener. initData creates the presenter and requests page 1;
 * the request uses type, which only initViews sets. The presenter answers through showCertList,
 * which fills the list and advances page. The row click listener writes certId and the window
 * fields before calling loadApplyDetail, and showApplyDetail later reads them back when the
 * presenter returns the detail.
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
import cn.dratarex.zzh.certificate.activity.CertificateApplyActivity;
import cn.dratarex.zzh.certificate.adapter.CertDownCourseAdapter;
import cn.dratarex.zzh.certificate.bean.CertApplyBean;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.databinding.RecyclerViewLayoutCertBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.certificate.presenter.CertificatePresenter;
import cn.dratarex.zzh.certificate.view.CertApplyDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 证书管理 -- 可申请证书
 */
public class CourseCertificateFragment extends BaseFragment<CertApplyDetailView, CertificatePresenter> implements CertApplyDetailView {

    /**
     * These three fields are package-private so CourseItemChildClickListener can set them; they
     * hold the last row tapped with status 2 until showApplyDetail uses them.
     */
    String certStartTime;  //  可申请开始时间
    String certEndTime;  //  可申请结束时间
    int certId; //当前证书id

    private RecyclerViewLayoutCertBinding binding;
    private CertDownCourseAdapter adapter;
    private int type;
    /**
     * page is the next page number to request. It starts at 1, rises only after a non-empty page
     * arrives and is passed unchanged by the load-more callback.
     */
    int page = 1;
    List<CertficateBean> certList = new ArrayList<>();


    /**
     * Refetches from page 1, so showCertList takes its replace branch instead of appending to the
     * old rows.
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

    public static CourseCertificateFragment newInstance(int type) {
        CourseCertificateFragment fragment = new CourseCertificateFragment();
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
     * The status value is not used; any status triggers a fresh reload from page 1.
     */
    @Override
    public void showStatusMessage(int status) {
        page = 1;
        presenter.loadCertificates(page, type);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.bind(rootView);
        // Arguments are only set by newInstance, so the fragment must be created through it.
        type = getArguments().getInt("type");

        adapter = new CertDownCourseAdapter(certList);
        adapter.setEmptyView(EmptyViewUtil.createEmptyView(getActivity(), R.mipmap.no_data_img, "无数据"));
        // Load-more requests the current page value, which showCertList has already moved past the
        // last page loaded.
        adapter.setOnLoadMoreListener(() -> presenter.loadCertificates(page, type),binding.recyclerView);

        adapter.setOnItemChildClickListener(new CourseItemChildClickListener(this));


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
     * Example: page 1 brings 10 rows, so the list is replaced and page becomes 2; page 2 brings 5
     * rows with isLastPage true, so they are appended, page becomes 3 and load-more ends. An empty
     * first page clears the list so the empty view shows; an empty later page keeps the rows and
     * leaves page unchanged.
     */
    @Override
    public void showCertList(List<CertficateBean> datas, boolean isLastPage) {
        if (datas != null && datas.size() > 0) {
            if (page == 1) {
                adapter.setNewData(datas);
            } else {
                adapter.addData(datas);
            }
            adapter.loadMoreComplete();
            page++;
        } else {
            if (page == 1) adapter.setNewData(new ArrayList<>());
            adapter.loadMoreEnd();
        }
        // This check comes after the branch, so a non-empty last page first gets loadMoreComplete
        // and then loadMoreEnd.
        if (isLastPage)  adapter.loadMoreEnd();
    }

    @Override
    public void showUploadResult(String message, int status) {
        // The status is ignored; the message is shown in a dialog that has no callback.
        new SimpleCommonDialog(hostActivity,
                message,
                "提示",
                false,
                null).show();
    }

    @Override
    public void showApplyDetail(CertApplyBean bean) {

        // Packs the window and id saved by the row click listener, together with the fetched bean,
        // for CertificateApplyActivity.
        Bundle bundle=new Bundle();
        bundle.putString("certUserStartTime",certStartTime);
        bundle.putString("certUserEndTime",certEndTime);
        bundle.putInt("certIdReApply",certId);
        bundle.putSerializable("certApplyBean",bean);
        openActivity(CertificateApplyActivity.class,bundle);
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * 填写理由
     *
     * @param certId 证书id
     * @param isYears  0为不累加  1为累加
     */
    final void showReapplyReasonDialog(int certId, int isYears) {
        // Shows a full-width dialog anchored to the bottom that collects a reason. Its submit
        // button hands the reason field, certId, isYears and the dialog to
        // CourseReasonClickListener; isYears is 0 or 1 as documented above.
        View view = LayoutInflater.from(hostActivity).inflate(R.layout.dialog_reapply_reason, null);
        final Dialog dialog = new Dialog(hostActivity, R.style.public_dialog);
        RelativeLayout close = view.findViewById(R.id.rl_left);
        // This listener is replaced further down by ReasonDialogCloseListener; both only dismiss
        // the dialog.
        close.setOnClickListener(new ReasonDialogDismissListener(this, dialog));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The window is adjusted after show(). Zero decor padding plus MATCH_PARENT width makes
        // the dialog span the screen edge to edge.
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

        // The close view's listener is set to ReasonDialogCloseListener here, replacing
        // ReasonDialogDismissListener; both only dismiss the dialog.
        close.setOnClickListener(new ReasonDialogCloseListener(this, dialog));
        done.setOnClickListener(new CourseReasonClickListener(this, et_reason, certId, isYears, dialog));
    }
}
