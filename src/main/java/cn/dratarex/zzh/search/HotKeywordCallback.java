/*
 * Receives the hot-keyword reply, replaces the activity's keyword list and pushes it into the tag
 * adapter. The data goes through a JSON round trip with KeywordListTypeToken to get typed
 * HotKeyWordSearch items.
 */
package cn.dratarex.zzh.search;

import android.view.View;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.HotKeyWordSearch;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class HotKeywordCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    HotKeywordCallback(SearchHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel beanModel) {
        if (beanModel.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            String json = gson.toJson(beanModel.getData());
            Type map = new KeywordListTypeToken(this).getType();
            activity.hotKeywords = (ArrayList<HotKeyWordSearch>) gson.fromJson(json,map);
            // Success only changes the title's visibility. An empty or null list, or a non-200
            // code, hides both the title and the tag layout.
            if (activity.hotKeywords != null && activity.hotKeywords.size() > 0) {
                activity.hotKeywordAdapter.setData(activity.hotKeywords);
                activity.hotKeywordAdapter.refresh();
                activity.binding.hotKeywordTitle.setVisibility(View.VISIBLE);
            }
            else {
                activity.binding.hotKeywordTitle.setVisibility(View.GONE);
                activity.binding.hotKeywordLayout.setVisibility(View.GONE);
            }
        }else {
            activity.binding.hotKeywordTitle.setVisibility(View.GONE);
            activity.binding.hotKeywordLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String code, int type) {

    }

    final SearchHomeActivity activity;
}
