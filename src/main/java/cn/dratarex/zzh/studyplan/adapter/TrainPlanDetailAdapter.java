/*
 * Renders a training-plan detail list with two row kinds from one model. Type 1 group headers
 * summarise a course group's requirement ranges from c_configure. Type 2 course rows show the
 * name, teacher, cover, subject kind with hours or credits, whether an exam is needed, the price
 * or purchased state, a selection tick and a delete icon. A selection change can skip the full
 * rebind: an int payload toggles only the two tick images. Delete taps go to the registered
 * OnItemDeleteListener, and editMode hides all three icons after everything else is bound.
 */
package cn.dratarex.zzh.studyplan.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.TrainPlanDetalDataModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description 培训计划详情列表适配器
 */
public class TrainPlanDetailAdapter extends BaseMultiItemQuickAdapter<TrainPlanDetalDataModel, BaseViewHolder> {

    /**
     * Receives delete taps from course rows; it must be set before any delete icon is tapped,
     * since the click handler calls it directly.
     */
    public OnItemDeleteListener listener;

    /**
     * When true, convert hides the tick and delete icons on course rows after everything else is
     * set.
     */
    boolean editMode;

    /**
     * Maps view type 1 to the group-header layout and type 2 to the course layout, so each model
     * item must report 1 or 2 as its item type.
     */
    public TrainPlanDetailAdapter(@Nullable List<TrainPlanDetalDataModel> data) {
        super(data);
        addItemType(1, R.layout.item_detail_course_title);
        addItemType(2, R.layout.item_detail_course_train);
    }

    /**
     * Receives the tapped model and its adapter position minus one.
     */
    public interface OnItemDeleteListener {
        void onDelete(Object object, int position);
    }

