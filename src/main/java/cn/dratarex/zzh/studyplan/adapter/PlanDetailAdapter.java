/*
 * Binds a study plan's course list in which item type 1 is a header for a course category
 * (required, elective or free) and type 2 is a course card. Headers read their count ranges and
 * their hour or credit ranges from fixed positions in the semicolon-separated c_configure string.
 * Cards show the cover, teacher, credit label, exam flags, a circular progress ring and a delete
 * button. Two flags set from outside, editMode and countStudyTime, change how cards are drawn and
 * apply only to rows bound after they are set.
 */
package cn.dratarex.zzh.studyplan.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.response.StudyPlanDetailModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.widget.CircleProgressView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PlanDetailAdapter extends BaseMultiItemQuickAdapter<StudyPlanDetailModel.DataBean.ClassListBean, BaseViewHolder> {

    /**
     * Read in convert to hide the delete button; set through setEditMode.
     */
    private boolean editMode = false;
    /**
     * When false, cards with ctype 2 show 不计入学时 instead of hours and also hide the remaining-exam
     * count.
     */
    private boolean countStudyTime = false; // 是否计入学时

    public PlanDetailAdapter(@Nullable List<StudyPlanDetailModel.DataBean.ClassListBean> data) {
        super(data);
        addItemType(1, R.layout.item_detail_course_title);
        addItemType(2, R.layout.item_detail_course_adapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyPlanDetailModel.DataBean.ClassListBean item) {
        holder.addOnClickListener(R.id.delete_img);
        switch (holder.getItemViewType()) {
            case 1:
                StringBuffer stringBuffer = new StringBuffer();
                final String courseRequire = item.getC_configure();
                // c_configure must be non-null and hold enough fields for the chosen case:
                // required courses read fields 0-3, electives 5-8, free courses 10-11; a shorter
                // string throws ArrayIndexOutOfBoundsException on the appends below.
                String[] splits = courseRequire.split(";");
                switch (item.getClassType()) {
                    case 0:
                        //必修课
                        holder.setText(R.id.tv_course_type, "必修课");
                        // e.g. fields 2;4;10;20 with classUnit 0 give （2-4门、10-20课时）; any other
                        // classUnit ends the range with 学分 instead.
                        holder.setText(R.id.tv_course_number, stringBuffer.append("（").append(splits[0]).append("-").append(splits[1]).append("门、").append(splits[2]).append("-").append(splits[3]).append(item.getClassUnit() == 0 ? "课时）" : "学分）").toString());
                        break;
                    case 1:
                        //选修课
                        holder.setText(R.id.tv_course_type, "选修课");
                        holder.setText(R.id.tv_course_number, stringBuffer.append("（").append(splits[5]).append("-").append(splits[6]).append("门、").append(splits[7]).append("-").append(splits[8]).append(item.getClassUnit() == 0 ? "课时）" : "学分）").toString());
                        break;
                    case 2:
                        //免费课
                        holder.setText(R.id.tv_course_type, "免费课");
                        // Free courses show only a count range, with no hour or credit range.
                        holder.setText(R.id.tv_course_number, stringBuffer.append("（").append(splits[10]).append("-").append(splits[11]).append("门）").toString());
                        break;
                }
                break;
            case 2:
                ImageLoader.loadRoundImage(mContext, (ImageView) holder.getView(R.id.iv_course_image), item.getClassPic(), DensityUtil.dp2px(5f));
                holder.setText(R.id.tv_course_title, item.getCname());
                holder.setText(R.id.tv_teacher_name, item.getAname());
                holder.setText(R.id.tv_progress_number, (item.getLookTime() == 0) ? 0 + "" : (item.getMaxLearnTime() <= 0 ? "100%" : String.valueOf(item.getLookTime() / item.getMaxLearnTime() * 60)));
                // The three cases differ only in the subject prefix: when ctype is 2 and
                // countStudyTime is false the text is 不计入学时, otherwise it is the formatted
                // classHour plus 课时 if classUnit is 0, or 学分.
                switch (item.getClassType()) {
                    case 0:
                        //专业科目
                        holder.setText(R.id.tv_course_credit, ("专业科目 ") + (item.getCtype() == 2 ? ((!countStudyTime) ? "不计入学时" : NumberFormatter.formatMoneyTrimmed(item.getClassHour()) + (item.getClassUnit() == 0 ? "课时" : "学分")) : NumberFormatter.formatMoneyTrimmed(item.getClassHour()) + (item.getClassUnit() == 0 ? "课时" : "学分")));
                        break;
                    case 1:
                        //公共科目
                        holder.setText(R.id.tv_course_credit, ("公共科目 ") + (item.getCtype() == 2 ? ((!countStudyTime) ? "不计入学时" : NumberFormatter.formatMoneyTrimmed(item.getClassHour()) + (item.getClassUnit() == 0 ? "课时" : "学分")) : NumberFormatter.formatMoneyTrimmed(item.getClassHour()) + (item.getClassUnit() == 0 ? "课时" : "学分")));
                        break;
                    case 2:
                        //考前辅导
                        holder.setText(R.id.tv_course_credit, ("考前辅导 ") + (item.getCtype() == 2 ? ((!countStudyTime) ? "不计入学时" : NumberFormatter.formatMoneyTrimmed(item.getClassHour()) + (item.getClassUnit() == 0 ? "课时" : "学分")) : NumberFormatter.formatMoneyTrimmed(item.getClassHour()) + (item.getClassUnit() == 0 ? "课时" : "学分")));
                        break;
                }

                holder.setText(R.id.tv_need_exam, item.getExam() == 1 ? "线上考试:是" : "线上考试:否");
                holder.setText(R.id.tv_need_underLineExam, item.getUnderLineExam() == 1 ? "线下考试:是" : "");
                // setGone with true shows the remaining exam count (cnum) only for courses that
                // have an online exam.
                if (item.getExam() == 1) {
                    holder.setGone(R.id.passScore_tv, true);
                    holder.setText(R.id.passScore_tv, "剩余考试：" + item.getCnum() + "次");
                } else {
                    holder.setGone(R.id.passScore_tv, false);
                }
                // Runs after the exam check so that it wins: for ctype 2 rows not counted toward
                // hours, the remaining-exam text is hidden even when an online exam exists.
                if (item.getCtype() == 2 && !countStudyTime) {
                    holder.setGone(R.id.passScore_tv, false);
                }
                CircleProgressView progressBar = holder.getView(R.id.progress);
                // A passed course shows a full ring and the pass icon instead of a percentage.
                if (item.getIspass() == 1) {//是否通过 0，1
                    holder.setText(R.id.tv_study_progress, "课程合格");
                    holder.setVisible(R.id.iv_progress_logo, true);
                    holder.setVisible(R.id.tv_progress_number, false);
                    progressBar.setPercent(100);
                } else {
                    holder.setText(R.id.tv_study_progress, "学习进度");
                    holder.setVisible(R.id.iv_progress_logo, false);
                    holder.setVisible(R.id.tv_progress_number, true);
                    // maxLearnTime is scaled by 60 before comparing with lookTime; reaching or
                    // passing that threshold draws the course as 100%.
                    if (item.getLookTime() >= item.getMaxLearnTime() * 60) {
                        progressBar.setPercent(100);
                        holder.setText(R.id.tv_progress_number, "100%");
                    } else {
                        if (item.getMaxLearnTime() > 0) {
                            // e.g. maxLearnTime 30 gives 1800, and lookTime 450 gives 25.0, shown
                            // as 25%; floor turns 99.9 into 99, so 100% appears only once the
                            // threshold is met.
                            int maxLearnTime = item.getMaxLearnTime() * 60;
                            float rawPercent = (float) item.getLookTime() / maxLearnTime * 100;
                            double percent = rawPercent > 100 ? 100 : rawPercent;
                            progressBar.setPercent((int) Math.floor(percent));
                            holder.setText(R.id.tv_progress_number, (int) Math.floor(percent) + "%");
                        } else {
                            progressBar.setPercent(100);
                            holder.setText(R.id.tv_progress_number, "100%");
                        }
                    }
                }
                //已购买 且非编辑状态
                if (item.getIs_buy() == 1 && item.getIsPlanClass() != 1 && !editMode && item.getIsFirst() == 0) {
                    // Delete is offered only for bought courses that are not plan courses, have
                    // isFirst 0 and are shown while editMode is false; otherwise the icon is made
                    // invisible but keeps its space.
                    holder.setVisible(R.id.delete_img, true);
                } else {
                    holder.setVisible(R.id.delete_img, false);
                }
                break;
        }
    }

    public void setCountStudyTime(boolean countStudyTime) {
        this.countStudyTime = countStudyTime;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
