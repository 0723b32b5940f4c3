/*
 * Binds course rows on a project detail page. Each row is first reset to defaults: 0% progress
 * with the progress area, status button and play icon visible and the audition label gone. When
 * showProgress is set, bought courses show watch progress toward the required time along with a
 * pass or exam button. Unbought courses swap the progress area for the audition label and hide the
 * play icon. With showProgress false the defaults remain.
 */
package cn.dratarex.zzh.weijian.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.WeijianCourseBean;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class WeiJianProjectDetailAdapter extends BaseQuickAdapter<WeijianCourseBean, BaseViewHolder> {

    /**
     * Read only during binding, so changing it requires rebinding the rows.
     */
    private boolean showProgress;

    public WeiJianProjectDetailAdapter(@Nullable List<WeijianCourseBean> data) {
        super(R.layout.item_weijian_project_detail_adapter, data);
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeijianCourseBean item) {
        //课程名称
        helper.setText(R.id.tv_course_title, item.getClassName());
        helper.setText(R.id.tv_teacher_unit, (item.getTeacher() == null ? "" : item.getTeacher()) + "   " + (item.getUnitName() != null ? item.getUnitName() : ""));

        RTextView projectStatus = helper.getView(R.id.tv_project_status);
        // Clicks on the status button reach the adapter's child-click listener on every row,
        // whatever label the button ends up with.
        helper.addOnClickListener(R.id.tv_project_status);
        helper.setText(R.id.tv_progress_number, "0%");
        helper.setProgress(R.id.study_progress, 0);
        helper.setGone(R.id.rl_progress, true);
        helper.setGone(R.id.tv_project_status, true);
        helper.setGone(R.id.tv_audition, false);
        helper.setGone(R.id.image_play, true);
        if (showProgress) {
            //根据是否购买判断 是否显示进度样式
            if (item.getBuyStatus() == 1) {
                // A passed course shows full progress and a greyed button labelled as passed.
                if (item.getIsPass() == 1) {
                    helper.setVisible(R.id.tv_project_status, true);
                    helper.setText(R.id.tv_project_status, "已合格");
                    helper.setProgress(R.id.study_progress, 100);
                    helper.setText(R.id.tv_progress_number, "100%");
                    projectStatus.getHelper().setTextColorNormal(ContextCompat.getColor(mContext, R.color.black_99));
                    projectStatus.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_e5));
                } else {
                    // The exam button is shown only when the course requires an exam and has a
                    // positive paper id. Otherwise it is invisible but keeps its space.
                    if (item.getIsExamine() == 1 && item.getPaperId() > 0) {
                        helper.setVisible(R.id.tv_project_status, true);
                    } else {
                        helper.setVisible(R.id.tv_project_status, false);
                    }
                    helper.setText(R.id.tv_project_status, "考试");

                    // Look time is compared with max learn time times 60. For example, a look time
                    // of 30 against a max of 1 gives ceil(3000/60) = 50%. The value is capped at
                    // 99 until the threshold is reached.
                    if (item.getLookTime() < item.getMaxLearnTime() * 60.0) {
                        // A look time of zero or less skips this block, so the 0% defaults and the
                        // button's existing colours stay.
                        if (item.getLookTime() > 0) {
                            helper.setProgress(R.id.study_progress, (int) Math.ceil(item.getLookTime() * 100 / (item.getMaxLearnTime() * 60.0)) > 99 ? 99 : (int) Math.ceil(item.getLookTime() * 100 / (item.getMaxLearnTime() * 60.0)));
                            helper.setText(R.id.tv_progress_number, NumberFormatter.
                                    trimTrailingZerosDouble((Math.ceil(item.getLookTime() * 100 / (item.getMaxLearnTime() * 60.0))) > 99 ? 99 : Math.ceil(item.getLookTime() * 100 / (item.getMaxLearnTime() * 60.0))) + "%");
                            projectStatus.getHelper().setTextColorNormal(ContextCompat.getColor(mContext, R.color.black_99));
                            projectStatus.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_e5));
                        }
                    } else {
                        // Reaching the required time shows 100% and turns the exam button red with
                        // white text.
                        helper.setProgress(R.id.study_progress, 100);
                        helper.setText(R.id.tv_progress_number, "100%");
                        projectStatus.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_FF4936));
                        projectStatus.getHelper().setTextColorNormal(ContextCompat.getColor(mContext, R.color.white));
                    }
                }
            } else {
                helper.setGone(R.id.tv_audition, true);
                helper.setGone(R.id.image_play, false);
                helper.setGone(R.id.rl_progress, false);
                helper.setGone(R.id.tv_project_status, false);
            }
        }

    }
}
