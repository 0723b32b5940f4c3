/*
 * Returns the tapped answer-sheet index to the exam screen: it stores the index on the activity,
 * puts it in a result intent under "position" with result code 101, which ExamActivity checks in
 * onActivityResult, and then finishes.
 */
package cn.dratarex.zzh.study_examination.activity;

import android.content.Intent;

import cn.dratarex.zzh.study_examination.adapter.CardAdapter;

/**
 * 点击答题卡中的题号后，把题号返回给考试页
 */
class CardPositionListener implements CardAdapter.OnCardItemClickListener {

    final CardActivity cardActivity;
    CardPositionListener(CardActivity cardActivity) {
        this.cardActivity=cardActivity;
    }

    @Override
    public void onItemClick(int position) {
        cardActivity.selectedPosition = position;
        Intent intent = new Intent(cardActivity.activity, CardActivity.class);
        intent.putExtra("position", cardActivity.selectedPosition);
        cardActivity.setResult(101, intent);
        cardActivity.finish();
    }
}
