/*
 * Shows one enrolled study plan: a header with the cover, the name, total class hours, study
 * progress and pass state, then a list of its courses, with a bottom bar for adding or buying
 * courses, certificate actions and a pre-exam. initViews builds the binding and the presenter, and
 * initListeners reads the plan ids from the intent extras, asks the presenter for the course list
 * and wires the header, list and click handlers. Results come back through the StudyPlanDetailView
 * callbacks, chiefly showPlanDetail, which rebuilds the list and sets every bottom-bar control.
 * Fields such as planDetail, isUse, examEnabled, classIds, deleteId and deletePosition are filled
 * by one callback or handler and read by later ones, so most handlers assume a plan detail has
 * already been shown.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.card.activity.TestH5Activity;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.model.TrainPlanModel;
import cn.dratarex.zzh.common.model.response.PlanMessageModel;
import cn.dratarex.zzh.common.model.response.StudyPlanDetailModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.databinding.ActivityPlanDetailBinding;
import cn.dratarex.zzh.dialog.MessageH5Dialog;
import cn.dratarex.zzh.dialog.PlanDetailDialog;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.app.EventTracker;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;
import cn.dratarex.zzh.studyplan.PlanCommentActivity;
import cn.dratarex.zzh.studyplan.PlanMoreCommentActivity;
import cn.dratarex.zzh.studyplan.presenter.StudyPlanPresenter;
import cn.dratarex.zzh.studyplan.adapter.PlanDetailAdapter;
import cn.dratarex.zzh.studyplan.view.StudyPlanDetailView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for StudyPlanPresenter and as the click handler bound through data binding for
 * the title bar and bottom-bar buttons, switching on the clicked view's id in onClick.
 */
public class PlanDetailActivity extends BaseActivity<StudyPlanDetailView, StudyPlanPresenter> implements StudyPlanDetailView, View.OnClickListener {

    /**
     * Set in initListeners and cleared in onDestroy only while it still points at the same screen,
     * so it refers to the most recently started detail screen or is null.
     */
    public static PlanDetailActivity instance;

    /**
     * planId, userPlanId and prid come from the launching intent and are passed back to the
     * presenter on every reload, so they must not change after initListeners.
     */
    int planId;
    int userPlanId;
    private int prid;
    private int isEnd; // 是否过期 1：已过期 0：未过期
    StudyPlanDetailModel planDetail;
    private List<StudyPlanDetailModel.DataBean.ClassListBean> classList = new ArrayList<>();

    private ActivityPlanDetailBinding binding;

    private ImageView coverView;
    private TextView nameView;
    private TextView progressView; // 计划课时
    private TextView studyProgressView; // 学习进度
    private TextView statusView;
    private TextView infoView;
    private LinearLayout emptyView;
    private TextView commentView;

    private int isUse; // 是否处于生效期间,1:是
    private PlanDetailAdapter adapter;

    private SimpleCommonDialog commonDialog;

    private int deleteId; // 删除的id
    private int deletePosition; // 删除的位置

    /**
     * 0 selects class hours and any other value credits as the unit shown in the plan info dialog;
     * it is also forwarded to AddCourseActivity.
     */
    int studyScore;
    private int planType; // 计划类型

    /**
     * Read from field 14 of c_configure in showPlanDetail; when true, free courses count toward
     * progress and exam totals, and a free exam course no longer opens straight into exam mode.
     */
    private boolean examEnabled;// 是否开启考试
    /**
     * Class ids of every course in the last loaded plan, in server order; they are sent to the
     * order and payment screens in showStatus.
     */
    private ArrayList<Integer> classIds = new ArrayList<>();
    /**
     * Filled by showHint; when set, tapping a course in a closed plan shows this text in a dialog
     * instead of the generic toast.
     */
    private String closeMessage; // 关闭原因
    private int priceType;
    private int popQuestion; // 是否弹题1有0无
    private int fastPlay; // 是否启用快进0为不启用1为启用

