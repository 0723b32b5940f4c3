package cn.dratarex.zzh.weijian;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.zzh.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;
import cn.dratarex.zzh.databinding.DialogWeijianCourseDetailBinding;

/**
 * Shows one course's details. Every field is read from the constructor's courseBean when the views
 * are set up.
 */
public class ProjectAuditionCourseDetailDialog extends BaseDialog {

    private int mandatoryFlag;
    private String location;
    private String schedule;


    private PlanCourseListModel.DataBean.MyclassBean courseBean;
    private DialogWeijianCourseDetailBinding binding;

    public ProjectAuditionCourseDetailDialog(@NonNull Activity activity, String schedule, String location, int mandatoryFlag, PlanCourseListModel.DataBean.MyclassBean courseBean) {
        super(activity);
        this.schedule = schedule;
        this.location = location;
        this.mandatoryFlag = mandatoryFlag;
        this.courseBean = courseBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_weijian_course_detail;
    }

    @Override
    public void initViews() {
        // The binding is only created here, so it stays null until initViews has run.
        binding = DataBindingUtil.bind(contentView);
        binding.setDialog(this);
        binding.tvCourseName.setText(courseBean.getName());
        // Teacher names longer than six characters are truncated
        binding.tvTeacher.setText(courseBean.getTeacher().length() > 6 ? courseBean.getTeacher().substring(0, 6) + "..." : courseBean.getTeacher());
        binding.tvLimit.setText("不限");
        // Any flag other than 1 counts as non-mandatory and shows a pass point of 0, whatever the
        // course's own value.
        binding.tvPassPoint.setText(mandatoryFlag == 1 ? courseBean.getPassPoint() + "" : "0");
        // Types 0 and 1 have their own labels. Every other value, not only 2, gets the third
        // label.
        binding.tvCourseType.setText(courseBean.getType() == 0 ? "专业科目" : courseBean.getType() == 1 ? "公需科目" : "考前辅导");
        binding.tvMandatory.setText(mandatoryFlag == 1 ? "是" : "否");
        binding.tvDescription.setText(courseBean.getDescription());
        // Examination time is shown in minutes
        binding.tvExamTime.setText(courseBean.getExaminationTime() / 60.0 + "");

        binding.tvSchedule.setText(schedule);
        binding.tvLocation.setText(location);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            closeDialog();
        }
    }
}
