package cn.dratarex.zzh.studyplan;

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
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.databinding.LayoutDialogChangeCourseUrlBinding;
import cn.dratarex.zzh.studyplan.adapter.DialogCourseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Right-side lesson list shown from the full-screen player of a plan course, so another lesson
 * can be picked; same layout as the live lesson panels.
 */
public class ChangeCourseUrlDialog extends BaseDialog {
    private LayoutDialogChangeCourseUrlBinding binding;
    private DialogCourseAdapter adapter;
    private List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> lessons = new ArrayList<>();

    public ChangeCourseUrlDialog(@NonNull Activity context) {
        super(context, -1, Gravity.RIGHT, R.style.anim_right_right, RelativeLayout.LayoutParams.MATCH_PARENT);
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
        WindowManager.LayoutParams lp = win.getAttributes();
        // A 300dp panel over the full screen height, flush with the right edge.
        lp.width = DensityUtil.dpToPx(300.0F);
        lp.height = dm.heightPixels;
        lp.gravity = Gravity.RIGHT;
        lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        win.setWindowAnimations(R.style.anim_right_right);
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setAttributes(lp);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        adapter = new DialogCourseAdapter(lessons);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Call after the dialog is shown, because the adapter is built in initViews.
     */
    public void setLessons(List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> lessons) {
        this.lessons = lessons;
        adapter.setNewData(lessons);
    }

    public DialogCourseAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void onClick(View v) {
    }
}
