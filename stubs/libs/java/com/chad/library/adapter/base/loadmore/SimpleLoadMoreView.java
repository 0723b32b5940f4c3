// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry), written from the app's callers.
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Default footer, built in code: a spinner with "正在加载...", a retry text and an end text. */
public final class SimpleLoadMoreView extends LoadMoreView {
    static final int LOADING_ID = View.generateViewId();
    static final int FAIL_ID = View.generateViewId();
    static final int END_ID = View.generateViewId();

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING_ID;
    }

    @Override
    protected int getLoadFailViewId() {
        return FAIL_ID;
    }

    @Override
    protected int getLoadEndViewId() {
        return END_ID;
    }

    /** Builds the footer views for {@link #getLayoutId()} 0. */
    public static View createView(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * dp)));
        LinearLayout loading = new LinearLayout(context);
        loading.setId(LOADING_ID);
        loading.setGravity(Gravity.CENTER);
        ProgressBar bar = new ProgressBar(context);
        loading.addView(bar, new LinearLayout.LayoutParams((int) (20 * dp), (int) (20 * dp)));
        TextView loadingText = new TextView(context);
        loadingText.setText("正在加载...");
        loadingText.setPadding((int) (4 * dp), 0, 0, 0);
        loading.addView(loadingText);
        root.addView(loading, new FrameLayout.LayoutParams(-1, -1));
        root.addView(text(context, FAIL_ID, "加载失败，请点我重试"), new FrameLayout.LayoutParams(-1, -1));
        root.addView(text(context, END_ID, "没有更多数据"), new FrameLayout.LayoutParams(-1, -1));
        return root;
    }

    private static TextView text(Context context, int id, String s) {
        TextView t = new TextView(context);
        t.setId(id);
        t.setGravity(Gravity.CENTER);
        t.setText(s);
        t.setVisibility(View.GONE);
        return t;
    }
}
