/*
 * Receives the hot course-name reply and fills the activity's list and adapter from it. The
 * untyped data is turned back into JSON and parsed again with CourseNameListTypeToken, so a typed
 * List<HotCourseNameSearch> comes out. The section is shown only when that list is non-empty.
 */
package cn.dratarex.zzh.search;

import android.view.View;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.HotCourseNameSearch;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class HotCourseNameCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    HotCourseNameCallback(SearchHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel beanModel) {
        // Any code other than 200 hides the whole section, and so does a null or empty parse. An
        // error reply leaves the section as it was.
        if (beanModel.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            String json = gson.toJson(beanModel.getData());
            Type map = new CourseNameListTypeToken(this).getType();
            activity.hotCourseNames = (ArrayList<HotCourseNameSearch>) gson.fromJson(json, map);
            if (activity.hotCourseNames != null && activity.hotCourseNames.size() > 0) {
                activity.hotCourseNameAdapter.setNewData(activity.hotCourseNames);
                activity.binding.hotCourseNameLayout.setVisibility(View.VISIBLE);
            }
            else {
                activity.binding.hotCourseNameLayout.setVisibility(View.GONE);
            }
        }else {
            activity.binding.hotCourseNameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String code, int type) {

    }

    final SearchHomeActivity activity;
}
