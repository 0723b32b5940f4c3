/*
 * Adds to BaseView one callback that reports an operation code with its message.
 */
package cn.dratarex.zzh.certificate.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface ApplyResultView extends BaseView {

    void showOperationResult(int operation, String message);
}
