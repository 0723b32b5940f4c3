/*
 * Handles a click on a true/false option: every option's judge_tv in the question's RadioGroup is
 * reset to gray and its answer slot zeroed, then the clicked option is either left cleared, if it
 * was already selected, or shown green with its slot and the answered flag at position set to 1.
 * The updated adapter.answerList goes to adapter.onAnswerChanged and is posted on the default
 * EventBus.
 */
package cn.dratarex.zzh.exercise.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.study_examination.model.ResultEventBean;

import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * 判断选项点击事件
 */
class JudgeOptionClickListener implements View.OnClickListener {
    final ExerciseMaterialAdapter adapter;
    final BaseViewHolder holder;
    final int position;

    JudgeOptionClickListener(ExerciseMaterialAdapter adapter, BaseViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Captured before the loop, because the loop deselects every child and would hide that the
        // click was on the current answer.
        boolean wasSelected = v.isSelected();
        for (int i = 0; i < ((RadioGroup) holder.getView(R.id.quetion_judge_group)).getChildCount(); i++) {
            View childView = ((RadioGroup) holder.getView(R.id.quetion_judge_group)).getChildAt(i);
            TextView judge = (TextView) childView
                    .findViewById(R.id.judge_tv);
            judge.setBackgroundResource(R.drawable.shape_exam_option_gray);
            judge.setTextColor(Color.parseColor("#333333"));
            adapter.answerList.get(holder.getLayoutPosition() - 1).set(i, 0);
            childView.setSelected(false);
        }
        TextView judge = (TextView) v
                .findViewById(R.id.judge_tv);
        // Clicking the chosen answer clears it: the option slots keep the 0 set by the loop above,
        // and the question is no longer answered.
        if (wasSelected) {
            adapter.answerList.get(holder.getLayoutPosition() - 1).set(position, 0);
            judge.setSelected(false);
            judge.setBackgroundResource(R.drawable.shape_exam_option_gray);
            judge.setTextColor(Color.parseColor("#333333"));
        } else {
            // The tag must hold an Integer option index; with two options, choosing the one tagged
            // 1 leaves the slots as 0 and 1, with the flag at position also 1.
            adapter.answerList.get(holder.getLayoutPosition() - 1).set((int) v.getTag(), 1);
            adapter.answerList.get(holder.getLayoutPosition() - 1).set(position, 1);
            judge.setBackgroundResource(R.drawable.shape_examoption_green);
            judge.setTextColor(Color.parseColor("#ffffff"));
            judge.setSelected(true);
            v.setSelected(true);
        }
        adapter.answerList.set(holder.getLayoutPosition() - 1, adapter.answerList.get(holder.getLayoutPosition() - 1));
        adapter.onAnswerChanged();
        EventBus.getDefault().post(new ResultEventBean<>(adapter.answerList, 9005));
    }
}
