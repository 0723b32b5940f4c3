/*
 * Span lookup for a grid layout that gives every position a span of one, so each item takes
 * exactly one column.
 */
package cn.dratarex.zzh.teacher;

import androidx.recyclerview.widget.GridLayoutManager;

class SingleSpanLookup extends GridLayoutManager.SpanSizeLookup {
    final TeacherListActivity activity;

    SingleSpanLookup(TeacherListActivity activity) {
        this.activity = activity;
    }
    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
