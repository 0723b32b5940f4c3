/*
 * Tracks one blank of a fill-in question: the blank's text, or 0 when empty, goes in the slot
 * named by the view's tag, and the flag at fillIndex becomes 1 only when no blank holds 0.
 */
package cn.dratarex.zzh.exercise.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.dratarex.zzh.study_examination.model.ResultEventBean;

import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * 填空输入文本TextWatcher
 */
class FillBlankTextWatcher implements TextWatcher {
    final ExerciseMaterialAdapter adapter;
    final BaseViewHolder holder;
    final View view;

    FillBlankTextWatcher(ExerciseMaterialAdapter adapter, BaseViewHolder holder, View view) {
        this.adapter = adapter;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        if (!"".equals(s.toString())) {
            // Text typed as "0" is stored as the String "0", which does not equal the Integer 0
            // that marks an empty blank.
            adapter.answerList.get(holder.getLayoutPosition() - 1).set((int) view
                    .getTag(), s.toString());
        } else {
            adapter.answerList.get(holder.getLayoutPosition() - 1).set(
                    (int) view.getTag(), 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The flag is taken out before the contains(0) check so its own 0 cannot count as an empty
        // blank, then put back at the same index; blanks "a" and 0 give flag 0, blanks "a" and "b"
        // give flag 1.
        adapter.answerList.get(holder.getLayoutPosition() - 1).remove(adapter.fillIndex);
        if (adapter.answerList.get(holder.getLayoutPosition() - 1)
                .contains(0)) {
            adapter.answerList.get(holder.getLayoutPosition() - 1).add(adapter.fillIndex, 0);
        } else {
            adapter.answerList.get(holder.getLayoutPosition() - 1).add(adapter.fillIndex, 1);
        }
        adapter.answerList.set(holder.getLayoutPosition() - 1, adapter.answerList.get(holder.getLayoutPosition() - 1));
        adapter.onAnswerChanged();
        EventBus.getDefault().post(new ResultEventBean<>(adapter.answerList, 9005));
    }
}
