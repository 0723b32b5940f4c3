/*
 * Turns one page of search results into list updates, keyed by the page number it was created
 * with. The reply data is a Gson map holding the course list, a last-page flag and a total. The
 * total feeds the header and the feedback screen, and a set last-page flag stops further load-more
 * calls.
 */
package cn.dratarex.zzh.search;

import android.view.View;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles one result page: page 1 replaces the list and the count header, while later pages
 * append. Non-200 codes change nothing; errors mark the load-more footer failed.
 */
class SearchResultCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    SearchResultCallback(SearchHomeActivity activity, int pageNum) {
        this.activity = activity;
        this.pageNum = pageNum;
    }

    @Override
    public void onResult(BaseBeanModel beanModel) {
        if (beanModel.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            // Untyped data arrives as Gson's LinkedTreeMap, so "list" is turned back into JSON and
            // parsed with CourseListTypeToken.
            String json = gson.toJson(((LinkedTreeMap) beanModel.getData()).get("list"));
            boolean isLastPage = (boolean) ((LinkedTreeMap) beanModel.getData()).get("isLastPage");
            // Gson reads untyped JSON numbers as Double, so total is unboxed as a double and cast
            // down; for example, 37.0 becomes 37. Both unboxing casts need their keys to be
            // present.
            double count = (double) ((LinkedTreeMap) beanModel.getData()).get("total");
            Type map = new CourseListTypeToken(this).getType();
            // searchResults ends up holding only this page; the accumulated rows live in the
            // adapter.
            activity.searchResults = (List<CourseBean>) gson.fromJson(json, map);
            if (activity.searchResults == null) {
                activity.searchResults = new ArrayList<>();
            }
            activity.totalResults=(int) count;
            if (pageNum == 1) {
                // With results, the header shows the count, the "条结果，" suffix and the feedback
                // prompt that tv_yes and tv_not later hide. With no results the header is hidden
                // and the adapter's empty view takes over.
                if (activity.searchResults.size() > 0) {
                    activity.binding.resultInfo.resultCount.setText(""+((int) count));
                    activity.binding.resultInfo.resultContainer.setVisibility(View.VISIBLE);
                    activity.binding.resultInfo.resultSuffix.setText("条结果，");
                        activity.binding.resultInfo.notFoundHint.setVisibility(View.VISIBLE);
                        activity.binding.resultInfo.notFoundText.setVisibility(View.VISIBLE);
                        activity.binding.resultInfo.notFoundAction.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.resultInfo.resultContainer.setVisibility(View.GONE);
                }
                activity.courseResultAdapter.setNewData(activity.searchResults);
            } else {
                activity.courseResultAdapter.addData(activity.searchResults);
                activity.courseResultAdapter.loadMoreComplete();
            }
            if (isLastPage) {//加载完毕，无法加载下一页
                activity.courseResultAdapter.loadMoreEnd();
            }
            activity.binding.searchResultList.setVisibility(View.VISIBLE);
            activity.binding.hintContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String code, int type) {
        // The failed page is asked for again when the footer is tapped.
        if (activity.page == pageNum) {
            activity.page--;
        }
        activity.courseResultAdapter.loadMoreFail();
    }

    final SearchHomeActivity activity;
    final int pageNum;
}
