/*
 * Passes ToggleView switch events back to the same view, calling updateState with 1 when it is
 * turned off and 4 when turned on.
 */
package cn.dratarex.zzh.widget;

import android.view.View;

class ToggleViewListener implements ToggleView.ToggleListener {
    final ToggleView toggleView;

    ToggleViewListener(ToggleView toggleView) {
        this.toggleView = toggleView;
    }

    @Override
    public void toggleToOff(View view) {
        toggleView.updateState(1);
    }

    @Override
    public void toggleToOn(View view) {
        toggleView.updateState(4);
    }
}
