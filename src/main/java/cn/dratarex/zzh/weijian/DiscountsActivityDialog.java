/*
 * Dialog that shows an image and closes itself after a short countdown. showSafely starts a Timer
 * that runs CountdownTask once a second. The task decrements the package-visible countdown, writes
 * it through binding, and stops and closes the dialog once it reaches zero. The close button stops
 * the timer before closing, so no later tick acts on the closed dialog.
 */
package cn.dratarex.zzh.weijian;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.databinding.DialogDiscountsActivityBinding;

import java.util.Timer;

public class DiscountsActivityDialog extends BaseDialog{
    DialogDiscountsActivityBinding binding;
    /**
     * Seconds left before auto-close; CountdownTask reads and decrements it.
     */
    int countdown = 5;
    private Timer timer;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_discounts_activity;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setClick(this);
    }
    public DiscountsActivityDialog(@NonNull Activity activity) {
        super(activity);
    }
    final void stopTimer(){
        if(timer != null){
            timer.cancel();
            // Nulling the timer means that only the first of several calls, from the task or from
            // the close button, does anything.
            timer = null;
        }
    }
    private void startTimer() {
        timer = new Timer();
        CountdownTask task = new CountdownTask(this);
        // The first tick runs immediately, then one runs every 1000 ms.
        timer.schedule(task, 0, 1000);
    }

    @Override
    public void showSafely() {
        super.showSafely();
        startTimer();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_close_dialog) {
            stopTimer();
            closeDialog();
        }
    }
    public void loadImage(String imageUrl){
        // binding is assigned only in initViews, so this must be called after the views are set
        // up.
        ImageLoader.load(activity,binding.a,imageUrl);
    }
}
