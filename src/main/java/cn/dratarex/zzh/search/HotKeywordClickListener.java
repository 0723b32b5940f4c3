/*
 * Runs a search when a history tag is tapped. The tag's type and name become the activity's
 * searchType and query, the page restarts at 1, and the input text, type label and hint are set to
 * match. Unlike performSearch, it adds nothing to the history.
 */
package cn.dratarex.zzh.search;

import android.view.View;

import cn.dratarex.zzh.bean.HotKeyWordSearch;
import cn.dratarex.zzh.common.widget.flowlayout.TagFlowLayout;

class HotKeywordClickListener implements TagFlowLayout.OnTagClickListener {
    @Override
    public void onTagClick(TagFlowLayout parent, View view, int position) {
        Object item = parent.getItem(position);
        // type：0主讲人,3课程名称,1职称,2行业
        HotKeyWordSearch hotKeyWordSearch= (HotKeyWordSearch) item;
        // The page goes back to 1 so that SearchResultCallback replaces the result list rather
        // than appending to it.
        activity.page =1;
        activity.searchType=hotKeyWordSearch.getType();
        activity.searchCourses(hotKeyWordSearch.getType(),hotKeyWordSearch.getHotName(),activity.page);
        activity.binding.searchInput.setText(hotKeyWordSearch.getHotName());
        activity.binding.searchInput.setSelection(hotKeyWordSearch.getHotName().length());
        // These label strings must match the ones performSearch and saveHistory switch on, because
        // later typed searches read the type back from the label. An unknown type keeps the old
        // label and hint.
        switch (hotKeyWordSearch.getType()){
            case 0://主讲人
                activity.binding.searchTypeText.setText("按主讲人");
                activity.binding.searchInput.setHint("请输入主讲人");
                break;
            case 1://职称
                activity.binding.searchTypeText.setText("按职称");
                activity.binding.searchInput.setHint("请输入职称");
                break;
            case 2://行业
                activity.binding.searchTypeText.setText("按行业");
                activity.binding.searchInput.setHint("请输入行业");
                break;
            case 3://课程名称
                activity.binding.searchTypeText.setText("按课程名称");
                activity.binding.searchInput.setHint("请输入课程名称");
                break;
            default:
        }
    }

    HotKeywordClickListener(SearchHomeActivity activity) {
        this.activity = activity;
    }

    final SearchHomeActivity activity;
}
