package cn.dratarex.zzh.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.IndustryBean;
import cn.dratarex.zzh.home.DragViewHolder;
import cn.dratarex.zzh.home.ItemMoveListener;
import cn.dratarex.zzh.view.AutoSizeTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业编辑：位置 0 为"我的行业"标题，之后是已选行业，再是"更多行业"标题和未选行业。
 * 编辑模式下已选行业可拖动排序、点击移出；未选行业点击后飞入已选列表。
 */
public class IndustrycCassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveListener {
    static final int TYPE_MY_HEADER = 0;
    static final int TYPE_MY = 1;
    static final int TYPE_OTHER_HEADER = 2;
    static final int TYPE_OTHER = 3;
    private static final long ANIM_TIME = 360L;

    final Context context;
    final LayoutInflater inflater;
    final ItemTouchHelper itemTouchHelper;
    final List<IndustryBean> selectedList;
    final List<IndustryBean> otherList;
    private final Handler handler = new Handler();
    /** 编辑模式 */
    boolean isEditMode;
    /** 已选行业有改动（增删或排序） */
    public boolean selectionChanged;
    /** 拖动按下的时间 */
    long dragStartTime;
    private IndustryItemCallback clickListener;
    private TextView editView;

    public IndustrycCassifyAdapter(Context context, ItemTouchHelper itemTouchHelper, List<IndustryBean> selectedList, ArrayList<IndustryBean> otherList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemTouchHelper = itemTouchHelper;
        this.selectedList = selectedList;
        this.otherList = otherList == null ? new ArrayList<>() : otherList;
        // 已选的行业不再出现在"更多行业"中
        this.otherList.removeAll(selectedList);
    }

