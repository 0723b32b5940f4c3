package cn.dratarex.zzh.certificate.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.certificate.adapter.CertCourseApplyAdapter;
import cn.dratarex.zzh.certificate.bean.CertApplyBean;
import cn.dratarex.zzh.certificate.bean.CertCourseApplyBean;
import cn.dratarex.zzh.certificate.bean.YearBean;
import cn.dratarex.zzh.certificate.presenter.CertCourseApplyPresenter;
import cn.dratarex.zzh.certificate.view.CourseApplyView;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DateUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.databinding.ActivityCertApplyBinding;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 申请证书第一步：选择证书年度（timeType 0）或学习时间段（timeType 1），勾选已完成的课程，
 * 校验职称与可用年份后进入 CertificateConfirmActivity 确认。
 * 从"重新申请"进入时带 certIdReApply 及上次的时间段 certUserStartTime/certUserEndTime。
 */
public class CertificateApplyActivity extends BaseActivity<CourseApplyView, CertCourseApplyPresenter> implements CourseApplyView, View.OnClickListener {
    /** CertificateConfirmActivity closes this screen through it after applying. */
    public static Activity instance;
    ActivityCertApplyBinding binding;
    TimePickerView timePicker;
    OptionsPickerView yearPicker;
    private CertApplyBean certApplyBean;
    private int certId;
    private String startDate = "";
    private String endDate = "";
    private int certYear;
    private List<YearBean> years = new ArrayList<>();
    private final List<CertCourseApplyBean> courses = new ArrayList<>();
    private CertCourseApplyAdapter adapter;
    private int pageNum = 1;
    /** true：正在选开始日期，false：结束日期 */
    private boolean pickingStart;

    protected int confirmExit() {
        return R.layout.activity_cert_apply;
    }

    @Override
    protected void initViews() {
        super.initViews();
        instance = this;
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);
        binding.titleLayout.setClickListener(this);
        binding.titleLayout.tvTitle.setText("申请证书");
        presenter = new CertCourseApplyPresenter(this);
        Bundle extras = getIntent().getExtras();
        certApplyBean = (CertApplyBean) extras.getSerializable("certApplyBean");
        certId = extras.getInt("certIdReApply", 0);
        if (!TextUtils.isEmpty(extras.getString("certUserStartTime"))) {
            startDate = extras.getString("certUserStartTime");
            endDate = extras.getString("certUserEndTime");
        }
        binding.tvCertName.setText(certApplyBean.getCertName());
        binding.tvCertTips.setText(certApplyBean.getCertTips());
        if (!TextUtils.isEmpty(certApplyBean.getCertYears())) {
            for (String y : certApplyBean.getCertYears().split(",")) {
                if (!TextUtils.isEmpty(y.trim())) years.add(new YearBean(y.trim()));
            }
        }
        if (certApplyBean.getTimeType() == 1) {
            binding.rlCertTime.setVisibility(View.VISIBLE);
            binding.rlCertYear.setVisibility(View.GONE);
            binding.tvStartTime.setText(startDate);
            binding.tvEndTime.setText(endDate);
        } else {
            binding.rlCertTime.setVisibility(View.GONE);
            binding.rlCertYear.setVisibility(View.VISIBLE);
            if (years.size() > 0) {
                certYear = Integer.parseInt(years.get(0).getPickerViewText());
                binding.tvCertYear.setText(certYear + "年");
            }
        }
        adapter = new CertCourseApplyAdapter(courses);
        adapter.setEmptyView(EmptyViewUtil.getEmptyView(activity, R.mipmap.no_data_img, "暂无可申请证书的课程"));
        adapter.setOnLoadMoreListener(() -> loadCourses(false), binding.recyclerView);
        adapter.setOnItemClickListener((a, view, position) -> {
            CertCourseApplyBean bean = adapter.getData().get(position);
            bean.setSelect(!bean.isSelect());
            adapter.notifyItemChanged(position, bean.isSelect() ? 1 : 0);
            showSelectedHours();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        showSelectedHours();
    }

    @Override
    protected void initData() {
        loadCourses(true);
    }

    private void loadCourses(boolean reset) {
        if (reset) {
            pageNum = 1;
        }
        List<Integer> classTypes = certApplyBean.getClassType() < 0 ? Arrays.asList(0, 1, 2) : Arrays.asList(certApplyBean.getClassType());
        if (certApplyBean.getTimeType() == 1) {
            presenter.submitCourseApply(0, pageNum, classTypes, startDate, endDate, certApplyBean.getId());
        } else {
            presenter.submitCourseApply(certYear, pageNum, classTypes, "", "", certApplyBean.getId());
        }
    }

    @Override
    public void showCourseList(List<CertCourseApplyBean> courseList, boolean isLastPage) {
        if (pageNum == 1) {
            adapter.setNewData(courseList);
        } else if (courseList != null) {
            adapter.addData(courseList);
        }
        pageNum++;
        if (isLastPage) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        showSelectedHours();
    }

    private ArrayList<Integer> selectedUcids() {
        ArrayList<Integer> ucids = new ArrayList<>();
        for (CertCourseApplyBean bean : adapter.getData()) {
            if (bean.isSelect()) ucids.add(bean.getUcid());
        }
        return ucids;
    }

    private double selectedHours(int classType) {
        double hours = 0;
        for (CertCourseApplyBean bean : adapter.getData()) {
            if (bean.isSelect() && (classType < 0 || bean.getClassType() == classType)) {
                hours += bean.getClassHour();
            }
        }
        return hours;
    }

    private void showSelectedHours() {
        binding.tvSelectHour.setText("已选 " + selectedUcids().size() + " 门课程，共 " + selectedHours(-1) + " 课时");
    }

    /**
     * 限制课时的证书：专业（0）与公需（1）课时须在证书规定的范围内。
     */
    private boolean checkHourLimit() {
        if (certApplyBean.getHourLimit() != 1) return true;
        double zy = selectedHours(0);
        double gx = selectedHours(1);
        if (certApplyBean.getMinZyHour() != null && zy < certApplyBean.getMinZyHour()
                || certApplyBean.getMaxZyHour() != null && certApplyBean.getMaxZyHour() > 0 && zy > certApplyBean.getMaxZyHour()) {
            showToast("专业科目课时需在" + certApplyBean.getMinZyHour() + "-" + certApplyBean.getMaxZyHour() + "之间");
            return false;
        }
        if (certApplyBean.getMinGxHour() != null && gx < certApplyBean.getMinGxHour()
                || certApplyBean.getMaxGxHour() != null && certApplyBean.getMaxGxHour() > 0 && gx > certApplyBean.getMaxGxHour()) {
            showToast("公共科目课时需在" + certApplyBean.getMinGxHour() + "-" + certApplyBean.getMaxGxHour() + "之间");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_start_time:
                pickingStart = true;
                showTimePicker();
                break;
            case R.id.tv_end_time:
                pickingStart = false;
                showTimePicker();
                break;
            case R.id.rl_cert_year:
                showYearPicker();
                break;
            case R.id.tv_apply:
                if (ClickUtil.isFastClick()) return;
                if (certApplyBean.getTimeType() == 1 && (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate))) {
                    showToast("请选择学习时间段");
                    return;
                }
                if (selectedUcids().isEmpty()) {
                    showToast("请选择课程");
                    return;
                }
                if (!checkHourLimit()) return;
                presenter.loadCourseTitles(certApplyBean.getId(), selectedUcids());
                break;
        }
    }

