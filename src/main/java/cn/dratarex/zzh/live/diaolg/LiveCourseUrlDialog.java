/*
 * Lists live lessons in a right-edge panel 300dp wide and the full display height, using the same
 * layout and window setup as the back-course dialog. The adapter is created in initViews over the
 * current list, and setLessons replaces its data afterwards.
 */
package cn.dratarex.zzh.live.diaolg;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.LiveLessonBean;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.databinding.LayoutDialogChangeCourseUrlBinding;
import cn.dratarex.zzh.live.adapter.DialogLiveCourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiveCourseUrlDialog extends BaseDialog {

    public LiveCourseUrlDialog(@NonNull Activity context) {
        super(context, -1, Gravity.RIGHT, R.style.anim_right_right,
                RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    private DialogLiveCourseAdapter adapter;
    /**
     * Starts empty so the adapter built in initViews has a list before any setLessons call.
     */
    private List<LiveLessonBean> lessons = new ArrayList<>();

    /**
     * Calling this before initViews fails, because adapter is still null then.
     */
    public void setLessons(List<LiveLessonBean> lessons) {
        this.lessons = lessons;
        adapter.setNewData(lessons);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_change_course_url;
    }

    @Override
    public void applyWindowParams() {
        Window win = getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams lp = win.getAttributes();
        // Width is 300dp turned into pixels, and height is the full display height in pixels read
        // from the metrics above.
        lp.width = DensityUtil.dpToPx(300.0F);
        lp.height = dm.heightPixels;

        lp.gravity = Gravity.RIGHT;
        // Assigning rather than adding drops any flags the window already carried.
        lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        win.setGravity(Gravity.RIGHT);
        win.setWindowAnimations(R.style.anim_right_right);
        View v = win.getDecorView();
        // Removing decor padding lets the list fill the window to its edges.
        v.setPadding(0, 0, 0, 0);
        win.setAttributes(lp);
    }

    private LayoutDialogChangeCourseUrlBinding binding;

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);

        adapter = new DialogLiveCourseAdapter(lessons);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

    }

    @Override
    public void onClick(View v) {
    }


    /**
     * Null until initViews creates the adapter.
     */
    public DialogLiveCourseAdapter getAdapter() {
        return adapter;
    }
}
