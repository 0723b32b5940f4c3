/*
 * Full-screen image viewer. onCreate reads the image URL and its top, left, width and height from
 * the extras, loads the image into a PhotoView and gives the root a translucent black background.
 * playEnterAnimation moves and scales the view from the stored start values into place while the
 * background fades in. playExitAnimation reverses this and then runs a given action, and back
 * triggers it.
 */
package cn.dratarex.zzh.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.widget.zoomview.PhotoView;

public class ImageActivity extends AppCompatActivity {
    PhotoView photoView;

    int imageWidth;
    int imageHeight;
    int imageLeft;
    int imageTop;

    /**
     * No method of this class assigns these start values, so they must be set before
     * playEnterAnimation runs; otherwise the view starts at scale 0 and offset 0.
     */
    int startTranslationX;
    int startTranslationY;

    float startScaleX;
    float startScaleY;

    private RelativeLayout rootLayout;
    private ColorDrawable backgroundDrawable;

    public void playEnterAnimation() {

        // With the pivot at the top-left corner, the scale and the translation together place that
        // corner at the start offset.
        photoView.setPivotX(0);
        photoView.setPivotY(0);
        photoView.setScaleX(startScaleX);
        photoView.setScaleY(startScaleY);
        photoView.setTranslationX(startTranslationX);
        photoView.setTranslationY(startTranslationY);

        DecelerateInterpolator sDecelerator = new DecelerateInterpolator();
        photoView.animate()
                .setDuration(365)
                .scaleX(1).scaleY(1)
                .translationX(0).translationY(0)
                .setInterpolator(sDecelerator);

        // At 255 the drawable shows the alpha of its own color, so the background ends translucent
        // rather than opaque.
        ObjectAnimator bgAnim = ObjectAnimator.ofInt(backgroundDrawable, "alpha", 0, 255);
        bgAnim.setDuration(365);
        bgAnim.start();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not close the screen here; that is left
        // to the end action, which runs once the exit animation ends.
        Runnable endRunnable = new ImageFinisher(this);
        playExitAnimation(endRunnable);
    }

    public void playExitAnimation(Runnable endAction) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0);
        alphaAnimation.setDuration(365);
        photoView.startAnimation(alphaAnimation);

        AccelerateInterpolator sInterpolator = new AccelerateInterpolator();
        // endAction runs when this property animation finishes, and the view animation started
        // above runs for the same 365 ms.
        photoView.animate()
                .setDuration(365)
                .scaleX(startScaleX).scaleY(startScaleY)
                .translationX(startTranslationX)
                .translationY(startTranslationY)
                .setInterpolator(sInterpolator)
                .withEndAction(endAction);

        // With a single value the animator starts from the drawable's current alpha and fades it
        // to 0.
        ObjectAnimator bgAnim = ObjectAnimator.ofInt(backgroundDrawable, "alpha", 0);
        bgAnim.setDuration(365);
        bgAnim.start();
    }

    @Override
    @SuppressLint("WrongViewCast")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        setContentView(R.layout.activity_image_see);

        // The extras must be present, or the reads below fail on null; int keys that are missing
        // read as 0.
        Bundle bundle = getIntent().getExtras();
        imageTop = bundle.getInt("top");
        imageLeft = bundle.getInt("left");
        imageWidth = bundle.getInt("width");
        imageHeight = bundle.getInt("height");
        String imageUrl = bundle.getString("image");

        photoView = findViewById(R.id.imageView);
        photoView.init();
        ImageLoader.load(this, photoView, imageUrl, 1, new ImageLoadListener(this));
        rootLayout = findViewById(R.id.linear_bg);
        backgroundDrawable = new ColorDrawable(Color.parseColor("#80000000"));
        rootLayout.setBackgroundDrawable(backgroundDrawable);


        // savedInstanceState is null only on a fresh start, so the pre-draw listener is not
        // attached when the activity is recreated.
        if (savedInstanceState == null) {
            ViewTreeObserver observer = photoView.getViewTreeObserver();
            observer.addOnPreDrawListener(new ImagePreDrawListener(this));
        }

        photoView.setOnClickListener(new ImageClickListener(this));
    }

}
