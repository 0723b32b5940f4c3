/*
 * Opens a tapped search result in H5Activity with share data; its URL is built by formatting the
 * entry id into Urls.helpUrl.
 */
package cn.dratarex.zzh.helpercenter;

import android.view.View;

import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.bean.HelpListBean;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.data.config.Urls;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HelpSearchItemOpenListener implements BaseQuickAdapter.OnItemClickListener {
    HelpSearchItemOpenListener(HelpSearchActivity activity) {
        this.activity = activity;
    }

    final HelpSearchActivity activity;
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that come too soon after the previous one are dropped, so one tap opens one page.
        if(ClickUtil.isFastClick())
            return;
        HelpListBean result = (HelpListBean) adapter.getData().get(position);

        // The arguments match the category screen except the third, which is an empty string here.
        H5Activity.startWithShare(activity.activity,
                true,
                "",
                String.format(Urls.helpUrl,result.getId()),
                result.getTitle(),
                result.getValue() + "   编号:" + result.getCode(),
                result.getId());
    }
}
