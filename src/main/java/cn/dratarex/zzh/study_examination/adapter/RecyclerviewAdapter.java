package cn.dratarex.zzh.study_examination.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题卡: one numbered cell per question, green once the question has an answer. The answers are
 * the per-page lists of the exam screen; each inner answer list keeps its "answered" flag last.
 */
public class RecyclerviewAdapter extends BaseQuickAdapter<ArrayList<Object>, BaseViewHolder> {
    private CardAdapter.OnCardItemClickListener listener;

    public RecyclerviewAdapter(Activity activity, ArrayList<ArrayList<Object>> answers) {
        super(0, answers);
        this.mContext = activity;
        setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) listener.onItemClick(position);
        });
    }

    public void setmOnCollectListener(CardAdapter.OnCardItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        int size = DensityUtil.dpToPx(40);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 4, size / 4, size / 4, size / 4);
        cell.setLayoutParams(params);
        cell.setGravity(Gravity.CENTER);
        return createBaseViewHolder(cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrayList<Object> item) {
        TextView cell = (TextView) helper.itemView;
        cell.setText(String.valueOf(helper.getLayoutPosition() - getHeaderLayoutCount() + 1));
        boolean answered = isAnswered(item);
        cell.setBackgroundResource(answered ? R.drawable.shape_exam_option_green : R.drawable.shape_exam_option_gray);
        cell.setTextColor(answered ? Color.WHITE : Color.parseColor("#333333"));
    }

    /** A page counts as answered when any of its questions has its last (flag) slot at 1. */
    static boolean isAnswered(List<Object> page) {
        if (page == null) return false;
        for (Object question : page) {
            if (question instanceof List) {
                List<?> slots = (List<?>) question;
                if (!slots.isEmpty() && Integer.valueOf(1).equals(slots.get(slots.size() - 1))) return true;
            }
        }
        return false;
    }
}
