/*
 * Binds self-selected training course rows from TrainPlanDetalDataModel: title, image, teacher,
 * course type, exam note, hours or credits, price or bought marker, a selection icon and a delete
 * icon. Two adapter flags shape the output: countLearnTime decides whether learn-type-2 courses
 * show their hours, and hideSelect hides the selection icon. The select area, the image and the
 * delete icon are registered for child clicks. A partial refresh with an integer payload only
 * swaps the selection icon.
 */
package cn.dratarex.zzh.studyplan.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.TrainPlanDetalDataModel;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 培训自选课程adapter
 */

public class NewTrainPlanDetailAdapter extends BaseQuickAdapter<TrainPlanDetalDataModel, BaseViewHolder> {


    /**
     * Set through setCountLearnTime and read on each bind. When it is false, learnType-2 courses
     * show 不计学时 instead of their hours. Rows already bound keep their text until they are rebound.
     */
    private boolean countLearnTime;
    /**
     * Package-visible and false by default; when true, convert hides the selection icon.
     */
    boolean hideSelect;

    public NewTrainPlanDetailAdapter(@Nullable List<TrainPlanDetalDataModel> data) {
        super(R.layout.item_plan_course_train, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainPlanDetalDataModel item) {

        String classUnitInfo = "";
        // Unit 0 means class hours; any other unit is shown as credits.
        if (item.unit == 0) {
            classUnitInfo = "课时";
        } else {
            classUnitInfo = "学分";
        }
        helper.setText(R.id.tv_course_title, item.className);
        String classHour = "";

            if (item.learnType == 2) {
                if (!countLearnTime) {
                    classHour = "不计学时";
                } else {
                    classHour = NumberFormatter.formatMoneyTrimmed(item.learnTime) + classUnitInfo;
                }
            } else {
                classHour = NumberFormatter.formatMoneyTrimmed(item.learnTime) + classUnitInfo;
            }

        helper.setText(R.id.tv_class_hour, classHour);//    课时
        helper.setText(R.id.tv_teacher, item.teacher);
        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_course_image), item.img);
        switch (item.classType) {
            case 0:
                helper.setText(R.id.tv_course_type, "专业科目");
                break;
            case 1:
                helper.setText(R.id.tv_course_type, "公共科目");
                break;
            case 2:
                helper.setText(R.id.tv_course_type, "考前辅导");
                break;
        }

        helper.setText(R.id.tv_need_exam, (item.test == 0 ? "" : "需要考试"));
        // Only type-1 courses show a price slot. Unbought courses with learnType 0 or 1 show ￥ and
        // the price, unbought learnType-2 courses hide it, and bought ones show the bought marker
        // instead.
        if (item.type==1)
        {
            helper.getView(R.id.tv_price).setVisibility(View.VISIBLE);
            if (item.isBuy==0)
            {
                if (item.learnType==0 || item.learnType==1)
                {
                    helper.setText(R.id.tv_price, "\uffe5" + item.price);
                }else {
                    helper.setVisible(R.id.tv_price,false);
                    helper.setText(R.id.tv_price, "");
                }
                helper.getView(R.id.iv_course_buy).setVisibility(View.GONE);
            }
            else
            {
                helper.setVisible(R.id.tv_price,false);
                helper.setText(R.id.tv_price, "");
                helper.getView(R.id.iv_course_buy).setVisibility(View.VISIBLE);
            }
        }else {
            helper.getView(R.id.tv_price).setVisibility(View.GONE);

        }
        if (item.isselect) {
            helper.getView(R.id.iv_course_select).setBackground(mContext.getResources().getDrawable(R.mipmap.iv_plan_select));
        } else {
            helper.getView(R.id.iv_course_select).setBackground(mContext.getResources().getDrawable(R.mipmap.iv_plan_unselect));
        }
        // && binds tighter than ||, so the delete icon is hidden for a plan course not yet bought
        // and for any learnType 2. A bought plan course with learnType 0 keeps the icon.
        if (item.isplancourse&&item.isBuy!=1||item.learnType==2) {
            helper.getView(R.id.iv_del_course).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_del_course).setVisibility(View.VISIBLE);
        }
        if (hideSelect){
            helper.getView(R.id.iv_course_select).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.rl_select);//选择课程
        helper.addOnClickListener(R.id.iv_course_image);
        helper.addOnClickListener(R.id.iv_del_course);//删除课程

    }


    public void setCountLearnTime(boolean countLearnTime) {
        this.countLearnTime = countLearnTime;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it must be an Integer or the cast throws. 1
            // selects, anything else unselects, and the rest of the row is left as it is.
            int value = (int) payloads.get(0);
            if (value == 1 && holder != null) {
                //选中
                holder.getView(R.id.iv_course_select).setBackground(mContext.getResources().getDrawable(R.mipmap.iv_plan_select));
            } else {
                //取消选择
                holder.getView(R.id.iv_course_select).setBackground(mContext.getResources().getDrawable(R.mipmap.iv_plan_unselect));
            }
        }
    }
}
