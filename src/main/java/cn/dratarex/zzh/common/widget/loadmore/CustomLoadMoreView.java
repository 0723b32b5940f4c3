package cn.dratarex.zzh.common.widget.loadmore;

/**
 * Load-more footer of the plan and course-search lists.
 */
public class CustomLoadMoreView extends LoadMoreView {
}
