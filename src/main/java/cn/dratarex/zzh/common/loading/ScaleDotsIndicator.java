/*
 * Draws three dots in a row, each shrinking to 30% and growing back in turn. createAnimators
 * builds one endlessly repeating animator per dot and registers a ScaleAnimatorUpdateListener for
 * it, which writes into scales and redraws; drawIndicator reads scales to size each circle.
 */
package cn.dratarex.zzh.common.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * The three dots in the middle of the three groups of enlargements
 */
public class ScaleDotsIndicator extends BaseIndicator {

    float[] scales = new float[]{1, 1, 1};

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();

        // The staggered delays apply only to the first run, so the dots stay 120 ms apart as they
        // repeat.
        int[] delays = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            final int index = i;

            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[index]);

            putAnimatorListener(scaleAnim, new ScaleAnimatorUpdateListener(this, index));

            animators.add(scaleAnim);
        }
        return animators;
    }

    @Override
    public void drawIndicator(Canvas canvas, Paint paint) {
        // For 80×80 bounds, radius is (80−8)/6 = 12 and x is 40 − 28 = 12, so centres fall at 12,
        // 40 and 68, spaced 2·radius+4; getWidth()/2 is integer division, so width 81 also gives
        // 40.
        float radius = (Math.min(getWidth(), getHeight()) - 8f) / 6f;

        float x = getWidth() / 2 - (radius * 2 + 4);
        float y = getHeight() / 2;

        for (int index = 0; index < 3; index++) {
            canvas.save();
            float translateX = x + radius * 2 * index + 4 * index;
            canvas.translate(translateX, y);
            canvas.scale(scales[index], scales[index]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }
}
