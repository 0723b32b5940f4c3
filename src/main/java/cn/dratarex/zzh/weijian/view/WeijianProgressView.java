/*
 * Single callback delivering a progress value for a given courseware id.
 */
package cn.dratarex.zzh.weijian.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface WeijianProgressView extends BaseView {
    public void showProgress(int progress, int coursewareId);
}
