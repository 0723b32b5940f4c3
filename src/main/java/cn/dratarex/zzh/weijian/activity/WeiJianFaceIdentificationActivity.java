/*
 * Gates an exam behind face enrollment and identification for one course. initListeners reads the
 * ids passed by start() and asks ExamStatusPresenter for the exam status, while showProgress, the
 * WeijianProgressView callback, stores the returned state in identifyState and swaps the
 * explanatory text. The submit button first requires the agreement checkbox. Then, with
 * identifyState 0, it confirms the user's name and decrypted ID number before launching the
 * liveness capture; otherwise it opens WeiJianFaceAuthActivity with the same ids. A liveness
 * result of 9001 moves the screen to the identification state without reloading the status.
 */
package cn.dratarex.zzh.weijian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.util.AesDecryptor;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.databinding.ActivityWeijianFaceIdentificationBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;
import cn.dratarex.zzh.weijian.presenter.ExamStatusPresenter;
import cn.dratarex.zzh.weijian.view.WeijianProgressView;

public class WeiJianFaceIdentificationActivity extends BaseActivity<WeijianProgressView, ExamStatusPresenter> implements WeijianProgressView {
    private ActivityWeijianFaceIdentificationBinding binding;
    int userCourseId, catalogId, projectId, parentId;
    String courseName;

    /**
     * Points at the most recently initialised screen; onDestroy clears it only while it still
     * refers to the one being destroyed, so a newer instance's reference survives an older one's
     * teardown.
     */
    public static WeiJianFaceIdentificationActivity instance;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickHandler(this);
        binding.includeTitle.setClickHandler(this);
    }

    @Override
    protected void initListeners() {
        instance = this;
        presenter = new ExamStatusPresenter(this);
        // Keys must match those written by start(); any missing extra falls back to 0.
        projectId = getIntent().getIntExtra("pid", 0);
        parentId = getIntent().getIntExtra("upid", 0);
        userCourseId = getIntent().getIntExtra("ucid", 0);
        // The catalog id is read under the same key start() stores it with, so changing either
        // side alone turns it into 0.
        catalogId = getIntent().getIntExtra("", 0);
        courseName = getIntent().getStringExtra("courseName");
        // Until showProgress runs, identifyState keeps its default 0, so a submit before the
        // status arrives takes the enrollment path.
        presenter.loadExamStatus(catalogId, parentId);
    }

    protected int confirmExit() {
        return R.layout.activity_weijian_face_identification;
    }

    public static void start(Context context, int projectId, int upid, int catalogId, int ucid, String courseName) {
        Intent intent = new Intent(context, WeiJianFaceIdentificationActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing instance in the task back to the top,
        // finishing anything above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putInt("pid", projectId);
        bundle.putInt("upid", upid);
        bundle.putInt("", catalogId);
        bundle.putInt("ucid", ucid);
        bundle.putString("courseName", courseName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            // Tapping the agreement label toggles the checkbox, the same as tapping the box
            // itself.
            case R.id.tv_xieyi_agree:
                if (binding.cbAgreement.isChecked()) {
                    binding.cbAgreement.setChecked(false);
                } else {
                    binding.cbAgreement.setChecked(true);
                }
                break;
            case R.id.tv_xieyi:
                launchActivity(WeiJianXieyi.class);
                break;
            case R.id.tv_face_submit:
                // A rapid repeat tap returns before showLoading, so there is no indicator to
                // dismiss.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                showLoading();
                // Without agreement the loading indicator just shown is dismissed here before
                // leaving the case.
                if (!binding.cbAgreement.isChecked()) {
                    showToast("请仔细阅读并同意人脸采集识别协议");
                    dismissLoading();
                    break;
                }
                if (identifyState == 0) {
                    String name = AccountPrefs.getAccountUserName();
                    String card = AesDecryptor.decryptAES("", UserPrefs.getIdCodeEncryption());
                    new SimpleCommonDialog(activity, getString(R.string.weijian_jiandang_hint, name, card), getString(R.string.prompt), () -> {
                        // Request code 9000 is the one onActivityResult checks for a finished
                        // enrollment.
                        launchActivityForResult(MyFaceLivenessWeijianActivity.class, 9000);
                    }).showSafely();
                } else {
                    WeiJianFaceAuthActivity.start(activity, projectId, parentId, catalogId, userCourseId, courseName);
                }
                // The dialog and the activity launch do not block, so the indicator is dismissed
                // as soon as they are started.
                dismissLoading();
                break;
        }
    }

    // 0 until the face record has been created, then identification is required
    private int identifyState;

    @Override
    public void showProgress(int state, int isExam) {
        // Kept so the submit branch knows whether to enroll (0) or identify (anything else).
        this.identifyState = state;
        if (state == 0) {
            binding.tvInfo.setText(Html.fromHtml(getString(R.string.jiandang_info).replace("\n", "")));
        } else {
            binding.tvTip.setText("");
            binding.tvEncryptHint.setText("信息已加密，仅用于平台在线考试认证");
            binding.tvInfo.setText(Html.fromHtml(getString(R.string.shibie_info).replace("\n", "")));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 9001 for request 9000 counts as a completed enrollment; any other result
        // leaves the state as it was.
        if (requestCode == 9000 && resultCode == 9001) {
            identifyState = 1;
            binding.tvInfo.setText(Html.fromHtml(getString(R.string.shibie_info).replace("\n", "")));
            new SimpleTwoClickDialog(activity, "您已完成人脸建档，仍需进行人脸识别后才可以进行考试", "", "", "", new FaceIdentifyListener(this)).showSafely();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
