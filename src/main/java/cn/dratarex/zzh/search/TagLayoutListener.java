/*
 * On the first layout pass that finds more than two history rows, caps the tag layout at two rows
 * and shows the expand button. tagsCollapsed keeps later passes from collapsing it again, even
 * after expansion.
 */
package cn.dratarex.zzh.search;

import android.view.View;
import android.view.ViewTreeObserver;

class TagLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public void onGlobalLayout() {
        if (activity.binding.historyLayout.getTotalRow() > 2 && !activity.tagsCollapsed) {
            activity.tagsCollapsed = true;
            activity.binding.historyLayout.setMaxShowRow(2);
            activity.binding.historyLayout.requestLayout();
            activity.binding.expandHistoryButton.setVisibility(View.VISIBLE);
        }
    }

    TagLayoutListener(SearchHomeActivity activity) {
        this.activity = activity;
    }

    final SearchHomeActivity activity;
}
