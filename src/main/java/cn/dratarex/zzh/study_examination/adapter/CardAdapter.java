package cn.dratarex.zzh.study_examination.adapter;

/**
 * Callback types of the answer card (答题卡) list.
 */
public final class CardAdapter {
    private CardAdapter() {
    }

    /** A question number on the card was tapped; position is the question's page index. */
    public interface OnCardItemClickListener {
        void onItemClick(int position);
    }
}
