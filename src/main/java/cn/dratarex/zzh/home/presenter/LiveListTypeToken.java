/*
 * Lets Gson recover the generic List<LiveListModel> type through getType(); owner holds the
 * CourseSelectionCallback given to the constructor.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.bean.LiveListModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class LiveListTypeToken extends TypeToken<List<LiveListModel>> {
    final CourseSelectionCallback owner;

    LiveListTypeToken(CourseSelectionCallback owner) {
        this.owner = owner;
    }
}
