/*
 * Read-only bottom sheet, 360 dp high, that fills a teacher's avatar, name, title, unit, major and
 * description from the TeacherDetailModel given at construction; only the close button acts.
 */
package cn.dratarex.zzh.weijian;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.model.response.TeacherDetailModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.databinding.DialogWeijianTeacherDetailBinding;

public class ProjectTeacherDetailDialog extends BaseDialog {
    private DialogWeijianTeacherDetailBinding binding;
    private TeacherDetailModel teacher ;
    public ProjectTeacherDetailDialog(@NonNull Activity activity, TeacherDetailModel teacher) {
        super(activity, DensityUtil.dpToPx(360),  Gravity.BOTTOM, R.style.anim_bottom_bottom, -1);
        this.teacher = teacher;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setClick(this);
        ImageLoader.load(activity,binding.e,teacher.getData().getHeader());
        // With no title, the name is shown in full and the title view keeps what the layout set;
        // with a title, the name is cut to six characters plus "...".
        if(TextUtils.isEmpty(teacher.getData().getTitle())){
            binding.h.setText(teacher.getData().getName());
        }else{
            binding.i.setText(teacher.getData().getTitle());
            binding.h.setText(teacher.getData().getName().length()>6?teacher.getData().getName().substring(0,6)+"...":teacher.getData().getName());
        }
        // A null or empty unit shows a fixed placeholder text instead.
        binding.k.setText(TextUtils.isEmpty(teacher.getData().getUnit()) ? "暂无介绍" : teacher.getData().getUnit());
        binding.b.setText(teacher.getData().getSmajor());
        binding.f.setText(teacher.getData().getDescription());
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
        return R.layout.dialog_weijian_teacher_detail;
    }

}
