/*
 * Click handler that lifts the ExpandTextView's line limit by passing Integer.MAX_VALUE, then
 * reapplies the original text through setExpandText.
 */
package cn.dratarex.zzh.widget;

import android.view.View;

class ExpandClickListener implements View.OnClickListener {
    final ExpandTextView expandView;

    ExpandClickListener(ExpandTextView expandTextView) {
        this.expandView = expandTextView;
    }

    @Override
    public void onClick(View view) {
        expandView.expandLines(Integer.MAX_VALUE);
        expandView.setExpandText(expandView.originalText);
    }
}
