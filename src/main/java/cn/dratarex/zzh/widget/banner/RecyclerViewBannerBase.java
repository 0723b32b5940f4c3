package cn.dratarex.zzh.widget.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 轮播基类：横向 RecyclerView（OverFlyingLayoutManager，滚动停止后居中）自动翻页，底部圆点指示。
 */
public class RecyclerViewBannerBase extends FrameLayout {
    final int whatAutoPlay = 1000;
    int autoPlayDuration = 4000;
    int currentIndex;
    final RecyclerView recyclerView;
    final OverFlyingLayoutManager layoutManager;
    final Handler handler = new Handler(Looper.getMainLooper(), new RecyclerAutoPlayCallback(this));
    private final RecyclerView indicatorView;
    private final IndicatorAdapter indicatorAdapter = new IndicatorAdapter();
    private int itemCount;
    private boolean playing;

    public RecyclerViewBannerBase(Context context) {
        this(context, null);
    }

    public RecyclerViewBannerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new OverFlyingLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new CenterScrollListener());
        recyclerView.addOnScrollListener(new RecyclerViewScrollDelegate(this));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorView = new RecyclerView(context);
        indicatorView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        indicatorView.setAdapter(indicatorAdapter);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.bottomMargin = (int) (8 * context.getResources().getDisplayMetrics().density);
        addView(indicatorView, params);
    }

    public void setAdapter(RecyclerView.Adapter adapter, int itemCount) {
        this.itemCount = itemCount;
        recyclerView.setAdapter(adapter);
        currentIndex = itemCount > 1 ? itemCount * 1000 : 0;
        recyclerView.scrollToPosition(currentIndex);
        refreshIndicator();
        setPlaying(true);
    }

    void setPlaying(boolean playing) {
        if (itemCount <= 1) playing = false;
        if (this.playing == playing) return;
        if (playing) {
            handler.sendEmptyMessageDelayed(whatAutoPlay, autoPlayDuration);
        } else {
            handler.removeMessages(whatAutoPlay);
        }
        this.playing = playing;
    }

    void handleScrollStateChanged(RecyclerView recyclerView, int newState) {
        int position = layoutManager.getCurrentPosition();
        if (currentIndex != position) {
            currentIndex = position;
            refreshIndicator();
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            setPlaying(true);
        }
    }

    void handleScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0) {
            setPlaying(false);
        }
    }

    void refreshIndicator() {
        indicatorAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlaying(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setPlaying(false);
    }

    class IndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View dot = new View(parent.getContext());
            int size = (int) (6 * parent.getResources().getDisplayMetrics().density);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
            return new RecyclerIndicatorViewHolder(this, dot);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(itemCount > 0 && currentIndex % itemCount == position ? 0xFFFFFFFF : 0x80FFFFFF);
            holder.itemView.setBackground(drawable);
        }

        @Override
        public int getItemCount() {
            return itemCount > 1 ? itemCount : 0;
        }
    }
}
