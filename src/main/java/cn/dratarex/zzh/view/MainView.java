package cn.dratarex.zzh.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

/**
 * View of MainPresenter: only the common toast and loading hooks.
 */
public interface MainView extends BaseView {
}
