/*
 * Receives the hot-keyword response and converts its data into HotKeyWordSearch beans through a
 * JSON round trip. It stores them on the dialog and replaces the hot-word adapter's contents.
 * Errors are ignored, so whatever hot words were shown stay.
 */
package cn.dratarex.zzh.home.dialog;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.Gson;

import java.lang.reflect.Type;

class HotWordsCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final SearchDialog dialog;

    HotWordsCallback(SearchDialog searchDialog) {
        this.dialog = searchDialog;
    }
    @Override
    public void onResult(BaseBeanModel result) {
        Gson gson = ZJApp.getGson();
        String json = gson.toJson(result.getData());
        Type type = new HotWordTypeToken(this).getType();
        // Gson builds an ArrayList for a List type, which is why the result fits the ArrayList
        // field.
        dialog.hotWords = gson.fromJson(json, type);
        dialog.hotAdapter.setNewData(dialog.hotWords);
    }

    @Override
    public void onError(String error, int code) {
    }
}