    public void setOnMyChannelItemClickListener(IndustryItemCallback listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_MY_HEADER;
        } else if (position == selectedList.size() + 1) {
            return TYPE_OTHER_HEADER;
        } else if (position > 0 && position < selectedList.size() + 1) {
            return TYPE_MY;
        } else {
            return TYPE_OTHER;
        }
    }

    @Override
    public int getItemCount() {
        return selectedList.size() + otherList.size() + 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_MY_HEADER:
            case TYPE_OTHER_HEADER: {
                RelativeLayout layout = new RelativeLayout(context);
                int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
                layout.setPadding(pad, pad, pad, pad / 2);
                TextView title = new TextView(context);
                title.setTextSize(15);
                title.setTextColor(Color.parseColor("#333333"));
                RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
                layout.addView(title, titleParams);
                HeaderHolder holder = new HeaderHolder(layout, title);
                if (viewType == TYPE_MY_HEADER) {
                    TextView edit = new TextView(context);
                    edit.setTextSize(13);
                    edit.setTextColor(Color.parseColor("#FF4936"));
                    edit.setGravity(Gravity.CENTER);
                    RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    editParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    editParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    layout.addView(edit, editParams);
                    editView = edit;
                    edit.setOnClickListener(v -> setEditMode((RecyclerView) parent, !isEditMode));
                }
                layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return holder;
            }
            case TYPE_MY: {
                View view = inflater.inflate(R.layout.item_teacher_industry, parent, false);
                SelectedHolder holder = new SelectedHolder(view);
                holder.title.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (position < 0) return;
                    if (isEditMode) {
                        moveToOther(position);
                    } else if (clickListener != null) {
                        clickListener.onItemClick(v, position - 1);
                    }
                });
                holder.title.setOnLongClickListener(v -> {
                    if (!isEditMode) {
                        setEditMode((RecyclerView) parent, true);
                    }
                    itemTouchHelper.startDrag(holder);
                    return true;
                });
                holder.title.setOnTouchListener(new DragTouchListener(this, holder));
                return holder;
            }
            default: {
                View view = inflater.inflate(R.layout.item_teacher_industry, parent, false);
                UnselectedHolder holder = new UnselectedHolder(view);
                holder.title.setOnClickListener(new ExpandClickListener(this, parent, holder));
                return holder;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            if (getItemViewType(position) == TYPE_MY_HEADER) {
                headerHolder.title.setText(isEditMode ? "我的行业（拖动排序）" : "我的行业");
                if (editView != null) editView.setText(isEditMode ? "完成" : "编辑");
            } else {
                headerHolder.title.setText("更多行业（点击添加）");
            }
        } else if (holder instanceof SelectedHolder) {
            SelectedHolder selectedHolder = (SelectedHolder) holder;
            selectedHolder.title.setText(selectedList.get(position - 1).getIndustryName());
            selectedHolder.container.setBackgroundResource(isEditMode ? R.drawable.bg_main_hollow_4dp : R.drawable.bg_ccc_corner);
        } else if (holder instanceof UnselectedHolder) {
            UnselectedHolder unselectedHolder = (UnselectedHolder) holder;
            unselectedHolder.title.setText("+ " + otherList.get(position - selectedList.size() - 2).getIndustryName());
            unselectedHolder.container.setBackgroundResource(R.drawable.bg_ccc_corner);
        }
    }

    private void setEditMode(RecyclerView recyclerView, boolean editMode) {
        isEditMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * 已选行业移回"更多行业"的开头。
     */
    private void moveToOther(int position) {
        int index = position - 1;
        if (index < 0 || index >= selectedList.size()) return;
        IndustryBean bean = selectedList.remove(index);
        otherList.add(0, bean);
        selectionChanged = true;
        notifyItemMoved(position, selectedList.size() + 1 + 1);
        notifyItemChanged(selectedList.size() + 1);
    }

    private boolean takeOther(UnselectedHolder holder) {
        int position = holder.getAdapterPosition();
        int index = position - selectedList.size() - 2;
        if (index < 0 || index >= otherList.size()) return false;
        IndustryBean bean = otherList.remove(index);
        selectedList.add(bean);
        selectionChanged = true;
        return true;
    }

    /**
     * 未选行业移入已选列表末尾。
     */
    void moveToSelected(UnselectedHolder holder) {
        int position = holder.getAdapterPosition();
        if (takeOther(holder)) {
            notifyItemMoved(position, selectedList.size() - 1 + 1);
        }
    }

    /**
     * 点击的是最后一个可见项时，等飞行动画结束后再移动，避免列表跳动。
     */
    void moveToSelectedFromLastVisible(UnselectedHolder holder) {
        int position = holder.getAdapterPosition();
        if (takeOther(holder)) {
            handler.postDelayed(new MoveItemRunnable(this, position), ANIM_TIME);
        }
    }

    /**
     * 复制 view 的图像，从 view 的位置飞到 (toX, toY)。
     */
    void startMoveAnimation(RecyclerView recyclerView, View view, int toX, int toY) {
        if (view == null) return;
        ViewGroup parent = (ViewGroup) recyclerView.getParent();
        view.setDrawingCacheEnabled(true);
        Bitmap cache = view.getDrawingCache();
        if (cache == null) return;
        ImageView mirror = new ImageView(context);
        mirror.setImageBitmap(Bitmap.createBitmap(cache));
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        parent.addView(mirror, new ViewGroup.LayoutParams(view.getWidth(), view.getHeight()));
        float startX = view.getLeft() + recyclerView.getLeft();
        float startY = view.getTop() + recyclerView.getTop();
        TranslateAnimation animation = new TranslateAnimation(startX, toX + recyclerView.getLeft(), startY, toY + recyclerView.getTop());
        animation.setDuration(ANIM_TIME);
        animation.setFillAfter(true);
        View anchor = view;
        anchor.setVisibility(View.INVISIBLE);
        animation.setAnimationListener(new FlyAnimationListener(this, parent, mirror, anchor));
        mirror.startAnimation(animation);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        int from = fromPosition - 1;
        int to = toPosition - 1;
        if (from < 0 || to < 0 || from >= selectedList.size() || to >= selectedList.size()) return;
        IndustryBean bean = selectedList.remove(from);
        selectedList.add(to, bean);
        selectionChanged = true;
        notifyItemMoved(fromPosition, toPosition);
    }

    public interface IndustryItemCallback {
        void onItemClick(View view, int position);
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView title;

        HeaderHolder(View itemView, TextView title) {
            super(itemView);
            this.title = title;
        }
    }

    class SelectedHolder extends RecyclerView.ViewHolder implements DragViewHolder {
        final AutoSizeTextView title;
        final RelativeLayout container;

        SelectedHolder(View itemView) {
            super(itemView);
            title = (AutoSizeTextView) itemView.findViewById(R.id.tv);
            container = (RelativeLayout) itemView.findViewById(R.id.rl_my);
        }

        @Override
        public void onDragStart() {
            container.setBackgroundResource(R.drawable.bg_ccc_corner);
        }

        @Override
        public void onDragEnd() {
            container.setBackgroundResource(R.drawable.bg_main_hollow_4dp);
        }
    }

    class UnselectedHolder extends RecyclerView.ViewHolder {
        final AutoSizeTextView title;
        final RelativeLayout container;

        UnselectedHolder(View itemView) {
            super(itemView);
            title = (AutoSizeTextView) itemView.findViewById(R.id.tv);
            container = (RelativeLayout) itemView.findViewById(R.id.rl_my);
        }
    }
}