    @Override
    protected void initListeners() {
        super.initListeners();
        // A static reference to the latest instance; it is overwritten each time a detail screen
        // starts and cleared when that screen is destroyed.
        instance = this;

        // getExtras() must return a bundle here; any key that is missing reads as 0.
        Bundle extras = getIntent().getExtras();
        userPlanId = extras.getInt("userPlanId");
        prid = extras.getInt("prid");
        planId = extras.getInt("planId");
        studyScore = extras.getInt("studyScore");
        isEnd = extras.getInt("isEnd");
        priceType = extras.getInt("priceType");

        // The title background starts fully transparent and the scroll layout then controls its
        // alpha as the content scrolls.
        binding.titleBg.setAlpha(0);
        binding.fsvLayout.setFadingView(binding.titleBg);

        // Starts the first load before the adapter exists; showPlanDetail later reads adapter and
        // the header views, so the header and adapter set up below must be ready before that
        // result is delivered.
        presenter.loadCourseList(userPlanId, prid);

        View headerView = getLayoutInflater().inflate(R.layout.new_headerview_plan_detail, null);
        initHeaderView(headerView);

        // The adapter wraps classList itself, and showPlanDetail clears and refills that same list
        // before handing it back through setNewData.
        adapter = new PlanDetailAdapter(classList);
        binding.recycler.setLayoutManager(new PlanDetailLayoutManager(this, this));
        adapter.addHeaderView(headerView);
        binding.recycler.setAdapter(adapter);
        // Opens a course only when the plan is neither expired nor closed; until the first plan
        // detail arrives isUse is still 0, so taps fall through to the closed branch.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }

            if (isEnd == 0 && isUse == 1) { // 是否学习过期和生效
                StudyPlanDetailModel.DataBean.ClassListBean item = (StudyPlanDetailModel.DataBean.ClassListBean) adapter.getData().get(position);
                // Rows with a class id of 0 are ignored and open nothing.
                if (item.getClassId() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("cid", item.getClassId());
                    bundle.putInt("planId", planId);

                    // isEvaluation is true as soon as any viewing time is recorded for the course.
                    if (item.getLookTime() > 0) {
                        bundle.putBoolean("isEvaluation", true);
                    } else {
                        bundle.putBoolean("isEvaluation", false);
                    }

                    // Exam mode applies when an exam course has been watched for at least
                    // maxLearnTime * 60, in the same units as lookTime; for example maxLearnTime
                    // 30 gives a threshold of 1800, so lookTime 1800 opens in exam mode. It also
                    // applies to a free course (ctype 2) that has an exam while examEnabled is
                    // false.
                    if ((item.getLookTime() >= item.getMaxLearnTime() * 60 && item.getExam() == 1) || (item.getCtype() == 2 && item.getExam() == 1 && !examEnabled)) {
                        bundle.putBoolean("isExam", true);
                    } else {
                        bundle.putBoolean("isExam", false);
                    }
                    // planDetail is only read when isEnd is 0 and isUse is 1, and isUse is only
                    // set to 1 by showPlanDetail, so a loaded plan is present here.
                    bundle.putString("prompt", planDetail.getData().getPrompt());
                    bundle.putInt("id", item.getId());
                    bundle.putInt("needExam", item.getExam());
                    bundle.putInt("passScore", item.getPassScore());
                    bundle.putInt("userPlanId", userPlanId);
                    bundle.putInt("isPlanClass", item.getIsPlanClass());
                    bundle.putInt("a_type", planDetail.getData().getA_type());
                    bundle.putInt("c_type", item.getCtype());
                    bundle.putInt("popQuestion", popQuestion);
                    bundle.putInt("fastPlay", fastPlay);
                    startActivityWithBundle(PlanCourseDetailActivity.class, bundle);
                }
            } else {
                // A closed plan (isUse 0) takes priority over an expired one: the stored close
                // reason is shown if present, otherwise a closed toast; the expired toast only
                // appears for plans that are still in force.
                if (isUse == 0) {
                    if (!TextUtils.isEmpty(closeMessage)) {
                        new SimpleCommonDialog(activity, closeMessage, null, null).showSafely();
                    } else {
                        showToast("该计划已关闭");
                    }
                } else {
                    if (isEnd == 1) {
                        showToast("该计划已过期");
                    }
                }
            }
        });

        // Only the delete icon is handled; any other child id falls through the switch and does
        // nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.delete_img:
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    StudyPlanDetailModel.DataBean.ClassListBean item = (StudyPlanDetailModel.DataBean.ClassListBean) adapter.getData().get(position);
                    // The position and record id are kept for later: showFlag's confirmation sends
                    // deleteId, and onSubmitResult removes the row at deletePosition on success.
                    deletePosition = position;
                    deleteId = item.getId();
                    // Asks the presenter about the course's class id rather than the plan record
                    // id; the deletion itself only happens after the user confirms in the dialog
                    // built by showFlag.
                    presenter.checkPurchased(item.getClassId());
                    break;
            }
        });
    }

    /**
     * Keeps references to the header views that showPlanDetail fills on every load; the header is
     * added to the adapter after this runs.
     */
    private void initHeaderView(View headerView) {
        coverView = (ImageView) headerView.findViewById(R.id.iv_detail_bg);
        nameView = (TextView) headerView.findViewById(R.id.tv_plan_name);
        progressView = (TextView) headerView.findViewById(R.id.tv_plan_progress);
        studyProgressView = (TextView) headerView.findViewById(R.id.tv_plan_study_progress);
        statusView = (TextView) headerView.findViewById(R.id.tv_plan_status);
        infoView = (TextView) headerView.findViewById(R.id.tv_plan_info);
        emptyView = (LinearLayout) headerView.findViewById(R.id.ll_empty);

        // The plan info listener holds the activity only weakly and returns if it has been
        // collected.
        infoView.setOnClickListener(new PlanDetailActivity.PlanDetailClickListener(this)); // 计划信息

        // 评论
        commentView = headerView.findViewById(R.id.tv_comment);
        // Needs planDetail to be loaded; showPlanDetail only makes this view visible after a load,
        // and the value of isComment chooses between viewing existing comments and writing a new
        // one.
        commentView.setOnClickListener(view -> {
            if (planDetail.getData().getIsComment() == 1) {
                PlanMoreCommentActivity.start(activity, planDetail.getData().getName(), planId);
            } else {
                PlanCommentActivity.start(activity, planId, 0);
            }
        });
    }

    // 计划信息点击事件
    class PlanDetailClickListener implements View.OnClickListener {

        WeakReference<PlanDetailActivity> weakReference;

        public PlanDetailClickListener(PlanDetailActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View v) {
            // Returns without action once the activity has been collected; otherwise only the plan
            // info view opens the dialog.
            PlanDetailActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_plan_info: { // 计划信息
                    showPlanInfoDialog();
                }
                break;
            }
        }

    }

    // 计划信息
    final void showPlanInfoDialog() {
        // Builds a fresh bottom sheet on each call; nothing keeps a reference to it, and only the
        // left button's listener can dismiss it.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_plan_info, null);
        final Dialog dialog = new Dialog(activity, R.style.public_dialog);

        ((RelativeLayout) view.findViewById(R.id.rl_left)).setOnClickListener(new PlanDetailActivity.PlanDetailDialogDismissListener(this, dialog));

        dialog.setContentView(view);
        dialog.show();
        // The window is adjusted after show(): padding removed, full width, slide-up animation and
        // bottom gravity, so the dialog appears as a sheet along the bottom edge.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);

        TextView name = (TextView) view.findViewById(R.id.tv_plan_name);
        TextView time = (TextView) view.findViewById(R.id.tv_plan_time);
        TextView yaoqiu = (TextView) view.findViewById(R.id.tv_plan_yaoqiu);
        TextView des = (TextView) view.findViewById(R.id.tv_plan_des);
        LinearLayout llDes = (LinearLayout) view.findViewById(R.id.ll_des);
        TextView examsTxt = (TextView) view.findViewById(R.id.tv_plan_exam_count);

        // Without a loaded plan the dialog still opens, but with the layout's default texts.
        if (planDetail != null && planDetail.getData() != null) {
            name.setText(planDetail.getData().getName());
            time.setText("计划期限：" + planDetail.getData().getStart() + "——" + planDetail.getData().getEnd());

            String unitName = "";
            if (studyScore == 0) { // 课时
                unitName = "课时";
            } else { // 学分
                unitName = "学分";
            }
            // c_configure is a semicolon-separated list read by position: fields 0 to 3 give the
            // required course count range and hour range, fields 5 to 8 the elective ones, fields
            // 10 to 13 the free ones, so at least 14 fields are needed here.
            String[] cId = planDetail.getData().getC_configure().split(";");
            String mustRule = "";
            String optionalRule = "";
            String freeRule = "";

            // A course group is left out of the text when both its minimum and maximum course
            // counts are the string "0"; the comparison is on the text, so "00" would not count as
            // zero.
            if (!isBothZero(cId[0], cId[1])) {
                mustRule = "" + cId[0] + "-" + cId[1] + "门必修课（" + cId[2] + "-" + cId[3] + unitName + "）";
            }
            if (!isBothZero(cId[5], cId[6])) {
                optionalRule = "" + cId[5] + "-" + cId[6] + "门选修课（" + cId[7] + "-" + cId[8] + unitName + "）";
            }
            if (!isBothZero(cId[10], cId[11])) {
                freeRule = "" + cId[10] + "-" + cId[11] + "门免费课（" + cId[12] + "-" + cId[13] + unitName + "）";
            }
            // Joins the non-empty rules with "、". For example, with fields
            // "2;3;10;20;x;1;2;5;8;x;0;0;0;0" in hours the text becomes
            // 计划要求：2-3门必修课（10-20课时）、1-2门选修课（5-8课时）, with no separator after the elective rule
            // because the free rule is empty.
            yaoqiu.setText("计划要求：" + mustRule + (TextUtils.isEmpty(mustRule) || TextUtils.isEmpty(optionalRule + freeRule) ? "" : "、")
                    + optionalRule + (TextUtils.isEmpty(optionalRule) || TextUtils.isEmpty(freeRule) ? "" : "、") + freeRule);

            // The exam count line stays hidden unless the plan says to show the plan exam.
            if (planDetail.getData().isShowPlanExam()) {
                examsTxt.setVisibility(View.VISIBLE);
                examsTxt.setText("计划剩余考试次数：" + planDetail.getData().getPlanCanExamNum());
            }
            // An empty or null description hides the whole description row instead of showing an
            // empty label.
            if (TextUtils.isEmpty(planDetail.getData().getDescription())) {
                llDes.setVisibility(View.GONE);
            } else {
                des.setText(planDetail.getData().getDescription());
            }
        }
    }

    // 重新申请
    private void showReapplyDialog() {
        // Collects a reason for reapplying for a certificate; outside taps do not close it, so it
        // ends only through its cancel or submit buttons.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_reapply_reason, null);
        final Dialog dialog = new Dialog(activity, R.style.public_dialog);

        ((RelativeLayout) view.findViewById(R.id.rl_left)).setOnClickListener(new PlanDetailActivity.PlanDetailDialogCancelListener(this, dialog));

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);

        final EditText editText = (EditText) view.findViewById(R.id.et_reason);
        TextView findBackTxt = (TextView) view.findViewById(R.id.tv_commit);
        View cancleTxt = view.findViewById(R.id.rl_left);

        // The same left view got a cancel listener above; a view keeps only one click listener, so
        // this close listener is the one that runs.
        cancleTxt.setOnClickListener(new PlanDetailActivity.PlanDetailDialogCloseListener(this, dialog));
        // Submission checks the text and sends it to the presenter; see ApplyReasonSubmitListener.
        findBackTxt.setOnClickListener(new PlanDetailActivity.ApplyReasonSubmitListener(this, editText, dialog));
    }

    // 弹框取消
    class PlanDetailDialogCancelListener implements View.OnClickListener {

        /**
         * Held weakly so that an open dialog does not keep the activity alive; the dialog itself
         * is held strongly until the listener goes away.
         */
        WeakReference<PlanDetailActivity> weakReference;
        Dialog dialog;

        public PlanDetailDialogCancelListener(PlanDetailActivity activity, Dialog dialog) {
            weakReference = new WeakReference<>(activity);
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // Dismisses only while the activity is still reachable through the weak reference.
            PlanDetailActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            dialog.dismiss();
        }

    }

    // 弹框关闭
    class PlanDetailDialogCloseListener implements View.OnClickListener {

        /**
         * Same behaviour as the cancel listener: dismiss the dialog if the activity is still
         * reachable.
         */
        WeakReference<PlanDetailActivity> weakReference;
        Dialog dialog;

        public PlanDetailDialogCloseListener(PlanDetailActivity activity, Dialog dialog) {
            weakReference = new WeakReference<>(activity);
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            PlanDetailActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            dialog.dismiss();
        }

    }

    // 弹框关闭
    class PlanDetailDialogDismissListener implements View.OnClickListener {

        /**
         * Used by the plan info dialog's left button; it dismisses the dialog if the activity is
         * still reachable.
         */
        WeakReference<PlanDetailActivity> weakReference;
        Dialog dialog;

        public PlanDetailDialogDismissListener(PlanDetailActivity activity, Dialog dialog) {
            weakReference = new WeakReference<>(activity);
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            PlanDetailActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            dialog.dismiss();
        }

    }


    // 提交申请原因
    class ApplyReasonSubmitListener implements View.OnClickListener {

        /**
         * Keeps the text field so the reason can be read and trimmed when the button is tapped.
         */
        WeakReference<PlanDetailActivity> weakReference;
        EditText editText;
        Dialog dialog;

        public ApplyReasonSubmitListener(PlanDetailActivity activity, EditText editText, Dialog dialog) {
            weakReference = new WeakReference<>(activity);
            this.editText = editText;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            PlanDetailActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            // A reason made only of spaces counts as empty, and the dialog stays open with a
            // prompt.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                showToast("请输入申请理由");
            } else {
                dialog.dismiss();
                // The dialog is dismissed before the request; the trimmed reason is sent with
                // remark type "3", which is the reapply path that asks for a reason.
                presenter.savePlanRemark(planDetail.getData().getUserPlanId(), "3", editText.getText().toString().trim());
            }
        }

    }


    /**
     * Creates the binding and the presenter that initListeners and the callbacks use, so it has to
     * run before initListeners.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void initViews() {
        super.initViews();
        // The layout id comes from confirmExit(), which returns the detail layout.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.includeTitle.setPresenter(this);
        binding.setPresenter(this);
        binding.includeTitle.tvTitle.setText("计划详情");
        // The presenter is created here and not in initListeners, so the refresh listener below
        // and the first load can both use it.
        presenter = new StudyPlanPresenter(this);

        // Lays the content out behind the status bar and asks for dark status-bar icons, which
        // suits the transparent title background set in initListeners.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Pull to refresh reloads the same plan with the ids read from the intent.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> presenter.loadCourseList(userPlanId, prid));
    }

    @Override
    public void onSubmitResult(String msg, int status) {
        // Only status 200 counts as success; the row at deletePosition is then removed, and once
        // the list is empty the empty placeholder in the header is shown. Any other status shows
        // the server message and leaves the list alone.
        if (status == 200) {
            adapter.remove(deletePosition);
            adapter.notifyDataSetChanged();
            if (adapter.getData().size() == 0) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            showToast(msg);
        }

    }

    @Override
    public void showToast5(String status) {
        // Handles the certificate request states "1" and "2"; any other value changes nothing.
        // Both show the generating message, replace the certificate buttons with a status label
        // and, for plans of type 1, switch the adapter into edit mode and hide the add-course
        // button.
        if ("1".equals(status)) {
            showToast("正在生成中");

            if (planType == 1) {
                adapter.setEditMode(true);
                adapter.notifyDataSetChanged();

                binding.tvAgainBuy.setVisibility(View.GONE);
            }
            binding.tvAgainBuy1.setVisibility(View.GONE);
            binding.tvCertStatus.setVisibility(View.VISIBLE);
            binding.tvCertStatus.setText("正在生成中");
        } else if ("2".equals(status)) {
            if (planType == 1) {
                adapter.setEditMode(true);
                adapter.notifyDataSetChanged();

                binding.tvAgainBuy.setVisibility(View.GONE);
            }
            showToast("正在生成中");
            binding.tvAgainBuy2.setVisibility(View.GONE);
            binding.tvAgainBuy1.setVisibility(View.GONE);
            binding.tvCertStatus.setVisibility(View.VISIBLE);
            binding.tvCertStatus.setText("正在生成中");
        }
    }

    @Override
    public void showHint(String message) {
        // The message is kept even when empty, so a later course tap can use it; a dialog is shown
        // only when it has text.
        closeMessage = message;
        if (!TextUtils.isEmpty(closeMessage)) {
            new SimpleCommonDialog(activity, closeMessage, null, null).showSafely();
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch except back reads planDetail, so these buttons must only become clickable
        // after showPlanDetail has stored a plan.
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_again_buy: {
                // 再次添加/再次购买
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Plans of type 1 add courses on a separate screen; other types start a purchase
                // through the presenter.
                if (planDetail.getData().getType() == 1) {
                    // A certificate status of 2 means a certificate already exists, so the user is
                    // warned that adding courses will invalidate it before going on.
                    if (planDetail.getData().getCertStatus() == 2) {
                        new SimpleTwoClickDialog(activity, "此计划包您已申请证书，继续添加课程会导致原有证书失效，是否继续添加课程？", "提示", "放弃添加", "继续添加", new AddCourseNavCallback(PlanDetailActivity.this)).showSafely();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("planId", planId);
                        bundle.putInt("planClassType", planDetail.getData().getC_type());
                        bundle.putInt("userPlanId", userPlanId);
                        bundle.putInt("studyScore", studyScore);
                        bundle.putBoolean("haveCertificate", planDetail.getData().getCertStatus() == 2);
                        bundle.putInt("activeType", planDetail.getData().getActiveType());
                        bundle.putInt("priceType", planDetail.getData().getPriceType());
                        int canAddCount = 0;
                        // canAddCount is taken from c_configure field 6, the upper bound of the
                        // elective course count used in the plan info dialog; a non-numeric field
                        // makes parseInt throw.
                        String[] cIds = planDetail.getData().getC_configure().split(";");
                        canAddCount = Integer.parseInt(cIds[6]);
                        bundle.putInt("canAddCount", canAddCount);
                        startActivityWithBundle(AddCourseActivity.class, bundle);
                    }
                } else {
                    // Non-type-1 plans ask the presenter for the purchase state, which is then
                    // acted on in showStatus.
                    presenter.loadStudyPlans(userPlanId, 1);
                }
            }
            break;
            case R.id.tv_plan_exam: // 预考试
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // The pre-exam opens only when attempts remain; with none left the tap does
                // nothing, matching the grey style set in showPlanDetail.
                if (planDetail.getData().getPlanCanExamNum() > 0) {
                    TestH5Activity.startWithPid(activity, planDetail.getData().getName(), planId, planDetail.getData().getPlanCanExamNum());
                }
                break;
            case R.id.tv_again_buy1:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Acts on the certificate status: 0 apply, 3 show why it failed, 2 download; other
                // statuses do nothing.
                switch (planDetail.getData().getCertStatus()) {
                    case 0: { // 申请证书
                        // Applying needs a passed plan; after the confirmation the presenter gets
                        // remark type "1" with no reason text.
                        if (planDetail.getData().getIspass() == 1) { // 通过
                            new PlanDetailDialog(activity, "请您检查个人信息是否填全！如果信息无误，您的证书将于申请成功后24小时之内生成完毕。", "通知", () -> presenter.savePlanRemark(planDetail.getData().getUserPlanId(), "1", "")).showSafely();
                        }
                        break;
                    }
                    // The failure notice has an empty action, so confirming it only closes it.
                    case 3: { // 申请失败
                        new PlanDetailDialog(activity, "由于个人单位信息不完善导致证书申请失败！", "通知", () -> {

                        }).showSafely();
                        break;
                    }
                    case 2:
                        // Only links ending in .pdf, compared in lower case, are opened with a
                        // view intent; other or empty links show a dialog saying the certificate
                        // cannot be downloaded.
                        if (planDetail.getData().getCert_url().length() > 0 && planDetail.getData().getCert_url().toLowerCase().endsWith(".pdf")) {
                            Uri uri = Uri.parse(planDetail.getData().getCert_url());
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            break;
                        } else {
                            new SimpleCommonDialog(activity, "很抱歉，此证书不可下载。\n如有疑问，请联系客服4000-000-000", "提示", null).show();
                        }
                }
                break;
            case R.id.tv_again_buy2: // 重新申请
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Reapplying also needs a passed plan.
                if (planDetail.getData().getIspass() == 1) {
                    // Users whose unit province value equals 19 must type a reason (sent as type
                    // "3"); everyone else just confirms and type "2" is sent with no reason.
                    if (AccountPrefs.getUserInfoData().getUnitProvince() == 19) {
                        showReapplyDialog();
                    } else {
                        new PlanDetailDialog(activity, "请您检查个人信息是否填全！如果信息无误，您的证书将于申请成功后24小时之内生成完毕。", "通知", () -> presenter.savePlanRemark(planDetail.getData().getUserPlanId(), "2", "")).showSafely();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Supplies the layout that initViews binds.
     */
    protected int confirmExit() {
        return R.layout.activity_plan_detail;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        // Each listed event reloads the plan; other event types are ignored.
        if (event.getType() == CommentEvent.ADD_COURSE_SUCCESS_EVENT) { // 添加课程成功
            presenter.loadCourseList(userPlanId, prid);
        } else if (event.getType() == CommentEvent.COURSE_HISTORY_EVENT || event.getType() == CommentEvent.COMMENT_PLAN_SUCCESS) {
            // History and comment events show a loading indicator and wait 500 ms before
            // reloading; showPlanDetail dismisses the indicator when the data arrives.
            showLoading();
            new Handler().postDelayed(() -> presenter.loadCourseList(userPlanId, prid), 500);
        } else if (event.getType() == CommentEvent.REFRESH_PROGRESS_COURSE_PLAN) {
            presenter.loadCourseList(userPlanId, prid);
        } else if (event.getType() == CommentEvent.REFRESH_PROGRESS_COURSE) {
            presenter.loadCourseList(userPlanId, prid);
        }
    }

    /**
     * True only when both strings are exactly "0".
     */
    private boolean isBothZero(String a, String b) {
        return "0".equals(a) && "0".equals(b);
    }

    @Override
    public void showPlanDetail(StudyPlanDetailModel model) {
        // Ends any loading indicator and pull-to-refresh state before the view is rebuilt.
        dismissLoading();
        binding.refreshLayout.finishRefresh();

        //清空集合
        classList.clear();

        // Stored for the click handlers and dialogs, which all read this latest model.
        planDetail = model;

        popQuestion = planDetail.getData().getPopQuestion();
        fastPlay = planDetail.getData().getFastPlay();

        // An unread plan message with a non-zero message id is fetched, and showMessage then
        // displays it.
        if (model.getData().getMessage_read() == 0) { // 计划留言
            if (model.getData().getMessageX() != 0) {
                presenter.loadPlanSummary(model.getData().getMessageX());
            }
        }

        // c_configure must have at least 8 fields for the requirement check below; field 14 exists
        // only when there are more than 14, and then a value of 1 turns on examEnabled.
        String[] cId = planDetail.getData().getC_configure().split(";");
        examEnabled = false;
        if (cId.length > 14) {
            //是否开启考试
            examEnabled = Integer.valueOf(cId[14]) == 1;
        }

        // A closed plan (isUse 0) also asks the presenter for the payment status of the plan.
        isUse = model.getData().getIsUse();
        if (isUse == 0) {
            presenter.queryPayStatus(planId);
        }

        model.getData().getUserPlanId();

        // 合并所有课程
        List<StudyPlanDetailModel.DataBean.ClassListBean> mustCourses = new ArrayList<>(); // 必修
        List<StudyPlanDetailModel.DataBean.ClassListBean> electCourses = new ArrayList<>(); // 选修
        List<StudyPlanDetailModel.DataBean.ClassListBean> freeCourses = new ArrayList<>(); // 免费

        // Collects every class id followed by a comma, for example "12,15,", for the
        // unmet-requirement report.
        StringBuffer buffer = new StringBuffer();
        int examCount = 0;
        int passExamCount = 0;

        // 计划学习比例，课时用
        double allLookMinutes = 0;
        // allLookMinutes sums each course's viewing time capped at maxLearnTime * 60 and
        // maxLookMinutes sums those caps, both in lookTime's units; together they give the
        // progress percentage.
        double maxLookMinutes = 0;
        double allCourseHour = 0.0;

        double mustHour = 0;
        double electHour = 0;
        double freeHour = 0;

        // A null or empty class list leaves classList empty, all totals at zero and classIds
        // holding the ids of the previous load.
        if (model.getData().getClassList() != null && model.getData().getClassList().size() > 0) {
            classIds.clear();
            for (StudyPlanDetailModel.DataBean.ClassListBean classListBean : model.getData().getClassList()) {
                // Required and elective courses always count toward progress and exam totals; free
                // courses (ctype 2) count only when examEnabled. A course counts as an exam when
                // it has an online or offline exam, and as passed when its pass flag is 1 as well.
                if (classListBean.getCtype() != 2) {
                    allLookMinutes = NumberFormatter.add2(allLookMinutes, classListBean.getLookTime() > classListBean.getMaxLearnTime() * 60 ? classListBean.getMaxLearnTime() * 60 : classListBean.getLookTime());
                    maxLookMinutes = NumberFormatter.add2(maxLookMinutes, classListBean.getMaxLearnTime() * 60);
                    if (classListBean.getExam() == 1 || classListBean.getUnderLineExam() == 1) {
                        examCount++;
                    }
                    if (classListBean.getIspass() == 1) {
                        if (classListBean.getExam() == 1 || classListBean.getUnderLineExam() == 1) {
                            passExamCount++;
                        }
                    }
                } else { // 免费课
                    if (examEnabled) {
                        allLookMinutes = NumberFormatter.add2(allLookMinutes, classListBean.getLookTime() > classListBean.getMaxLearnTime() * 60 ? classListBean.getMaxLearnTime() * 60 : classListBean.getLookTime());
                        maxLookMinutes = NumberFormatter.add2(maxLookMinutes, classListBean.getMaxLearnTime() * 60);

                        if (classListBean.getExam() == 1 || classListBean.getUnderLineExam() == 1) {
                            examCount++;
                        }
                        if (classListBean.getIspass() == 1) {
                            if (classListBean.getExam() == 1 || classListBean.getUnderLineExam() == 1) {
                                passExamCount++;
                            }
                        }
                    }
                }

                // Marks each row as a course row for the adapter.
                classListBean.setListItemType(2); // 课程
                // allCourseHour covers every course, free ones included, and is only used in the
                // unmet report.
                allCourseHour = NumberFormatter.add2(allCourseHour, NumberFormatter.add2(0, classListBean.getClassHour()));

                buffer.append(classListBean.getClassId() + ",");
                switch (classListBean.getCtype()) {
                    case 0: { // 必修
                        mustCourses.add(classListBean);
                        break;
                    }
                    case 1: { // 选修
                        electCourses.add(classListBean);
                        break;
                    }
                    case 2: { // 免费
                        freeCourses.add(classListBean);
                        break;
                    }
                }
                // classIds is cleared at the start of the loop and refilled in server order.
                classIds.add(classListBean.getClassId());
            }

            // 计算必修课时
            for (StudyPlanDetailModel.DataBean.ClassListBean bean : mustCourses) {
                mustHour = NumberFormatter.add2(mustHour, bean.getClassHour());
            }
            // 计算选修课时
            for (StudyPlanDetailModel.DataBean.ClassListBean bean : electCourses) {
                electHour = NumberFormatter.add2(electHour, bean.getClassHour());
            }
            // 计算免费课课时
            for (StudyPlanDetailModel.DataBean.ClassListBean bean : freeCourses) {
                freeHour += bean.getClassHour();
            }

            StudyPlanDetailModel.DataBean.ClassListBean mustCouseType = new StudyPlanDetailModel.DataBean.ClassListBean();
            mustCouseType.setListItemType(1);
            mustCouseType.setClassType(0);
            mustCouseType.setC_configure(model.getData().getC_configure());
            StudyPlanDetailModel.DataBean.ClassListBean electCourseType = new StudyPlanDetailModel.DataBean.ClassListBean();
            electCourseType.setListItemType(1);
            electCourseType.setClassType(1);
            electCourseType.setC_configure(model.getData().getC_configure());
            StudyPlanDetailModel.DataBean.ClassListBean freeCourseType = new StudyPlanDetailModel.DataBean.ClassListBean();
            freeCourseType.setListItemType(1);
            freeCourseType.setClassType(2);
            freeCourseType.setC_configure(model.getData().getC_configure());

            // Courses are listed by group, required first, then elective, then free; a ctype other
            // than 0, 1 or 2 joins no group and is not shown.
            classList.addAll(mustCourses);
            classList.addAll(electCourses);
            classList.addAll(freeCourses);
        }

        // The empty placeholder lives in the header, so it shows above an empty list.
        if (classList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        ImageLoader.loadImage(activity, coverView, model.getData().getCover());
        // Only pass values 0 and 1 update the status label; any other value leaves the previous
        // text.
        if ("0".equals(String.valueOf(model.getData().getIspass()))) { // 状态
            statusView.setText("（未通过）");
            statusView.setTextColor(getResources().getColor(R.color.clr_FF4936));
        } else if ("1".equals(String.valueOf(model.getData().getIspass()))) {
            statusView.setText("（已通过）");
            statusView.setTextColor(getResources().getColor(R.color.clr_13B643));
        }

        model.getData().getType();
        nameView.setText(planDetail.getData().getName());

        // 判断必修、选修是否满足培训要求
        int unmet;
        // The plan meets its requirements only when required count >= field 0, required hours >=
        // field 2, elective count >= field 5 and elective hours >= field 7. For example, with
        // fields "2;3;10;20;x;1;2;5;8", two required courses of 6 hours each (12) and one elective
        // of 4 hours fail because 4 is below 5, so unmet becomes 1.
        if (((mustCourses.size() > 0 ? mustCourses.size() : 0) >= Integer.valueOf(cId[0]) && !(mustHour < Double.valueOf(cId[2]))) && (!((electCourses.size() > 0 ? electCourses.size() : 0) < Double.valueOf(cId[5]))) && (!(electHour < Double.valueOf(cId[7])))) {
            unmet = 0;
        } else {
            unmet = 1;
        }

        // The adapter gets the same examEnabled flag used for the progress totals.
        adapter.setCountStudyTime(examEnabled);
        this.planType = model.getData().getType(); // 计划类型
        // Type 1 plans start with apply-certificate and add-course buttons; the certificate block
        // below may then override these.
        if (this.planType == 1) {
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.tvAgainBuy1.setVisibility(View.VISIBLE);
            binding.tvAgainBuy1.setText("申请证书");
            binding.tvAgainBuy1.setBackgroundResource(R.drawable.bg_ff4936_4dp);

            binding.tvAgainBuy2.setVisibility(View.GONE);
            binding.tvCertStatus.setVisibility(View.GONE);

            binding.tvAgainBuy.setVisibility(View.VISIBLE);
            binding.tvAgainBuy.setText("添加课程");
            // An appointment count above 0 or a price type of 0 hides the whole bottom bar for
            // type 1 plans.
            if (model.getData().getAppointNum() > 0 || model.getData().getPriceType() == 0) {
                binding.llBottom.setVisibility(View.GONE);
                binding.tvAgainBuy.setVisibility(View.GONE);
            }
        } else {
            binding.llBottom.setVisibility(View.GONE);
            // Other plan types offer buy again only for a_type 0, 3, 6 or 9.
            switch (model.getData().getA_type()) {
                case 0:
                case 3:
                case 6:
                case 9:
                    binding.tvAgainBuy.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.tvAgainBuy.setText("再次购买");
                    break;
                default:
                    binding.tvAgainBuy.setVisibility(View.GONE);
                    break;
            }

            binding.tvAgainBuy1.setBackgroundResource(R.drawable.bg_ff4936_4dp);

            // 没有任何课程观看过时不显示底部操作按钮
            boolean hasNotExamCourse = false;
            // If no course has any viewing time, the bottom bar and buy-again button are hidden;
            // the flag name aside, it is true when at least one course has been watched.
            List<StudyPlanDetailModel.DataBean.ClassListBean> classListBeanList = model.getData().getClassList();
            for (StudyPlanDetailModel.DataBean.ClassListBean classListBean : classListBeanList) {
                if (classListBean.getLookTime() > 0) {
                    hasNotExamCourse = true;
                }
            }
            if (!hasNotExamCourse) {
                binding.llBottom.setVisibility(View.GONE);
                binding.tvAgainBuy.setVisibility(View.GONE);
            }
        }

        // The certificate section applies when the plan issues certificates and certTrue is above
        // 0; the branches below are checked in order and the first match sets the buttons.
        if (model.getData().getIsCert() == 1 && model.getData().getCertTrue() > 0) { // 可申请证书
            // A passed plan that is still in force shows the bottom bar and picks buttons by
            // certificate status; edit mode is on except for status 0.
            if (model.getData().getIspass() == 1 && isEnd == 0 && isUse == 1) {
                binding.llBottom.setVisibility(View.VISIBLE);

                // Turned off again for status 0 only.
                adapter.setEditMode(true);
                // 状态
                switch (model.getData().getCertStatus()) {
                    case 0:
                        adapter.setEditMode(false);
                        binding.tvAgainBuy1.setVisibility(View.VISIBLE);
                        binding.tvAgainBuy1.setText("申请证书");
                        binding.tvAgainBuy2.setVisibility(View.GONE);
                        binding.tvCertStatus.setVisibility(View.GONE);
                        break;
                    case 1:
                        binding.tvAgainBuy.setVisibility(View.GONE);
                        binding.tvAgainBuy1.setVisibility(View.GONE);
                        binding.tvAgainBuy2.setVisibility(View.GONE);
                        binding.tvCertStatus.setVisibility(View.VISIBLE);
                        binding.tvCertStatus.setText("正在生成中");
                        break;
                    case 2:
                        // With a certificate already issued or failed, type 1 plans hide
                        // add-course unless activeType is 1.
                        if (model.getData().getActiveType() != 1 && planType == 1) {
                            binding.tvAgainBuy.setVisibility(View.GONE);
                        }
                        binding.tvCertStatus.setVisibility(View.GONE);
                        binding.tvAgainBuy1.setVisibility(View.VISIBLE);
                        binding.tvAgainBuy1.setText("下载证书");
                        binding.tvAgainBuy2.setVisibility(View.VISIBLE);
                        binding.tvAgainBuy2.setText("重新申请");
                        break;
                    case 3:
                        if (model.getData().getActiveType() != 1 && planType == 1) {
                            binding.tvAgainBuy.setVisibility(View.GONE);
                        }
                        binding.tvAgainBuy1.setVisibility(View.VISIBLE);
                        binding.tvAgainBuy1.setText("申请失败原因");
                        binding.tvAgainBuy2.setVisibility(View.VISIBLE);
                        binding.tvAgainBuy2.setText("重新申请");
                        binding.tvCertStatus.setVisibility(View.GONE);
                        break;
                }
            } else if (model.getData().getIspass() == 0 && (isEnd == 1 || isUse == 0)) { // 学习过期/关闭+未通过
                adapter.setEditMode(true);

                // 不展示底部操作板
                binding.llBottom.setVisibility(View.GONE);
                binding.tvAgainBuy.setVisibility(View.GONE);
                binding.tvAgainBuy1.setVisibility(View.GONE);
                binding.tvAgainBuy2.setVisibility(View.GONE);
                binding.tvCertStatus.setVisibility(View.GONE);
            } else if (model.getData().getIspass() == 1 && (isEnd == 1 || isUse == 0)) { // 学习过期/关闭+通过
                adapter.setEditMode(true);

                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvAgainBuy.setVisibility(View.GONE);
                binding.tvAgainBuy1.setVisibility(View.GONE);
                binding.tvAgainBuy2.setVisibility(View.GONE);
                binding.tvCertStatus.setVisibility(View.GONE);

                // 状态
                switch (model.getData().getCertStatus()) {
                    case 0:
                        adapter.setEditMode(false);
                        binding.tvAgainBuy1.setVisibility(View.VISIBLE);
                        binding.tvAgainBuy1.setText("申请证书");
                        break;
                    case 1:
                        binding.tvCertStatus.setVisibility(View.VISIBLE);
                        binding.tvCertStatus.setText("正在生成中");

                        break;
                    case 2:
                        binding.tvAgainBuy1.setVisibility(View.VISIBLE);
                        binding.tvAgainBuy2.setVisibility(View.VISIBLE);

                        binding.tvAgainBuy1.setText("下载证书");
                        binding.tvAgainBuy2.setText("重新申请");
                        break;
                    case 3:
                        binding.tvAgainBuy1.setVisibility(View.VISIBLE);
                        binding.tvAgainBuy2.setVisibility(View.VISIBLE);

                        binding.tvAgainBuy1.setText("申请失败原因");
                        binding.tvAgainBuy2.setText("重新申请");
                        break;
                }
            } else if (model.getData().getIspass() == 0) {
                adapter.setEditMode(false);

                if (isEnd == 1 || isUse == 0) { // 学习过期/关闭
                    binding.tvAgainBuy.setVisibility(View.GONE);
                }
                binding.llBottom.setVisibility(View.VISIBLE);

                binding.tvCertStatus.setVisibility(View.VISIBLE);
                binding.tvCertStatus.setText("申请证书");
                binding.tvAgainBuy1.setVisibility(View.GONE);
                binding.tvAgainBuy2.setVisibility(View.GONE);
            }
        } else {
            // Plans that do not issue certificates hide every certificate control, and an expired
            // or closed plan hides the bar as well.
            if (isEnd == 1 || isUse == 0) { // 学习过期/关闭
                binding.llBottom.setVisibility(View.GONE);
                binding.tvAgainBuy.setVisibility(View.GONE);
            }

            binding.tvAgainBuy1.setVisibility(View.GONE);
            binding.tvAgainBuy2.setVisibility(View.GONE);
            binding.tvCertStatus.setVisibility(View.GONE);
        }

        // 上传计划未满足信息
        if (model.getData().getType() == 0 && unmet != 0) { // 未达标
            if (model.getData().getIs_strict() == 1) { // 是否开启了严格培训
                EventTracker.reportPlanNotMet(planId + "", buffer.toString(), allCourseHour + "", mustHour + "", electHour + "", freeHour + "");
                PlanDetailDialog planDetailDialog = new PlanDetailDialog(activity, "您所选的课程可能已不满足培训要求，请确认计划学时是否满足要求，如学时不足计划要求，请联系客服电话：4000-000-000。", "温馨提示", () -> {
                    // 忽略
                });
                planDetailDialog.setCanceledOnTouchOutside(true);
                planDetailDialog.showSafely();
            }
        }

        // 底部操作板
        // 预考试
        if (model.getData().getPlanPaperId() > 0 && (!(isEnd == 1 || isUse == 0))) {
            // The pre-exam shows when the plan has a paper and is neither expired nor closed, and
            // it forces the bottom bar visible even if earlier branches hid it.
            binding.tvPlanExam.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.VISIBLE);

            // With no attempts left or exams not to be shown, the button stays visible but is
            // styled grey; onClick then ignores taps with no attempts.
            if (!(model.getData().getPlanCanExamNum() > 0 && model.getData().isShowPlanExam())) { // 不可考试
                binding.tvPlanExam.setBackground(getResources().getDrawable(R.drawable.bg_gray_gradient_4dp));
                binding.tvPlanExam.setTextColor(ContextCompat.getColor(activity, R.color.color_99));
            }
        } else {
            binding.tvPlanExam.setVisibility(View.GONE);
        }

        // Hands the rebuilt list to the adapter; classList is the same list object the adapter was
        // built with.
        adapter.setNewData(classList);
        adapter.notifyDataSetChanged();

        // The plan's pre-exam counts as one more exam, and the plan's overall pass adds one passed
        // exam, so a passed plan with a paper and no course exams shows one of one passed.
        if (model.getData().getPlanPaperId() > 0) { // 预考试
            examCount = examCount + 1;
        }
        if (model.getData().getIspass() == 1) {
            passExamCount = passExamCount + 1;
        }
        // The total adds required, elective and free hours and is formatted with trailing zeros
        // trimmed.
        progressView.setText("共" + NumberFormatter.formatMoneyTrimmed(NumberFormatter.add2(NumberFormatter.add2(electHour, mustHour), freeHour)) + "课时");
        // With no countable viewing limit (no courses, or only free ones while exams are off) the
        // method stops here, so the progress text and comment button keep their earlier state.
        if (maxLookMinutes == 0) {
            return;
        }
        // For example, allLookMinutes 2400 over maxLookMinutes 3000 gives 80; capping keeps the
        // value at most 100.
        float progress = (float) allLookMinutes / (float) maxLookMinutes * 100;
        if (progress > 100) {
            progress = 100;
        }
        // The percentage is floored before display, so 99.6 shows as 99%.
        if (examCount == 0) { // 无考试
            studyProgressView.setText(Html.fromHtml(getString(R.string.plan_course_progress0, (int) Math.floor(progress) + "%")));
        } else if (examCount == 1) { // 1科考试
            // With one exam the text says passed only when that exam is passed and progress is
            // exactly 100.
            studyProgressView.setText(Html.fromHtml(getString(R.string.plan_course_progress1, ((int) Math.floor(progress) + "%"), (examCount == passExamCount && progress == 100) ? "已通过" : "未通过")));
        } else { // 多科考试
            // With several exams the text shows passed over total, such as 2/3.
            studyProgressView.setText(Html.fromHtml(getString(R.string.plan_course_progress2, ((int) Math.floor(progress) + "%"), (passExamCount + "/" + examCount))));
        }

        // 评论
        if (planDetail.getData().getIsEvaluation() == 1 && (allLookMinutes > 0 || planDetail.getData().getIsComment() == 1)) {
            commentView.setVisibility(View.VISIBLE);
            if (planDetail.getData().getIsComment() == 0) {
                commentView.setText("学习评价");

                Drawable drawable = getResources().getDrawable(R.mipmap.study_comment);
                drawable.setBounds(0, 0, DensityUtil.dp2px(14), DensityUtil.dp2px(14));
                commentView.setCompoundDrawables(null, null, drawable, null);
            } else {
                commentView.setText("查看学习评价");
                commentView.setCompoundDrawables(null, null, null, null);
            }
        } else {
            commentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(PlanMessageModel msgModel) {
        // Only non-empty message content opens the message dialog.
        if (!TextUtils.isEmpty(msgModel.getData().getContent())) {
            new MessageH5Dialog(activity, msgModel.getData().getTitle(), msgModel.getData().getContent(), userPlanId).showSafely();
        }
    }

    @Override
    public void showItemResult(String msg, int code) {
        // Success codes are silent; anything other than 200 shows the message.
        if (code != 200) {
            showToast(msg);
        }
    }

    @Override
    public void showStatus(int status) {
        // Builds a plan summary from the loaded detail with a price of 0.0 and serialises it for
        // the payment screens.
        Bundle bundle = new Bundle();
        TrainPlanModel.DataBean.ListBean trainPlan = new TrainPlanModel.DataBean.ListBean();
        trainPlan.setPlanName(planDetail.getData().getName());
        trainPlan.setYear(planDetail.getData().getYear());
        trainPlan.setType(planDetail.getData().getType());
        trainPlan.setPrice(0.0);
        trainPlan.setPlanId(planId);
        trainPlan.setConfigure(planDetail.getData().getC_configure());
        trainPlan.setDescribe(planDetail.getData().getDescription());
        trainPlan.setImg(planDetail.getData().getCover());
        trainPlan.setState(planDetail.getData().getStatus());
        trainPlan.setCType(planDetail.getData().getC_type());
        trainPlan.setPayType(planDetail.getData().getPay_type());
        trainPlan.setRoleStatus(planDetail.getData().getA_type());
        trainPlan.setStart(planDetail.getData().getStart());
        trainPlan.setEnd(planDetail.getData().getEnd());

        // Status 0 goes to online ordering with every class id of the plan.
        if (status == 0) { // 在线购买
            ShoppingOrderActivity.startWithoutPlan(activity, ShoppingOrderActivity.TYPE_PLAN, userPlanId, planId, 0, 0, 1, 1, classIds, null);
        } else if (status == 2) { // 卡密绑定
            // Status 2 opens activation with the card binding key; status 1 opens it with the
            // group binding key.
            bundle.putString("name", "card_realte");
            bundle.putString("data", GsonUtil.getInstance().toJson(trainPlan));
            bundle.putInt("userplanid", userPlanId);
            bundle.putInt("planId", planId);
            startActivityWithBundle(PaymentActivationActivity.class, bundle);
        } else if (status == 1) {
            bundle.putString("name", "jiti_relate");
            bundle.putString("data", GsonUtil.getInstance().toJson(trainPlan));
            bundle.putInt("userplanid", userPlanId);
            bundle.putInt("planId", planId);
            startActivityWithBundle(PaymentActivationActivity.class, bundle);
        } else {
            // Any other status opens the payment method screen and passes the status as the pay
            // type.
            Intent intent = new Intent(this, PaymentMethodActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("list", classIds);
            intent.putExtra("paytype", status);
            intent.putExtra("userPlanId", userPlanId);
            intent.putExtra("planId", planId);
            intent.putExtra("data", GsonUtil.getInstance().toJson(trainPlan));
            startActivity(intent);
        }
    }

    @Override
    public void showFlag(boolean isCanDel) {
        // The two branches differ only in the warning text; a dialog that is already showing
        // blocks a second one.
        if (isCanDel) {
            if (commonDialog != null && commonDialog.isShowing()) {
                return;
            }
            // On confirm the field is cleared so a new dialog can be opened later, and the
            // recorded deleteId is sent as text to the presenter.
            commonDialog = new SimpleCommonDialog(activity, "您在我的课程内已有此课程，删除后将在学习-我的课程内累计本课程观看时长，是否继续删除？", "提示", true, () -> {
                commonDialog = null;
                presenter.updatePlanTitle(userPlanId, "" + deleteId);
            });
            commonDialog.showSafely();
        } else {
            if (commonDialog != null && commonDialog.isShowing()) {
                return;
            }
            commonDialog = new SimpleCommonDialog(activity, "删除课程后，此课程将移至学习-我的课程，是否继续删除？", "提示", true, () -> {
                commonDialog = null;
                presenter.updatePlanTitle(userPlanId, "" + deleteId);
            });
            commonDialog.showSafely();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clears the static reference if no newer detail screen has replaced it.
        if (instance == this) {
            instance = null;
        }
    }
}
