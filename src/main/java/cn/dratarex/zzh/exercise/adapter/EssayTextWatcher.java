/*
 * Keeps an essay answer in step with its text box: each change copies the text into
 * adapter.essayAnswers, sets the question's flag at essayIndex to 1 for non-empty text or 0 for
 * empty, then notifies the adapter and posts answerList on the default EventBus.
 */
package cn.dratarex.zzh.exercise.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.dratarex.zzh.study_examination.model.ResultEventBean;

import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * 问答输入文本TextWatcher
 */
class EssayTextWatcher implements TextWatcher {
    final ExerciseMaterialAdapter adapter;
    final View view;
    final BaseViewHolder holder;

    EssayTextWatcher(ExerciseMaterialAdapter adapter, View view, BaseViewHolder holder) {
        this.adapter = adapter;
        this.view = view;
        this.holder = holder;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // The text comes from the adapter's essayEdit field rather than from s, and is stored at
        // the index held in the view's tag, which must be an Integer.
        adapter.essayAnswers.set((int) view.getTag(), adapter.essayEdit.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!"".equals(s.toString())) {
            adapter.answerList.get(holder.getLayoutPosition() - 1)
                    .set(adapter.essayIndex, 1);
        } else {
            adapter.answerList.get(holder.getLayoutPosition() - 1)
                    .set(adapter.essayIndex, 0);
        }
        adapter.answerList.set(holder.getLayoutPosition() - 1, adapter.answerList.get(holder.getLayoutPosition() - 1));
        adapter.onAnswerChanged();
        EventBus.getDefault().post(new ResultEventBean<>(adapter.answerList, 9005));
    }
}
