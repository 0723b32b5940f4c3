/*
 * Shows a notice whose confirm button does nothing until the user has scrolled its divider into
 * view. The scroll listener set in initViews sets bottomVisible and restyles the cancel button.
 * onClick reads that same flag before calling listener and closing. Back and outside taps are
 * turned off, so the confirm button is the only way out.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.databinding.DialogHomeNoticeBinding;

public class HomeNoticeDialog extends BaseDialog {

    private SimpleCallback listener;

    /**
     * Starts false and is only ever set to true, so once the divider has been seen the confirm
     * button stays active.
     */
    private boolean bottomVisible = false;

    public HomeNoticeDialog(@NonNull Activity context, SimpleCallback listener) {
        super(context);
        this.listener = listener;
    }

    private DialogHomeNoticeBinding binding;

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
        // Turning off both cancel routes leaves dialog_sure as the only path that closes the
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect bounds = new Rect();
                binding.nestedScrollView.getHitRect(bounds);
                // getLocalVisibleRect overwrites bounds with the divider's own visible area and
                // returns true if any of it shows, so the hit rect read just before does not
                // narrow the test.
                if (binding.divider.getLocalVisibleRect(bounds)) {
                    bottomVisible = true;
                    // This runs again on every scroll event while the divider shows, setting the
                    // same style each time. Nothing restores the old style if the user scrolls
                    // back up.
                    binding.cancelButton.setTextColor(activity.getResources().getColor(R.color.white));
                    binding.cancelButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_sure:
                // Taps are ignored until the divider has been seen. After that, listener runs
                // first and then the dialog closes.
                if (bottomVisible) {
                    if (listener != null) {
                        listener.onDone();
                    }
                    closeDialog();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_notice;
    }
}