    public void setListener(OnItemDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Partial-bind path: with no payloads it falls back to a full bind through the two-argument
     * overload. Otherwise only the first payload is read, and it must be an Integer because it is
     * cast to int.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int positions, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, positions);

        } else {
            int flag = (int) payloads.get(0);
            // Flag 1 shows the chosen image and any other value shows the unchosen one. The null
            // checks skip holders in which no such view is found.
            if (flag == 1 && holder != null) {//选中
                if (holder.getView(R.id.unchose_img) != null)
                    holder.getView(R.id.unchose_img).setVisibility(View.GONE);

                if (holder.getView(R.id.chose_img) != null)
                    holder.getView(R.id.chose_img).setVisibility(View.VISIBLE);

            } else {
                if (holder.getView(R.id.chose_img) != null)
                    holder.getView(R.id.chose_img).setVisibility(View.GONE);

                if (holder.getView(R.id.unchose_img) != null)
                    holder.getView(R.id.unchose_img).setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainPlanDetalDataModel item) {
        //课时单位：0为课时，1为学分
        String courseTimeUnit;
        // unit 0 means class hours and any other value means credits; both header rows and course
        // rows use the result.
        if (item.unit == 0) {
            courseTimeUnit = "课时";
        } else {
            courseTimeUnit = "学分";
        }
        switch (helper.getItemViewType()) {

            case 1://分组名称
                // Header rows split c_configure by semicolons and read fixed positions for each
                // group: required uses 0–3, elective 5–8, and free only 10–11. For example,
                // classType 1 with 1, 2, 5 and 8 at positions 5–8 shows a count range of 1-2 and
                // an amount range of 5-8 followed by the unit.
                String[] rewardInfo = item.c_configure.split(";");

                StringBuffer rewardInfoSb = new StringBuffer();

                switch (item.classType) {
                    case 0://必修课
                        helper.setText(R.id.tv_course_type, "必修课");
                        helper.setText(R.id.tv_course_number, rewardInfoSb.append("（").append(rewardInfo[0]).append("-").append(rewardInfo[1]).append("门、").append(rewardInfo[2]).append("-").append(rewardInfo[3]).append(courseTimeUnit + "）").toString());
                        break;
                    case 1://选修课
                        helper.setText(R.id.tv_course_type, "选修课");
                        helper.setText(R.id.tv_course_number, rewardInfoSb.append("（").append(rewardInfo[5]).append("-").append(rewardInfo[6]).append("门、").append(rewardInfo[7]).append("-").append(rewardInfo[8]).append(courseTimeUnit + "）").toString());
                        break;
                    case 2://免费课
                        helper.setText(R.id.tv_course_type, "免费课");
                        // The free-course header shows only the count range, in ASCII parentheses,
                        // with no amount range and no unit.
                        helper.setText(R.id.tv_course_number, rewardInfoSb.append("(").append(rewardInfo[10]).append("-").append(rewardInfo[11]).append("门").append(")").toString());
                        break;
                }
                break;
            case 2://内容
                Log.e(item.className + "--" + item.learnType, "--" + item.classId);

                //课程名称
                helper.setText(R.id.tv_course_title, item.className);
                //讲师名称
                helper.setText(R.id.tv_teacher_name, item.teacher);

                //加载封面
                ImageLoader.load(mContext, (ImageView)helper.getView(R.id.iv_course_image), item.img, DensityUtil.dip2px(5.0F), R.mipmap.course_defult);

                //课程属性：0专业科目1公共科目2考前辅导
                switch (item.classType) {
                    // Each classType from 0 to 2 puts its subject-kind label before learnTime and
                    // the unit. For example, classType 1 with learnTime 6 and unit 0 shows the
                    // public-subject label, then 6, then the class-hour unit.
                    case 0://专业科目
                        helper.setText(R.id.tv_course_credit, "专业科目" + item.learnTime + courseTimeUnit);
                        break;
                    case 1://公共科目
                        helper.setText(R.id.tv_course_credit, "公共科目" + item.learnTime + courseTimeUnit);
                        break;
                    case 2://考前辅导
                        helper.setText(R.id.tv_course_credit, "考前辅导" + item.learnTime + courseTimeUnit);
                        break;
                }

                //是否需要考试，0为不需要
                helper.setText(R.id.tv_need_exam, item.test == 0 ? "" : "需要考试");

                //购买状态：isBuy为0表示未购买
                if (item.type == 1) {
                    // Price and purchase state are set only when type is 1. An unbought course
                    // shows its price for learnType 0 or 1 and a blank otherwise, and hides the
                    // delete icon; a bought course shows the purchased label and the delete icon.
                    if (item.isBuy == 0) {

                        if (item.learnType == 0 || item.learnType == 1) {
                            helper.setText(R.id.tv_study_progress, "￥" + item.price + "元");
                        } else {
                            helper.setText(R.id.tv_study_progress, "");
                        }
                        helper.getView(R.id.delete_img).setVisibility(View.GONE);
                    } else {
                        helper.setText(R.id.tv_study_progress, "已购");
                        helper.getView(R.id.delete_img).setVisibility(View.VISIBLE);
                    }
                }

                // A full bind sets the tick from isselect, while the payload path changes only the
                // images, so isselect must also be updated or a later full rebind brings back the
                // old state.
                if (item.isselect) {
                    helper.getView(R.id.unchose_img).setVisibility(View.GONE);
                    helper.getView(R.id.chose_img).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.chose_img).setVisibility(View.GONE);
                    helper.getView(R.id.unchose_img).setVisibility(View.VISIBLE);
                }
                // The position is read when the icon is tapped, not when the row is bound, so
                // inserts or removals made in between are reflected.
                helper.getView(R.id.delete_img).setOnClickListener(v -> {
                    listener.onDelete(item, helper.getAdapterPosition() - 1);
                });
                // Edit mode is applied last so that it overrides the purchase and selection
                // visibility set above.
                if (editMode) {
                    helper.getView(R.id.unchose_img).setVisibility(View.GONE);
                    helper.getView(R.id.chose_img).setVisibility(View.GONE);
                    helper.getView(R.id.delete_img).setVisibility(View.GONE);
                }
                break;
        }
    }
}
