/*
 * Full-width drop-down popup holding two side-by-side subject lists, each backed by its own
 * SubjectAdapter that callers fill through the getters. The constructor inflates the layout, wires
 * both lists in initViews, then configures the window. On Android 7.0 and later, showAsDropDown
 * recomputes the height so the popup reaches from the anchor to the bottom of the screen. Tapping
 * the outer container or outside the window dismisses it.
 */
package cn.dratarex.zzh.weijian;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.weijian.adapter.SubjectAdapter;

public class SubjectPopupWindow extends PopupWindow {
    private Activity activity;
    private View contentView;
    /**
     * Height given to the constructor; it is kept on versions before Android 7.0, where
     * showAsDropDown does not resize.
     */
    private int height;
    private SubjectAdapter rightAdapter;
    private SubjectAdapter leftAdapter;
    LinearLayout container;
    RecyclerView rightRecycler;
    RecyclerView leftRecycler;
    public SubjectPopupWindow(@NonNull Activity context, int h) {
        super(context);
        activity = context;
        height = h;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.subject_pop_layout,null);
        // initViews runs first because setupWindow hands the already wired contentView to the
        // window.
        initViews();
        setupWindow();
    }
    private void setupWindow() {
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        // An outside-touchable popup needs a background drawable for outside touches to dismiss
        // it; an empty BitmapDrawable fills that role.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
    }

    public SubjectAdapter getRightAdapter() {
        return rightAdapter;
    }

    public void initViews(){
        container = (LinearLayout) contentView.findViewById(R.id.ll_layout);
        rightRecycler = (RecyclerView) contentView.findViewById(R.id.right_recycler);
        leftRecycler = (RecyclerView) contentView.findViewById(R.id.left_recycler);
        leftAdapter = new SubjectAdapter(activity);
        leftRecycler.setLayoutManager(new LinearLayoutManager(activity));
        leftRecycler.setAdapter(leftAdapter);

        rightAdapter = new SubjectAdapter(activity);
        rightRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rightRecycler.setAdapter(rightAdapter);
        // Tapping the container closes the popup.
        container.setOnClickListener(view -> dismiss());
    }
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Space below the anchor in pixels: on a 1920-pixel-high display with the anchor's
            // bottom at 400, the popup gets 1520.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public SubjectAdapter getLeftAdapter() {
        return leftAdapter;
    }

}
