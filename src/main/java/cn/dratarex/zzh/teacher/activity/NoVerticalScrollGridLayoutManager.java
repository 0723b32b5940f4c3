/*
 * Grid layout manager that blocks only vertical scrolling, while horizontal scrolling keeps
 * GridLayoutManager's default behaviour.
 */
package cn.dratarex.zzh.teacher.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NoVerticalScrollGridLayoutManager extends GridLayoutManager {
    final TeacherDetailActivity activity;

    NoVerticalScrollGridLayoutManager(TeacherDetailActivity teacherDetailActivity, Context context, int spanCount) {
        super(context, spanCount);
        this.activity = teacherDetailActivity;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false makes the RecyclerView ignore vertical drags for this layout.
        return false;
    }
}
