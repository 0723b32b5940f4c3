/*
 * RecyclerView adapter for a reorderable list of industry tags, where each row shows an industry
 * name and a background that reflects whether its item is checked. The click, long-press and touch
 * listeners on each row's title write the adapter's shared fields (clickedPosition,
 * checkedPosition, selectedBean, lastTouchTime) and start drags through the supplied
 * ItemTouchHelper. onItemMove, from ItemMoveListener, reorders the backing list, recomputes
 * checkedPosition and notifies the view.
 */
package cn.dratarex.zzh.teacher.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.IndustryBean;
import cn.dratarex.zzh.home.DragViewHolder;
import cn.dratarex.zzh.home.ItemMoveListener;
import cn.dratarex.zzh.view.AutoSizeTextView;

import java.util.ArrayList;
import java.util.List;

public class IndustrycTeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveListener {
    /**
     * Set on the first reorder and not reset by this class, so a caller can tell whether the order
     * changed.
     */
    public boolean moved = false;//是否被拖动过
    /**
     * The constructor replaces this default with the caller's list, so moves reorder the caller's
     * own list object.
     */
    List<IndustryBean> myChannels = new ArrayList<>();
    private List<IndustryBean> otherChannels = new ArrayList<>();
    private LayoutInflater inflater;
    private Handler handler = new Handler();
    private RecyclerView recyclerView;

    ItemTouchHelper itemTouchHelper;
    int clickedPosition;//点击的下标
    int checkedPosition;//选中的频道下标
    IndustryBean selectedBean;//当前操作的项

    public IndustrycTeacherAdapter(Context context, ItemTouchHelper itemTouchHelper, List<IndustryBean> myChannels, List<IndustryBean> otherChannels) {
        inflater = LayoutInflater.from(context);
        this.itemTouchHelper = itemTouchHelper;
        this.myChannels = myChannels;
        this.otherChannels = otherChannels;

    }


    @Override
    public int getItemCount() {
        return myChannels.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every row uses view type 1, the only type onCreateViewHolder builds.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof IndustryViewHolder) {
            IndustryViewHolder myChannelViewHolder = (IndustryViewHolder) holder;

            //静止时的UI
            myChannelViewHolder.title.setText(myChannels.get(position).getIndustryName());
            // Both branches set a background, so a recycled holder never keeps the previous row's
            // look: checked items get bg_main_hollow_4dp and all others get bg_ccc_corner.
            if (myChannels.get(position).isChecked()) {
                myChannelViewHolder.container.setBackgroundResource(R.drawable.bg_main_hollow_4dp);
            } else {
                myChannelViewHolder.container.setBackgroundResource(R.drawable.bg_ccc_corner);
            }

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the parent, and the cast requires the adapter to be attached to a RecyclerView.
        recyclerView = (RecyclerView) parent;
        RecyclerView.ViewHolder itemHolder = null;
        View view;
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.item_teacher_industry, parent, false);
                final IndustryViewHolder industryViewHolder = new IndustryViewHolder(view);
                // Listeners are bound once per holder and read getAdapterPosition() when an event
                // arrives, so they stay correct after rows move or are rebound.
                industryViewHolder.title.setOnClickListener(new IndustryItemClickListener(this,industryViewHolder));
                industryViewHolder.title.setOnLongClickListener(new IndustryItemLongClickListener(this,industryViewHolder));
                industryViewHolder.title.setOnTouchListener(new IndustryItemTouchListener(this,industryViewHolder));
                itemHolder = industryViewHolder;
                break;
            default:
                break;
        }
        return itemHolder;
    }

    /**
     * Time in ms of the last ACTION_DOWN on a title, or 0 after lift or cancel; written and read
     * by IndustryItemTouchListener.
     */
    long lastTouchTime;

    class IndustryViewHolder extends RecyclerView.ViewHolder implements DragViewHolder {
        private AutoSizeTextView title;
        private RelativeLayout container;

        public IndustryViewHolder(View itemView) {
            super(itemView);
            title = (AutoSizeTextView) itemView.findViewById(R.id.tv);
            container = (RelativeLayout) itemView.findViewById(R.id.rl_my);
        }

        /**
         * Both drag callbacks give an unchecked selected item the same grey background it has at
         * rest, while a checked item keeps its border.
         */
        @Override
        public void onDragStart() {
            if (selectedBean != null && !selectedBean.isChecked()) {//如果当前是未选中的频道
                container.setBackgroundResource(R.drawable.bg_ccc_corner);
            }
        }

        @Override
        public void onDragEnd() {
            if (selectedBean != null && !selectedBean.isChecked()) {//如果当前是未选中的频道
                container.setBackgroundResource(R.drawable.bg_ccc_corner);
            }
        }
    }


    //监听点击事件
    public interface OnChannelItemClickListener {
        void onItemClick(View view, int position);
    }

    //点击事件
    OnChannelItemClickListener clickListener;

    public void setOnMyChannelItemClickListener(OnChannelItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Sets only the index; the items' checked flags and the row backgrounds are not changed or
     * redrawn here.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Example: with [A,B,C] and C checked, moving 0 to 2 removes A to give [B,C], inserts it
        // at 2 to give [B,C,A], and checkedPosition becomes 1.
        moved = true;
        //更新数据源
        selectedBean = myChannels.get(fromPosition);
        myChannels.remove(fromPosition);
        myChannels.add(toPosition, selectedBean);
        //重新查找选中项的下标
        for (int i = 0; i < myChannels.size(); i++) {
            if (myChannels.get(i).isChecked()) {
                this.checkedPosition = i;
                break;
            }
        }

        // Called after the list is updated so the view and the data agree, and it animates the
        // move without rebinding the rows.
        notifyItemMoved(fromPosition, toPosition);

    }

}
