// Plain stand-in for the face SDK (a camera and a recognition service; not served by any registry), written from the app's callers.
package com.baidu.idl.face.platform.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/** A white mask over the camera preview with a round window for the face, ringed in colour. */
public class FaceDetectRoundView extends View {
    private static final float WIDTH_SPACE_RATIO = 0.33f;
    private static final float HEIGHT_RATIO = 0.1f;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX, centerY, round;
    private Rect faceRect;
    private boolean tipsShown;

    public FaceDetectRoundView(Context context) {
        this(context, null);
    }

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        maskPaint.setColor(Color.WHITE);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
        centerY = h / 2f - h / 2f * HEIGHT_RATIO;
        round = w / 2f - w / 2f * WIDTH_SPACE_RATIO;
        faceRect = new Rect((int) (centerX - round), (int) (centerY - round), (int) (centerX + round), (int) (centerY + round));
    }

    /** true: the tip state (ring in the warning colour); false: the normal ring. */
    public void processDrawState(boolean isTipsShow) {
        tipsShown = isTipsShow;
        invalidate();
    }

    public float getRound() {
        return round;
    }

    public Rect getFaceRoundRect() {
        return faceRect == null ? new Rect() : new Rect(faceRect);
    }

    /** The window's place in preview coordinates for a screen width and a preview size. */
    public static Rect getPreviewDetectRect(int screenWidth, int previewHeight, int previewWidth) {
        float round = screenWidth / 2f - screenWidth / 2f * WIDTH_SPACE_RATIO;
        float x = previewWidth / 2f;
        float y = previewHeight / 2f - previewHeight / 2f * HEIGHT_RATIO;
        float r = Math.min(previewWidth / 2f, round);
        return new Rect((int) (x - r), (int) (y - r), (int) (x + r), (int) (y + r));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        canvas.drawCircle(centerX, centerY, round, clearPaint);
        ringPaint.setColor(tipsShown ? 0xFFFF6B00 : 0xFF00BAF2);
        canvas.drawCircle(centerX, centerY, round, ringPaint);
    }
}
