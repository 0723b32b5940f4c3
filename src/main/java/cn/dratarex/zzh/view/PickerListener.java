/*
 * Declares no members of its own; its contract comes entirely from BaseView.
 */
package cn.dratarex.zzh.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface PickerListener extends BaseView {
}
