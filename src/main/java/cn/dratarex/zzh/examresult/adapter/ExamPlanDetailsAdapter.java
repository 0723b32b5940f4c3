/*
 * Renders plan detail entries as two kinds of row, chosen by each item's getItemType. Type 0 is a
 * result row with course name, submit time and score. Type 1 is a section header whose label is
 * picked from the item's title field. The constructor registers a layout for each of these two
 * type keys, and convert switches on the same keys.
 */
package cn.dratarex.zzh.examresult.adapter;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.ExamPlanDetailsModel;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExamPlanDetailsAdapter extends BaseMultiItemQuickAdapter<ExamPlanDetailsModel.DataBean.TranPlanDeatilBean, BaseViewHolder> {
    public ExamPlanDetailsAdapter(@Nullable List<ExamPlanDetailsModel.DataBean.TranPlanDeatilBean> list) {
        super(list);

        // These keys must match the values getItemType returns, or the convert switch below will
        // not fill the row.
        addItemType(0, R.layout.item_exam_result);
        addItemType(1, R.layout.adapter_exam_item_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamPlanDetailsModel.DataBean.TranPlanDeatilBean item) {
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_name, item.getCname());
                helper.setText(R.id.tv_time, "交卷时间: "+item.getGiveDate());
                // Concatenating with "" turns the score into text before it is passed to setText.
                helper.setText(R.id.tv_exam_result, item.getScore() + "");
                break;
            case 1:
                // Title 0, 1 and 2 map to the online course, offline course and online plan exam
                // headers. Any other value leaves the header text unchanged.
                if (item.title==0) {
                    helper.setText(R.id.tv_online, "线上考试课程");
                } else    if (item.title==1) {
                    helper.setText(R.id.tv_online, "线下考试课程");
                } else   if (item.title==2) {
                    helper.setText(R.id.tv_online, "线上计划考试");
                }
                break;
        }

    }
}
