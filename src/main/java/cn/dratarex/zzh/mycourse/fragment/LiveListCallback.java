/*
 * Turns a paged live-list response into LiveListModel objects and passes them, with the last-page
 * flag, to MyLiveFragment; only a non-null result with errcode 200 does anything.
 */
package cn.dratarex.zzh.mycourse.fragment;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanListModel;
import cn.dratarex.zzh.bean.LiveListModel;
import cn.dratarex.course.data.RxHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class LiveListCallback implements RxHelper.ResultCallback<BaseBeanListModel> {
    final MyLiveFragment fragment;
    LiveListCallback(MyLiveFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onResult(BaseBeanListModel it) {
        if(it!=null&&it.getMessage().getErrcode()==200){
            Type type=new LiveListTypeToken(LiveListCallback.this).getType();
            // Round-tripping the list through JSON with the token's type turns its loosely typed
            // elements into LiveListModel instances.
            ArrayList<LiveListModel> liveList=ZJApp.getGson().fromJson(ZJApp.getGson().toJson(it.getData().getList()),type);
            fragment.showLives(liveList, it.getData().isIsLastPage());
        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
