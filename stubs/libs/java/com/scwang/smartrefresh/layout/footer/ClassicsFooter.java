// Stand-in for SmartRefreshLayout 1.x (not served by any registry), written from the app's callers.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The load-more footer: a spinner and one line of text for the current state. */
public class ClassicsFooter extends LinearLayout {
    /** pull up to load */
    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    /** release to load */
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    /** loading */
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    /** refreshing */
    public static String REFRESH_FOOTER_REFRESHING = "正在刷新...";
    /** load finished */
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    /** load failed */
    public static String REFRESH_FOOTER_FAILED = "加载失败";
    /** no more data */
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    public static final int STATE_PULL = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_FINISH = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_NOTHING = 5;

    protected final TextView titleText;
    protected final ProgressBar progressView;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float dp = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (50 * dp));
        progressView = new ProgressBar(context);
        addView(progressView, new LayoutParams((int) (18 * dp), (int) (18 * dp)));
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleText.setTextColor(0xff666666);
        titleText.setPadding((int) (6 * dp), 0, 0, 0);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setState(STATE_PULL);
        if (attrs != null) {
            String[] names = {"srlAccentColor", "srlPrimaryColor", "srlTextSizeTitle"};
            int[] ids = new int[names.length];
            int n = 0;
            for (int i = 0; i < names.length; i++) {
                ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
                if (ids[i] != 0) n++;
            }
            int[] sorted = new int[n];
            n = 0;
            for (int id : ids) {
                if (id != 0) sorted[n++] = id;
            }
            java.util.Arrays.sort(sorted);
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, sorted);
            int ix;
            if (ids[0] != 0 && a.hasValue(ix = java.util.Arrays.binarySearch(sorted, ids[0]))) titleText.setTextColor(a.getColor(ix, 0));
            if (ids[1] != 0 && a.hasValue(ix = java.util.Arrays.binarySearch(sorted, ids[1]))) setBackgroundColor(a.getColor(ix, 0));
            if (ids[2] != 0 && a.hasValue(ix = java.util.Arrays.binarySearch(sorted, ids[2]))) {
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(ix, titleText.getTextSize()));
            }
            a.recycle();
        }
    }

    /** Shows the text of one STATE_ constant; the spinner turns only while loading. */
    public void setState(int state) {
        String[] texts = {REFRESH_FOOTER_PULLING, REFRESH_FOOTER_RELEASE, REFRESH_FOOTER_LOADING, REFRESH_FOOTER_FINISH, REFRESH_FOOTER_FAILED, REFRESH_FOOTER_NOTHING};
        titleText.setText(texts[Math.max(0, Math.min(state, texts.length - 1))]);
        progressView.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
    }

    /** The srlAccentColor attribute: the text colour. */
    public ClassicsFooter setAccentColor(int color) {
        titleText.setTextColor(color);
        return this;
    }
}
