/*
 * Callback for showing a page of live items, with a more-pages flag and total count.
 */
package cn.dratarex.zzh.live.view;

import cn.dratarex.zzh.bean.LiveListModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.ArrayList;

public interface LiveListView extends BaseView {

    void showLiveList(ArrayList<LiveListModel> list, boolean isMore, int totalCount);

}
