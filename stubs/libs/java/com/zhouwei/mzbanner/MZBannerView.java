// Stand-in for MZBannerView (not served by any registry), written from the app's callers.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: pages from a holder creator in a ViewPager that loops and turns by itself every
 * 3 s (stopped while touched), with a row of dots (indicator container, a LinearLayout inside a
 * RelativeLayout at the bottom). Attributes: canLoop, open_mz_mode (side pages peek in, scaled),
 * indicatorAlign (0 left, 1 centre, 2 right), indicatorPaddingLeft / indicatorPaddingRight.
 */
public class MZBannerView<T> extends RelativeLayout {
    private static final int LOOP_FACTOR = 500;

    private final ViewPager mViewPager;
    private final RelativeLayout mIndicatorParent;
    private final LinearLayout mIndicatorContainer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<ImageView> mIndicators = new ArrayList<>();
    private List<T> mDatas = new ArrayList<>();
    private MZHolderCreator mCreator;
    private boolean mCanLoop = true;
    private boolean mOpenMZMode;
    private boolean mIsAutoPlay = true;
    private boolean mRunning;
    private int mDelayedTime = 3000;
    private int mIndicatorNormal;
    private int mIndicatorSelected;
    private boolean mIndicatorVisible = true;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (mRunning && getRealCount() > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                if (!mCanLoop && next >= getRealCount()) {
                    next = 0;
                }
                mViewPager.setCurrentItem(next, true);
                mHandler.postDelayed(this, mDelayedTime);
            }
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int align = 1;
        int padLeft = 0, padRight = 0;
        if (attrs != null) {
            String[] names = {"canLoop", "open_mz_mode", "indicatorAlign", "indicatorPaddingLeft", "indicatorPaddingRight"};
            int[] ids = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
            }
            int[] sorted = nonZeroSorted(ids);
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, sorted);
            int ix;
            if (ids[0] != 0 && (ix = java.util.Arrays.binarySearch(sorted, ids[0])) >= 0) mCanLoop = a.getBoolean(ix, true);
            if (ids[1] != 0 && (ix = java.util.Arrays.binarySearch(sorted, ids[1])) >= 0) mOpenMZMode = a.getBoolean(ix, false);
            if (ids[2] != 0 && (ix = java.util.Arrays.binarySearch(sorted, ids[2])) >= 0) align = a.getInt(ix, 1);
            if (ids[3] != 0 && (ix = java.util.Arrays.binarySearch(sorted, ids[3])) >= 0) padLeft = a.getDimensionPixelSize(ix, 0);
            if (ids[4] != 0 && (ix = java.util.Arrays.binarySearch(sorted, ids[4])) >= 0) padRight = a.getDimensionPixelSize(ix, 0);
            a.recycle();
        }
        float dp = getResources().getDisplayMetrics().density;
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        if (mOpenMZMode) {
            int side = (int) (30 * dp);
            mViewPager.setPadding(side, 0, side, 0);
            mViewPager.setClipToPadding(false);
            mViewPager.setPageMargin((int) (10 * dp));
            mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    ViewPager pager = (ViewPager) page.getParent();
                    int width = pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
                    float offset = width == 0 ? position : (float) (page.getLeft() - pager.getScrollX() - pager.getPaddingLeft()) / width;
                    float scale = 1f - Math.min(1f, Math.abs(offset)) * 0.1f;
                    page.setScaleY(scale);
                }
            });
        }
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorParent = new RelativeLayout(context);
        LayoutParams parentLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        parentLp.addRule(ALIGN_PARENT_BOTTOM);
        parentLp.bottomMargin = (int) (10 * dp);
        addView(mIndicatorParent, parentLp);
        mIndicatorContainer = new LinearLayout(context);
        mIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(align == 0 ? ALIGN_PARENT_LEFT : align == 2 ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        lp.leftMargin = padLeft;
        lp.rightMargin = padRight;
        mIndicatorParent.addView(mIndicatorContainer, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators(position % Math.max(1, getRealCount()));
            }
        });
    }

    private int getRealCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /** Sets the items and the holder creator; shows the first page. */
    public void setPages(List<T> datas, MZHolderCreator creator) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mCreator = creator;
        pause();
        mViewPager.setAdapter(new BannerAdapter());
        int start = 0;
        if (mCanLoop && getRealCount() > 1) {
            start = getRealCount() * (LOOP_FACTOR / 2);
        }
        mViewPager.setCurrentItem(start, false);
        buildIndicators();
        updateIndicators(0);
    }

    /** Starts turning the pages. */
    public void start() {
        if (mViewPager.getAdapter() == null || !mIsAutoPlay) {
            return;
        }
        mRunning = true;
        mHandler.removeCallbacks(mLoopRunnable);
        mHandler.postDelayed(mLoopRunnable, mDelayedTime);
    }

    public void pause() {
        mRunning = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    public void setDelayedTime(int delayedTime) {
        mDelayedTime = delayedTime;
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicatorVisible = visible;
        mIndicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndicatorRes(int unSelectRes, int selectRes) {
        mIndicatorNormal = unSelectRes;
        mIndicatorSelected = selectRes;
        buildIndicators();
        updateIndicators(getRealCount() == 0 ? 0 : mViewPager.getCurrentItem() % getRealCount());
    }

    public void setIndicatorPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        mIndicatorContainer.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public LinearLayout getIndicatorContainer() {
        return mIndicatorContainer;
    }

    private void buildIndicators() {
        mIndicatorContainer.removeAllViews();
        mIndicators.clear();
        if (getRealCount() <= 1) {
            return;
        }
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getRealCount(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = (int) (3 * dp);
            lp.rightMargin = (int) (3 * dp);
            mIndicatorContainer.addView(dot, lp);
            mIndicators.add(dot);
        }
        mIndicatorContainer.setVisibility(mIndicatorVisible ? VISIBLE : GONE);
    }

    private void updateIndicators(int current) {
        for (int i = 0; i < mIndicators.size(); i++) {
            int res = i == current ? mIndicatorSelected : mIndicatorNormal;
            if (res != 0) {
                mIndicators.get(i).setImageResource(res);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mIsAutoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                if (mRunning) {
                    mHandler.removeCallbacks(mLoopRunnable);
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (mRunning) {
                    mHandler.removeCallbacks(mLoopRunnable);
                    mHandler.postDelayed(mLoopRunnable, mDelayedTime);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mLoopRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            mHandler.removeCallbacks(mLoopRunnable);
            mHandler.postDelayed(mLoopRunnable, mDelayedTime);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            int real = getRealCount();
            return mCanLoop && real > 1 ? real * LOOP_FACTOR : real;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int real = position % getRealCount();
            MZViewHolder<T> holder = mCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (mDatas != null && real < mDatas.size()) {
                holder.onBind(container.getContext(), real, mDatas.get(real));
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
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
