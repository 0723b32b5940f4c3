/*
 * Full-width drop-down popup that holds two vertical RecyclerViews, each backed by its own
 * SubjectAdapter. Callers fill the lists and react to them through the getters. The constructor
 * inflates the layout, then initView wires the lists, then initPopWindow sets size and behaviour.
 * This order matters because initView reads from the inflated view. When shown as a drop-down on
 * API 24 and later, the popup is resized to fill the space below its anchor. Tapping ll_layout
 * dismisses it.
 */
package cn.dratarex.zzh.weijian;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.zzh.R;
import cn.dratarex.zzh.weijian.adapter.SubjectAdapter;

/**
 * 分类列表弹出层
 */
public class SubjectPop extends PopupWindow {
    private Activity activity;
    private int height;
    private View view;

    private SubjectAdapter leftAdapter;
    private SubjectAdapter rightAdapter;
    LinearLayout ll_layout;
    RecyclerView rightRecyclerView;
    RecyclerView leftRecyclerView;

    /**
     * The height passed in is only the initial value; showAsDropDown replaces it on API 24 and
     * later.
     */
    public SubjectPop(@NonNull Activity activity, int height) {
        super(activity);
        this.activity = activity;
        this.height = height;
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.subject_pop_layout, null);
        initView();
        initPopWindow();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // On N and newer the height is recomputed so the popup reaches from the anchor's visible
        // bottom to the screen bottom. For example, a 1920px screen with the anchor ending at 300
        // gives 1620. Older versions keep the constructor height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        // The height must be set before the superclass shows the window, so the new value applies
        // to this showing.
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public void initView() {
        // Views are looked up in the inflated view, which must already exist; the constructor
        // inflates it before calling this.
        ll_layout = view.findViewById(R.id.ll_layout);
        rightRecyclerView = view.findViewById(R.id.right_recycler);
        leftRecyclerView = view.findViewById(R.id.left_recycler);

        leftAdapter = new SubjectAdapter(activity);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        leftRecyclerView.setAdapter(leftAdapter);


        rightAdapter = new SubjectAdapter(activity);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        rightRecyclerView.setAdapter(rightAdapter);

        // A tap on ll_layout closes the popup without touching either list.
        ll_layout.setOnClickListener(v -> dismiss());

    }

    private void initPopWindow() {
        //设置视图
        setContentView(view);
        //设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(height);

        // Focusable plus outside-touchable lets a touch outside the window, or the back key,
        // dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);

        //设置动画
        setBackgroundDrawable(new BitmapDrawable());
        // The BitmapDrawable background set just above is what lets outside touches reach the
        // dismiss handling on older platform versions.
        setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
    }

    public RecyclerView getLeftRecyclerView() {
        return leftRecyclerView;
    }

    public RecyclerView getRightRecyclerView() {
        return rightRecyclerView;
    }

    public SubjectAdapter getLeftAdapter() {
        return leftAdapter;
    }

    public SubjectAdapter getRightAdapter() {
        return rightAdapter;
    }

    public LinearLayout getLl_layout() {
        return ll_layout;
    }
}
