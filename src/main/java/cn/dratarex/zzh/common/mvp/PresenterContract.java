package cn.dratarex.zzh.common.mvp;

import cn.dratarex.zzh.common.mvp2.BaseView;

/**
 * M,V,P下的接口
 */

public interface PresenterContract<V extends BaseView> {
}
