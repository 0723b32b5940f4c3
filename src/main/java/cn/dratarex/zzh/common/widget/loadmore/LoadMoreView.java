package cn.dratarex.zzh.common.widget.loadmore;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Load-more footer of the lists: the adapter's built-in footer (loading, failed and end views,
 * in that order), whose view ids are taken from the footer itself.
 */
public class LoadMoreView extends com.chad.library.adapter.base.loadmore.LoadMoreView {
    private int loadingViewId;
    private int loadFailViewId;
    private int loadEndViewId;

    @Override
    public void convert(BaseViewHolder holder) {
        if (loadingViewId == 0 && holder.itemView instanceof ViewGroup && ((ViewGroup) holder.itemView).getChildCount() >= 3) {
            ViewGroup footer = (ViewGroup) holder.itemView;
            loadingViewId = footer.getChildAt(0).getId();
            loadFailViewId = footer.getChildAt(1).getId();
            loadEndViewId = footer.getChildAt(2).getId();
        }
        super.convert(holder);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return loadingViewId;
    }

    @Override
    protected int getLoadFailViewId() {
        return loadFailViewId;
    }

    @Override
    protected int getLoadEndViewId() {
        return loadEndViewId;
    }
}
