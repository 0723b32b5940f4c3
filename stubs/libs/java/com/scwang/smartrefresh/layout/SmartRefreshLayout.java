// Stand-in for SmartRefreshLayout 1.x (not served by any registry), written from the app's callers.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Arrays;

/**
 * A layout around one content view: pulling the content down past the header height starts a
 * refresh (the refresh listener is called, the header spins until finishRefresh); pulling it up
 * at its end starts a load-more (the footer shows "loading" until finishLoadMore). Every other
 * child but a {@link ClassicsFooter} is laid out over the whole area like in a FrameLayout;
 * the first of them is the content.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private final int touchSlop;
    private final int headerHeight;
    private int footerHeight;
    private final LinearLayout header;
    private final TextView headerText;
    private final ProgressBar headerProgress;
    private ClassicsFooter footer;
    private View content;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean loadMoreSetByUser = false;
    private boolean enableAutoLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean enableOverScrollBounce = true;
    private boolean enableNestedScroll = true;
    private boolean noMoreData = false;

    private int state = IDLE;
    private float downX, downY, lastY;
    private boolean dragging;
    private float offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float dp = getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * dp);
        footerHeight = (int) (50 * dp);
        header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        headerProgress = new ProgressBar(context);
        headerProgress.setVisibility(View.GONE);
        header.addView(headerProgress, new LinearLayout.LayoutParams((int) (18 * dp), (int) (18 * dp)));
        headerText = new TextView(context);
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        headerText.setTextColor(0xff666666);
        headerText.setPadding((int) (6 * dp), 0, 0, 0);
        header.addView(headerText);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        String[] names = {"srlEnableRefresh", "srlEnableLoadMore", "srlEnableAutoLoadMore", "srlPrimaryColor", "srlAccentColor",
                "srlEnableLoadMoreWhenContentNotFull", "srlEnableOverScrollBounce", "srlEnableNestedScrolling"};
        int[] ids = new int[names.length];
        String pkg = context.getPackageName();
        for (int i = 0; i < names.length; i++) {
            ids[i] = context.getResources().getIdentifier(names[i], "attr", pkg);
            if (ids[i] == 0) {
                ids[i] = context.getResources().getIdentifier(names[i], "attr", "cn.dratarex.app");
            }
        }
        int[] sorted = nonZeroSorted(ids);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            int ix;
            if ((ix = index(sorted, ids[0])) >= 0) enableRefresh = a.getBoolean(ix, enableRefresh);
            if ((ix = index(sorted, ids[1])) >= 0 && a.hasValue(ix)) {
                enableLoadMore = a.getBoolean(ix, enableLoadMore);
                loadMoreSetByUser = true;
            }
            if ((ix = index(sorted, ids[2])) >= 0) enableAutoLoadMore = a.getBoolean(ix, enableAutoLoadMore);
            if ((ix = index(sorted, ids[3])) >= 0 && a.hasValue(ix)) header.setBackgroundColor(a.getColor(ix, 0));
            if ((ix = index(sorted, ids[4])) >= 0 && a.hasValue(ix)) headerText.setTextColor(a.getColor(ix, 0));
            if ((ix = index(sorted, ids[5])) >= 0) enableLoadMoreWhenContentNotFull = a.getBoolean(ix, enableLoadMoreWhenContentNotFull);
            if ((ix = index(sorted, ids[6])) >= 0) enableOverScrollBounce = a.getBoolean(ix, enableOverScrollBounce);
            if ((ix = index(sorted, ids[7])) >= 0) enableNestedScroll = a.getBoolean(ix, enableNestedScroll);
        } finally {
            a.recycle();
        }
    }

    private static int index(int[] sorted, int id) {
        return id == 0 ? -1 : Arrays.binarySearch(sorted, id);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsFooter) {
                if (footer == null) {
                    footer = (ClassicsFooter) child;
                }
            } else if (content == null && child != header) {
                content = child;
            }
        }
        if (header.getParent() == null) {
            addView(header);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && child != header && child != footer && !(child instanceof ClassicsFooter)) {
            content = child;
        }
    }

    private ClassicsFooter footer() {
        if (footer == null) {
            footer = new ClassicsFooter(getContext());
            addView(footer);
        }
        return footer;
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerW = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerH = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int maxChildH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY);
            if (child == header) {
                child.measure(cw, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
            } else if (child == footer) {
                child.measure(cw, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                footerHeight = Math.max(footerHeight, child.getMeasuredHeight());
            } else {
                LayoutParams lp = child.getLayoutParams();
                int ch;
                if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                        || (lp != null && lp.height == LayoutParams.WRAP_CONTENT && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY)) {
                    ch = MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
                } else {
                    ch = MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.EXACTLY);
                }
                child.measure(cw, ch);
                maxChildH = Math.max(maxChildH, child.getMeasuredHeight());
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = maxChildH + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == header) {
                child.layout(left, top - child.getMeasuredHeight(), left + child.getMeasuredWidth(), top);
            } else if (child == footer) {
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + child.getMeasuredHeight());
            } else {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
        applyOffset();
    }

    // ---- dragging ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    if (dy > 0 && canPullDown() && !contentCanScroll(-1, downX, downY)) {
                        dragging = true;
                    } else if (dy < 0 && canPullUp() && !contentCanScroll(1, downX, downY)) {
                        dragging = true;
                    }
                    if (dragging) {
                        lastY = ev.getY();
                        cancelAnimation();
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float delta = (ev.getY() - lastY) * 0.5f;
                    lastY = ev.getY();
                    float next = offset + delta;
                    if (!canPullDown() && next > 0) next = 0;
                    if (!canPullUp() && next < 0) next = 0;
                    setOffset(Math.max(-3 * footerHeight, Math.min(3 * headerHeight, next)));
                    if (offset > 0) {
                        headerText.setText(offset >= headerHeight ? "释放立即刷新" : "下拉可以刷新");
                    } else if (offset < 0 && footer != null) {
                        footer.setState(noMoreData ? ClassicsFooter.STATE_NOTHING
                                : (-offset >= footerHeight ? ClassicsFooter.STATE_RELEASE : ClassicsFooter.STATE_PULL));
                    }
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    onRelease();
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    private boolean canPullDown() {
        return enableRefresh && state == IDLE;
    }

    private boolean canPullUp() {
        return enableLoadMore && state == IDLE;
    }

    private void onRelease() {
        if (offset >= headerHeight) {
            startRefresh();
        } else if (offset <= -footerHeight && !noMoreData) {
            startLoadMore();
        } else {
            animateTo(0);
        }
    }

    /** True when v, or a view inside it under (x, y) (v's own coordinates), can still scroll (-1 up, 1 down). */
    private static boolean canScroll(View v, int direction, float x, float y) {
        if (v.getVisibility() != VISIBLE) {
            return false;
        }
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            Rect rect = new Rect();
            float px = x + v.getScrollX();
            float py = y + v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                child.getHitRect(rect);
                if (rect.contains((int) px, (int) py)
                        && canScroll(child, direction, px - child.getLeft() - child.getTranslationX(), py - child.getTop() - child.getTranslationY())) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean contentCanScroll(int direction, float x, float y) {
        return canScroll(content, direction, x - content.getLeft() - content.getTranslationX(), y - content.getTop() - content.getTranslationY());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        removeCallbacks(finishRefreshRunnable);
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    /** Auto load-more: when the content has been scrolled to its end, the next page is asked for. */
    private final android.view.ViewTreeObserver.OnScrollChangedListener scrollWatcher = new android.view.ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (enableAutoLoadMore && canPullUp() && !noMoreData && content != null && loadMoreListener != null
                    && content.getHeight() > 0 && !canScroll(content, 1, content.getWidth() / 2f, content.getHeight() - 1)
                    && (enableLoadMoreWhenContentNotFull || canScroll(content, -1, content.getWidth() / 2f, 1))) {
                startLoadMore();
            }
        }
    };

    // ---- offset ----

    private void setOffset(float value) {
        offset = value;
        applyOffset();
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void animateTo(float target) {
        cancelAnimation();
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    // ---- refresh ----

    private void startRefresh() {
        state = REFRESHING;
        headerText.setText(ClassicsFooter.REFRESH_FOOTER_REFRESHING);
        headerProgress.setVisibility(View.VISIBLE);
        animateTo(headerHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private final Runnable finishRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            finishRefresh();
        }
    };

    /** Starts a refresh as if pulled: the header shows and the refresh listener is called. */
    public boolean autoRefresh() {
        if (state != IDLE || !enableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    /** The header goes back. */
    @Override
    public SmartRefreshLayout finishRefresh() {
        removeCallbacks(finishRefreshRunnable);
        if (state == REFRESHING) {
            state = IDLE;
            headerProgress.setVisibility(View.GONE);
            headerText.setText("刷新完成");
            animateTo(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        removeCallbacks(finishRefreshRunnable);
        postDelayed(finishRefreshRunnable, Math.max(0, delayed));
        return this;
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh();
    }

    // ---- load more ----

    private void startLoadMore() {
        state = LOADING;
        footer().setState(ClassicsFooter.STATE_LOADING);
        animateTo(-footerHeight);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /** The footer goes back. */
    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            footer().setState(ClassicsFooter.STATE_FINISH);
            animateTo(0);
        }
        return this;
    }

    /** Later pulls only show the "no more data" text. */
    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        footer().setState(ClassicsFooter.STATE_NOTHING);
        return this;
    }

    /** false: load-more works again. */
    public SmartRefreshLayout setNoMoreData(boolean value) {
        noMoreData = value;
        return this;
    }

    // ---- listeners and options ----

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    /** Turns load-more on unless it was set off explicitly. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        if (!loadMoreSetByUser) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetByUser = true;
        enableLoadMore = enabled;
        if (enabled) {
            footer();
        }
        return this;
    }

    /** Load the next page as soon as the content is scrolled to its end. */
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    /** Kept; this layout does not over-scroll. */
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    /** Kept; dragging is found by touch. */
    public SmartRefreshLayout setEnableNestedScroll(boolean enabled) {
        enableNestedScroll = enabled;
        return this;
    }

    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    public boolean isLoading() {
        return state == LOADING;
    }

    private static int[] nonZeroSorted(int[] ids) {
        int n = 0;
        for (int id : ids) {
            if (id != 0) n++;
        }
        int[] out = new int[n];
        n = 0;
        for (int id : ids) {
            if (id != 0) out[n++] = id;
        }
        java.util.Arrays.sort(out);
        return out;
    }
}
