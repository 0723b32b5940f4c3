/*
 * Click callback that takes the clicked View; the base activity, dialog and fragment implement it.
 */
package cn.dratarex.zzh.common.model2;

import android.view.View;

/**
 * View onclick listener
 */

public interface OnViewClickListener {
    void onClick(View v);
}
