/*
 * Once the teacher intro has laid out in more than two lines and the summary is not expanded, this
 * pre-draw listener shows tvIntro limited to two lines and cuts the intro to the text of its first
 * two layout lines plus an ellipsis. It removes itself on its first call and returns false, which
 * cancels that draw pass so the shortened text is drawn next.
 */
package cn.dratarex.zzh.live.activity;

import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;

class DescriptionEllipsizer implements ViewTreeObserver.OnPreDrawListener {

    final LiveDetailsActivity activity;

    DescriptionEllipsizer(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        int lineCount = activity.binding.tvTeacherIntro.getLineCount();
        if (lineCount > 2 && !activity.summaryExpanded) {
            activity.binding.tvIntro.setVisibility(View.VISIBLE);
            activity.binding.tvIntro.setMaxLines(2);
            Layout layout = activity.binding.tvTeacherIntro.getLayout();
            String text = activity.binding.tvTeacherIntro.getText().toString();
            StringBuffer buffer = new StringBuffer();
            if (activity.binding.tvTeacherIntro.getLineCount() > 2) {
                int lineStart = 0;
                for (int i = 0; i < 2; i++) {
                    int lineEnd = layout.getLineEnd(i);
                    buffer.append(text.substring(lineStart, lineEnd));
                    lineStart = lineEnd;
                }
            }
            // 只保留前两行，末尾换成省略号
            activity.summaryText = buffer.toString().substring(0, Math.max(0, buffer.toString().length() - 4)) + "...";
            activity.binding.tvTeacherIntro.setText(activity.summaryText);
        }
        activity.binding.tvTeacherIntro.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
