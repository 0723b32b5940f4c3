/*
 * Grid layout manager that reports it can scroll in neither direction, so a RecyclerView laid out
 * by it does not scroll its rows along either axis when dragged.
 */
package cn.dratarex.zzh.teacher.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NoScrollGridLayoutManager extends GridLayoutManager {

    final TeacherDetailActivity activity;

    NoScrollGridLayoutManager(TeacherDetailActivity teacherDetailActivity, Context context, int spanCount) {
        // spanCount sets how many columns each row of the grid holds.
        super(context, spanCount);
        this.activity = teacherDetailActivity;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
