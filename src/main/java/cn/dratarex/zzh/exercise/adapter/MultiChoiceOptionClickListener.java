/*
 * Handles a click on an option of a multiple-choice question, toggling only that option so several
 * can stay chosen. Selecting sets the option's slot, taken from the view's tag, and the answered
 * flag at position to 1. Deselecting sets the slot to 0 and recomputes the flag from whether any 1
 * is left. Each click then calls adapter.onAnswerChanged and posts adapter.answerList on the
 * default EventBus.
 */
package cn.dratarex.zzh.exercise.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.study_examination.model.ResultEventBean;

import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * 多选选项点击事件
 */
class MultiChoiceOptionClickListener implements View.OnClickListener {
    final ExerciseMaterialAdapter adapter;
    final BaseViewHolder holder;
    final int position;

    MultiChoiceOptionClickListener(ExerciseMaterialAdapter adapter, BaseViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TextView more_left_radio_tv = (TextView) v
                .findViewById(R.id.left_more_radio_tv);
        TextView more_radio_tv = (TextView) v
                .findViewById(R.id.more_radio_tv);
        RelativeLayout more_radio_rl = (RelativeLayout) v.findViewById(R.id.option_b_rl);
        if (v.isSelected()) {
            adapter.answerList.get(holder.getLayoutPosition() - 1).set((int) v.getTag(), 0);
            // The flag is removed first so its own 1 is not counted by the check below; with the
            // flag at index 3, clearing option 0 of [1, 0, 0, 1] leaves [0, 0, 0] here, whose
            // string has no "1", so 0 is put back, giving [0, 0, 0, 0].
            adapter.answerList.get(holder.getLayoutPosition() - 1).remove(position);
            if (adapter.answerList.get(holder.getLayoutPosition() - 1).toString().contains("1")) {
                adapter.answerList.get(holder.getLayoutPosition() - 1).add(position, 1);
            } else {
                adapter.answerList.get(holder.getLayoutPosition() - 1).add(position, 0);
            }
            // Only the clicked option's views change, so the other options keep their selection.
            v.setSelected(false);
            more_left_radio_tv.setSelected(false);
            more_radio_tv.setSelected(false);
            more_left_radio_tv.setBackgroundResource(R.drawable.shape_examoption_half_gray);
            more_radio_rl.setBackgroundResource(R.drawable.shape_exam_option_gray);
            more_left_radio_tv.setTextColor(Color.parseColor("#333333"));
        } else {
            adapter.answerList.get(holder.getLayoutPosition() - 1).set((int) v.getTag(), 1);
            adapter.answerList.get(holder.getLayoutPosition() - 1).set(position, 1);
            more_left_radio_tv.setBackgroundResource(R.drawable.shape_examoption_half_green);
            more_radio_rl.setBackgroundResource(R.drawable.shape_exam_option_green);
            more_left_radio_tv.setTextColor(Color.parseColor("#ffffff"));
            v.setSelected(true);
            more_left_radio_tv.setSelected(true);
            more_radio_tv.setSelected(true);
        }
        adapter.answerList.set(holder.getLayoutPosition() - 1, adapter.answerList.get(holder.getLayoutPosition() - 1));
        adapter.onAnswerChanged();
        EventBus.getDefault().post(new ResultEventBean<>(adapter.answerList, 9005));
    }
}
