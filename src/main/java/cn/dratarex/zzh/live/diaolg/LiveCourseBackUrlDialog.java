/*
 * Shows a list of lessons in a panel fixed to the right edge, 300dp wide and as tall as the
 * display, sliding in with a right-side animation. initViews builds the adapter over the current
 * list, and setLessons later swaps in new data.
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
import cn.dratarex.zzh.bean.YKTLiveInfo;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.databinding.LayoutDialogChangeCourseUrlBinding;
import cn.dratarex.zzh.live.adapter.DialogLiveBackCourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiveCourseBackUrlDialog extends BaseDialog {

    public LiveCourseBackUrlDialog(@NonNull Activity context) {
        super(context, -1, Gravity.RIGHT, R.style.anim_right_right,
                RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    private DialogLiveBackCourseAdapter adapter;
    /**
     * Starts empty so initViews has a list to give the adapter even when setLessons has not been
     * called.
     */
    private List<YKTLiveInfo.LessonListBean> lessons = new ArrayList<>();

    /**
     * adapter is null until initViews runs, so this must be called after it.
     */
    public void setLessons(List<YKTLiveInfo.LessonListBean> lessons) {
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
        // dpToPx converts the 300dp width to pixels, and the height comes from the display metrics
        // read above.
        lp.width = DensityUtil.dpToPx(300.0F);
        lp.height = dm.heightPixels;

        lp.gravity = Gravity.RIGHT;
        // Plain assignment replaces every flag the window held with fullscreen alone.
        lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        win.setGravity(Gravity.RIGHT);
        win.setWindowAnimations(R.style.anim_right_right);
        View v = win.getDecorView();
        // Zero decor padding lets the content reach the window edges.
        v.setPadding(0, 0, 0, 0);
        win.setAttributes(lp);
    }

    private LayoutDialogChangeCourseUrlBinding binding;

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);

        adapter = new DialogLiveBackCourseAdapter(lessons);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

    }

    @Override
    public void onClick(View v) {
    }


    /**
     * Returns null before initViews has run.
     */
    public DialogLiveBackCourseAdapter getAdapter() {
        return adapter;
    }
}
