/*
 * Binds each exam card result to an item_exam_card_result row, showing the paper name, card
 * number, submit time, score and a pass-status label. The paper-name row is hidden when the name
 * is empty. The status text and colour are set from the pass flag.
 */
package cn.dratarex.zzh.examresult.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.ExamCardModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExamCardAdapter extends BaseQuickAdapter<ExamCardModel.DataBean.ListBean, BaseViewHolder> {
    public ExamCardAdapter(@Nullable List<ExamCardModel.DataBean.ListBean> list) {
        super(R.layout.item_exam_card_result, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamCardModel.DataBean.ListBean item) {
        TextView tvStatus = helper.getView(R.id.tv_status);

        // The status view is made visible on every bind. If getIsPass is neither 0 nor 1, no case
        // matches, and the recycled view keeps the text and colour from the item it last showed.
        helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.getPaperName())) {
            helper.getView(R.id.tv_paper_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_paper_name, "试卷名称: "+item.getPaperName());
        } else {
            // The row must be hidden explicitly here because the holder is reused, and a previous
            // item may have made it visible.
            helper.getView(R.id.tv_paper_name).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_name, "卡　　号: "+item.getCard());
        helper.setText(R.id.tv_time, "交卷时间: "+item.getCreateDate());
        helper.setText(R.id.tv_exam_result, "成绩: "+item.getScore());
        String isPass = null;
        // Only 0 (not passed, grey) and 1 (passed, green) set the label.
        switch (item.getIsPass()) {
            case 0:
                isPass = "未通过";
                tvStatus.setText(isPass);
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_99));
                break;
            case 1:
                isPass = "已通过";
                tvStatus.setText(isPass);
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.clr_13B643));
                break;
        }
    }
}
