/*
 * Read-only bottom sheet, 340 dp high, showing one course's details under the title and subtitle
 * passed in. initViews copies everything into the bound views once; the close button is the only
 * action.
 */
package cn.dratarex.zzh.weijian;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.databinding.DialogWeijianCourseDetailBinding;

public class ProjectCourseDetailDialog extends BaseDialog {
    private DialogWeijianCourseDetailBinding binding;
    private PlanCourseListModel.DataBean.MyclassBean course;
    private String courseTitle;
    private String courseSubtitle;
    /**
     * When this is 1 the course counts as required: its pass point is shown and the required field
     * reads yes. Any other value shows "0" and no.
     */
    private int required;
    public ProjectCourseDetailDialog(@NonNull Activity activity, String title,String subtitle,int required,PlanCourseListModel.DataBean.MyclassBean item) {
        super(activity, DensityUtil.dpToPx(340),  Gravity.BOTTOM, R.style.anim_bottom_bottom, -1);
        course = item;
        courseTitle = title;
        courseSubtitle = subtitle;
        this.required = required;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setClick(this);
        binding.g.setText(course.getName());
        // Teacher names longer than six characters are cut to six plus "...": an eight-character
        // name shows its first six, then the dots.
        binding.u.setText(course.getTeacher().length()>6?course.getTeacher().substring(0,6)+"...":course.getTeacher());
        binding.a.setText("不限");
        binding.m.setText(required == 1?course.getPassPoint()+"":"0");
        // Types 0 and 1 each have their own label; every other type, not just 2, falls through to
        // the third label.
        binding.h.setText(course.getType() == 0?"专业科目":course.getType() ==1?"公需科目":"考前辅导");
        binding.k.setText(required == 1?"是":"否");
        binding.f.setText(course.getDescription());
        // Divided by 60.0, so 90 shows "1.5" and 120 shows "2.0".
        binding.c.setText(course.getExaminationTime()/60.0+"");
        binding.s.setText(courseTitle);
        binding.p.setText(courseSubtitle);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close:
                closeDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_weijian_course_detail;
    }
}