    /**
     * 职称与可申请年份校验通过，进入确认页。
     */
    @Override
    public void showSelectedCourses(String professionalName, ArrayList<Integer> certIds) {
        Bundle bundle = new Bundle();
        bundle.putInt("certConfId", certApplyBean.getId());
        bundle.putInt("certId", certId);
        bundle.putInt("timeType", certApplyBean.getTimeType());
        bundle.putInt("certYear", certYear);
        bundle.putString("certStartDate", startDate);
        bundle.putString("certEndDate", endDate);
        bundle.putIntegerArrayList("ucids", selectedUcids());
        bundle.putIntegerArrayList("certCodeYear", certIds);
        bundle.putString("title", professionalName);
        startActivityWithBundle(CertificateConfirmActivity.class, bundle);
    }

    private void showTimePicker() {
        Calendar begin = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        Date windowStart = TextUtils.isEmpty(certApplyBean.getCertStartTime()) ? null : DateUtil.parseDate(certApplyBean.getCertStartTime(), "yyyy-MM-dd");
        Date windowEnd = TextUtils.isEmpty(certApplyBean.getCertEndTime()) ? null : DateUtil.parseDate(certApplyBean.getCertEndTime(), "yyyy-MM-dd");
        if (windowStart != null) begin.setTime(windowStart);
        else begin.add(Calendar.YEAR, -5);
        if (windowEnd != null) end.setTime(windowEnd);
        timePicker = new TimePickerBuilder(activity, (date, v) -> {
            String text = DateUtil.formatDate(date, "yyyy-MM-dd");
            if (pickingStart) {
                startDate = text;
                binding.tvStartTime.setText(text);
            } else {
                endDate = text;
                binding.tvEndTime.setText(text);
            }
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                if (startDate.compareTo(endDate) > 0) {
                    showToast("开始日期不能晚于结束日期");
                    return;
                }
                loadCourses(true);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(begin, end)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setDate(pickingStart ? begin : end)
                .build();
        timePicker.show();
    }

    private void showYearPicker() {
        if (years.isEmpty()) return;
        if (yearPicker == null) {
            com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (yearIndex, option2, options3, v) -> {
                certYear = Integer.parseInt(years.get(yearIndex).getPickerViewText());
                binding.tvCertYear.setText(certYear + "年");
                loadCourses(true);
            });
            builder.setLayoutRes(R.layout.layout_picker_view_year, v -> {
                ((TextView) v.findViewById(R.id.tv_title)).setText("选择年度");
                v.findViewById(R.id.tv_finish).setOnClickListener(new SecondSubmitClickListener(this));
                ((ImageView) v.findViewById(R.id.iv_cancel)).setOnClickListener(new SecondCloseClickListener(this));
            });
            builder.setLabels("年", "", "");
            builder.setOutSideCancelable(false);
            builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            yearPicker = builder.build();
            yearPicker.setPicker(years);
        }
        yearPicker.show();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
