/*
 * Single callback that switches a refreshing indicator on or off.
 */
package cn.dratarex.zzh.home.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

public interface ProgressView extends BaseView{
    void setRefreshing(boolean layoutRefresh);
}
