/*
 * Handles a click on an option of a single-choice question: all options in the question's
 * RadioGroup are reset, then the clicked one is marked chosen unless it already was. Answers live
 * in adapter.answerList, one inner list per question at layout position minus one, with a 0/1 slot
 * per option plus an answered flag at position.
 */
package cn.dratarex.zzh.exercise.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.study_examination.model.ResultEventBean;

import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * 单选选项点击事件
 */
class ChoiceOptionClickListener implements View.OnClickListener {
    final ExerciseMaterialAdapter adapter;
    final BaseViewHolder holder;
    /**
     * Index in the question's inner answer list of the answered flag, which is 1 while an option
     * is chosen and 0 once the choice is cleared.
     */
    final int position;

    ChoiceOptionClickListener(ExerciseMaterialAdapter adapter, BaseViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Read before the loop because the loop deselects every child, so a click on the option
        // already chosen could not be told from a new choice afterwards.
        boolean wasSelected = v.isSelected();
        for (int i = 0; i < ((RadioGroup) holder.getView(R.id.quetion_choice_group)).getChildCount(); i++) {
            View childView = ((RadioGroup) holder.getView(R.id.quetion_choice_group)).getChildAt(i);
            // The adapter's leftRadioTv, radioTv and optionLayout fields serve as scratch slots
            // for each child in turn, so after the loop they refer to the last option's views.
            adapter.leftRadioTv = childView
                    .findViewById(R.id.left_radio_tv);
            adapter.radioTv = childView
                    .findViewById(R.id.radio_tv);
            adapter.optionLayout = childView
                    .findViewById(R.id.option_b_rl);
            adapter.leftRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_gray);
            adapter.optionLayout.setBackgroundResource(R.drawable.shape_exam_option_gray);
            adapter.leftRadioTv.setTextColor(Color.parseColor("#333333"));
            adapter.answerList.get(holder.getLayoutPosition() - 1).set(i, 0);
            childView.setSelected(false);
            adapter.leftRadioTv.setSelected(false);
            adapter.radioTv.setSelected(false);
        }
        TextView left_radio_tv = (TextView) v
                .findViewById(R.id.left_radio_tv);
        TextView radio_tv = (TextView) v
                .findViewById(R.id.radio_tv);
        RelativeLayout radio_rl = (RelativeLayout) v
                .findViewById(R.id.option_b_rl);
        if (wasSelected) {
            // No option is chosen any more, so the question is no longer answered.
            adapter.answerList.get(holder.getLayoutPosition() - 1).set(position, 0);
            v.setSelected(false);
            left_radio_tv.setSelected(false);
            radio_tv.setSelected(false);
            left_radio_tv.setBackgroundResource(R.drawable.shape_examoption_half_gray);
            radio_rl.setBackgroundResource(R.drawable.shape_exam_option_gray);
            left_radio_tv.setTextColor(Color.parseColor("#333333"));
        } else {
            // The tag must hold an Integer option index; choosing the option tagged 2 of four
            // leaves slots 0 to 3 as 0, 0, 1, 0 and the flag at position as 1.
            adapter.answerList.get(holder.getLayoutPosition() - 1).set((int) v.getTag(), 1);
            adapter.answerList.get(holder.getLayoutPosition() - 1).set(position, 1);
            left_radio_tv.setBackgroundResource(R.drawable.shape_examoption_half_green);
            radio_rl.setBackgroundResource(R.drawable.shape_exam_option_green);
            left_radio_tv.setTextColor(Color.parseColor("#ffffff"));
            v.setSelected(true);
            left_radio_tv.setSelected(true);
            radio_tv.setSelected(true);
        }
        adapter.answerList.set(holder.getLayoutPosition() - 1, adapter.answerList.get(holder.getLayoutPosition() - 1));
        adapter.onAnswerChanged();
        EventBus.getDefault().post(new ResultEventBean<>(adapter.answerList, 9005));
    }
}
