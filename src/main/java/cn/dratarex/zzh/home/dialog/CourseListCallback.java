/*
 * Turns one page of a course search response into list content for SearchDialog. The response data
 * is read as a Gson map, and its "list" entry is re-serialized and parsed as course beans. The
 * page number fixed at construction decides whether the adapter's contents are replaced or
 * appended to. The "isLastPage" flag then ends or completes load-more, and a failure winds the
 * dialog's page counter back.
 */
package cn.dratarex.zzh.home.dialog;

import android.view.View;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;
import java.util.ArrayList;

class CourseListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final SearchDialog dialog;
    final int page;

    CourseListCallback(SearchDialog searchDialog, int page) {
        this.dialog = searchDialog;
        this.page = page;
    }
    @Override
    public void onResult(BaseBeanModel result) {
        Gson gson = ZJApp.getGson();
        // Round-tripping the untyped map value through JSON is what turns it into typed CourseBean
        // objects.
        String json = gson.toJson(((LinkedTreeMap) result.getData()).get("list"));
        boolean isLastPage= (boolean) ((LinkedTreeMap) result.getData()).get("isLastPage");
        Type type = new CourseListTypeToken(this).getType();
        dialog.courses = gson.fromJson(json, type);
        // A null list in the response parses to null, so an empty list is used instead, so the
        // adapter never receives null.
        if (dialog.courses == null) {
            dialog.courses = new ArrayList<>();
        }
        if (page == 1) {
            dialog.courseAdapter.setNewData(dialog.courses);
        } else {
            dialog.courseAdapter.addData(dialog.courses);
        }
        if(isLastPage){
            dialog.courseAdapter.loadMoreEnd();
        } else {
            dialog.courseAdapter.loadMoreComplete();
        }
        dialog.binding.rvCourse.setVisibility(View.VISIBLE);
        dialog.binding.searchPanel.setVisibility(View.GONE);
    }


    @Override
    public void onError(String error, int code) {
        // The failed page is asked for again when the footer is tapped.
        if (dialog.page == page) {
            // The counter is rolled back only while the dialog is still on this page, so a counter
            // already moved by a later request is left alone.
            dialog.page--;
        }
        dialog.courseAdapter.loadMoreFail();
    }
}
