/*
 * Confirmation screen shown before a certificate application is submitted. It reads the
 * application details from the launching Intent's extras, shows the job title and an HTML warning,
 * and decides whether the certificate year row is shown. initListeners writes to binding, so
 * initViews must already have built the binding and the presenter. Tapping the year row opens an
 * options picker built from yearBeans. The picker's custom finish and cancel buttons call back
 * through ConfirmYearClickListener and ConfirmCancelClickListener, using the package-visible
 * pickerView field. The confirm button sends selectedYear and the course ids to the presenter, and
 * the outcome comes back through showOperationResult.
 */
package cn.dratarex.zzh.certificate.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.certificate.presenter.CertApplySubmitPresenter;
import cn.dratarex.zzh.certificate.view.ApplyResultView;
import cn.dratarex.zzh.certificate.bean.YearBean;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.databinding.ActivityCertConfirmBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.mycourse.activity.MyCourseActivity;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class CertificateConfirmActivity extends BaseActivity<ApplyResultView, CertApplySubmitPresenter> implements ApplyResultView {

	ActivityCertConfirmBinding binding;

	private int certConfId;
	private int certId;
	private int timeType;
	private int certYear;

	/**
	 * Year sent with the application. It starts as certYear and is then replaced by the single
	 * code year or by the year picked in the picker.
	 */
	private int selectedYear;
	private String certStartDate;
	private String certEndDate;
	private ArrayList<Integer> ucids;
	/**
	 * Candidate years from the "certCodeYear" extra. More than one entry enables the picker, and
	 * exactly one entry fixes the year. A null or empty list leaves the row as the layout defines
	 * it.
	 */
	private ArrayList<Integer> certCodeYears;
	/**
	 * Rendered through Html.fromHtml in initViews, where the font tag colours the final warning
	 * sentence.
	 */
	private String tipText = "请您确认职称是否正确，如果不正确请修改职称后再申请，<font color='#FF4936'>证书一旦生成职称不可修改！</font>";
	/**
	 * Built on the first tap of the year row and reused after that. It is package-visible so the
	 * picker's button listeners can reach it.
	 */
	OptionsPickerView pickerView;
	/**
	 * Filled only when timeType is 1 and there are several code years. showYearPicker reads its
	 * size and entries.
	 */
	private List<YearBean> yearBeans;

	@Override
	protected void initListeners() {
		Bundle bundle = getIntent().getExtras();
		certConfId = bundle.getInt("certConfId");
		certId = bundle.getInt("certId");
		timeType = bundle.getInt("timeType");
		certYear = bundle.getInt("certYear");
		certStartDate = bundle.getString("certStartDate");
		certEndDate = bundle.getString("certEndDate");
		ucids = bundle.getIntegerArrayList("ucids");
		certCodeYears = bundle.getIntegerArrayList("certCodeYear");
		selectedYear = certYear;
		// Example: with two code years the row appears with its arrow and the picker is used. With
		// a single entry Y, the row shows Y followed by 年, the arrow is hidden and selectedYear
		// becomes Y.
		if (timeType == 1 && certCodeYears != null) {
			if (certCodeYears.size() > 1) {
				binding.rlCertYear.setVisibility(View.VISIBLE);
				yearBeans = new ArrayList<>();
				for (int i = 0; i < certCodeYears.size(); i++) {
					yearBeans.add(new YearBean("" + certCodeYears.get(i)));
				}
			} else if (certCodeYears.size() == 1) {
				binding.tvCertYear.setText(certCodeYears.get(0) + "年");
				binding.ivYearArrow.setVisibility(View.GONE);
				binding.rlCertYear.setVisibility(View.VISIBLE);
				selectedYear = certCodeYears.get(0);
			}
		} else {
			binding.rlCertYear.setVisibility(View.GONE);
			selectedYear = certYear;
		}
		// String concatenation turns a missing "title" extra into the text "null" after the
		// prefix.
		binding.tvJobTitle.setText("职称：" + bundle.getString("title"));
	}

	@Override
	public void showOperationResult(int resultCode, String resultMessage) {
		// A code of 200 counts as success. The earlier screens of the flow are closed through
		// their static instance fields, and CertificateActivity is started again with
		// from_apply_cert set to true. Any other code shows the server message in a dialog.
		if (resultCode == 200) {
			ActivityStack.getInstance().finishActivity(CertificateActivity.instance);
			ActivityStack.getInstance().finishActivity(CertificateApplyActivity.instance);
			ActivityStack.getInstance().finishActivity(CourseCertificateListActivity.instance);
			ActivityStack.getInstance().finishActivity(MyCourseActivity.instance);
			Bundle bundle = new Bundle();
			bundle.putBoolean("from_apply_cert", true);
			startActivityWithBundle(CertificateActivity.class, bundle);
			finish();
		} else {
			SimpleCommonDialog dialog = new SimpleCommonDialog(activity, resultMessage, "提示", false, null);
			dialog.show();
		}
	}

	@Override
	protected void initViews() {
		presenter = new CertApplySubmitPresenter(this);
		// confirmExit supplies the layout id, and binding must exist before initListeners touches
		// it.
		binding = DataBindingUtil.setContentView(activity, confirmExit());
		binding.setClickListener(this);
		binding.titleLayout.setClickListener(this);
		binding.titleLayout.tvTitle.setText("确认证书");
		binding.tvTip.setText(Html.fromHtml(tipText));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivBack:
			onBackPressed();
			break;
		case R.id.rl_cert_year:
			// With exactly one year the tap does nothing, which matches the hidden arrow.
			if (certCodeYears == null || certCodeYears.size() > 1) {
				if (pickerView == null) {
					showYearPicker(binding.tvCertYear);
				} else {
					pickerView.show();
				}
			}
			break;
		case R.id.tv_confirm:
			// 确定申请
			if (timeType == 1) {
				presenter.submitApply(certId, certConfId, 0, certStartDate, certEndDate, selectedYear, ucids);
			} else {
				presenter.submitApply(certId, certConfId, certYear, "", "", selectedYear, ucids);
			}
			break;
		}
	}

	private void showYearPicker(TextView textView) {
		// This callback runs when ConfirmYearClickListener calls returnData. It parses the chosen
		// entry back to an int for selectedYear and shows it with 年 appended.
		com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (yearIndex, option2, options3, v) -> {
			// 返回的分别是三个级别的选中位置
			selectedYear = Integer.parseInt(yearBeans.get(yearIndex).getPickerViewText());
			textView.setText(yearBeans.get(yearIndex).getPickerViewText() + "年");
		});

		builder.setLayoutRes(R.layout.layout_picker_view_year, v -> {
			final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
			final ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
			final TextView tv_title = v.findViewById(R.id.tv_title);
			tv_title.setText("选择年份");
			tvFinish.setOnClickListener(new ConfirmYearClickListener(this));

			ivCancel.setOnClickListener(new ConfirmCancelClickListener(this));

		});
		builder.setLabels("年", "", "");
		// Preselects the last entry, so yearBeans must not be empty here.
		builder.setSelectOptions(yearBeans.size() - 1);
		// Outside taps do not close the picker, so only the custom finish and cancel buttons
		// dismiss it.
		builder.setOutSideCancelable(false);
		// Attaches the picker inside the activity's content view rather than a separate window.
		builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
		pickerView = builder.build();
		pickerView.setPicker(yearBeans);
		pickerView.show();
	}

	protected int confirmExit() {
		return R.layout.activity_cert_confirm;
	}
}
