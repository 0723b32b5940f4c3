package cn.dratarex.zzh.groupadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.zzh.groupadapter.holder.BaseViewHolder;

/**
 * List made of groups: each group is a header row, its child rows and an optional footer row.
 * A header's view type comes from getGroupItemViewType; its layout from getHeaderLayout, or
 * getLayoutByViewType when that is 0.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_CHILD = -2;
    private static final int TYPE_FOOTER = -3;
    protected Context mContext;

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public boolean hasFooter(int groupPosition) {
        return false;
    }

    public boolean isHeaderSticky(int groupPosition) {
        return false;
    }

    public boolean isFooterSticky(int groupPosition) {
        return false;
    }

    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    public int getLayoutByViewType(int viewType) {
        return 0;
    }

    private int groupSize(int group) {
        return 1 + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += groupSize(i);
        }
        return count;
    }

    /**
     * {group, index in group}: index 0 is the header, then the children, then the footer.
     */
    private int[] locate(int position) {
        for (int group = 0; group < getGroupCount(); group++) {
            int size = groupSize(group);
            if (position < size) {
                return new int[]{group, position};
            }
            position -= size;
        }
        return new int[]{-1, -1};
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        if (at[1] == 0) {
            return getGroupItemViewType(at[0]);
        }
        return at[1] <= getChildrenCount(at[0]) ? TYPE_CHILD : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        int layout;
        if (viewType == TYPE_CHILD) {
            layout = getChildLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getLayoutByViewType(viewType);
        } else {
            layout = getHeaderLayout(viewType);
            if (layout == 0) layout = getLayoutByViewType(viewType);
        }
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == 0) {
            onBindHeaderViewHolder(holder, at[0]);
        } else if (at[1] <= getChildrenCount(at[0])) {
            onBindChildViewHolder(holder, at[0], at[1] - 1);
        } else {
            onBindFooterViewHolder(holder, at[0]);
        }
    }
}
