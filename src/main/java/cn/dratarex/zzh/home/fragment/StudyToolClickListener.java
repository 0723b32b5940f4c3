/*
 * Handles a tap on a study-center tool. It ignores taps that come too quickly after the previous
 * one, then passes the tapped StudyCenterToolBean to StudyFragment.openTool, which does the
 * sign-in checks and navigation.
 */
package cn.dratarex.zzh.home.fragment;

import android.view.View;

import cn.dratarex.zzh.bean.StudyCenterToolBean;
import cn.jzvd.ClickUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 路径：cn.dratarex.zzh.home.fragment
 */
class StudyToolClickListener implements BaseQuickAdapter.OnItemClickListener{
    final StudyFragment fragment;

    StudyToolClickListener(StudyFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isFastClick()) return;
        StudyCenterToolBean bean= (StudyCenterToolBean) adapter.getData().get(position);
        fragment.openTool(bean);
    }
}
