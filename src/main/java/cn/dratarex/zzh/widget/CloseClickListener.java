/*
 * Click handler that collapses its ExpandTextView to the stored collapsed line count, then
 * restores the original text through setCloseText.
 */
package cn.dratarex.zzh.widget;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ExpandTextView closeView;

    CloseClickListener(ExpandTextView expandTextView) {
        this.closeView = expandTextView;
    }

    @Override
    public void onClick(View view) {
        closeView.collapseLines(this.closeView.collapsedLineCount);
        closeView.setCloseText(closeView.originalText);
    }
}
