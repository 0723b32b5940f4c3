package cn.dratarex.zzh.common.widget.flowlayout;

import android.view.View;
import android.widget.TextView;

/**
 * The views of one tag.
 */
public class BaseTagFlowViewHolder {
    public final View itemView;

    public BaseTagFlowViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public BaseTagFlowViewHolder setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }
}
