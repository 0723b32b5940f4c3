/*
 * Bottom dialog that lists the given strings in a RecyclerView through SexAdapter. The list is
 * kept from the constructor and handed to the adapter in initViews. The close icon, cancel view,
 * adapter and list are exposed through getters so the caller can attach click handling; this class
 * wires none itself. showBottomViews and hideSelectLayout switch parts of the layout on or off.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.login.adapter.SexAdapter;

import java.util.List;

public class SexDialog extends BaseDialog {

    private ImageView closeIcon;
    private RelativeLayout selectLayout;
    private TextView titleView;
    private TextView backgroundView;
    private TextView cancelView;
    private RecyclerView recyclerView;
    private SexAdapter adapter;
    private List<String> sexList;

    public SexDialog(@NonNull Activity context, List<String> list) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0, -1);
        // Stored for initViews, which builds the adapter from it, so the list must be ready at
        // construction.
        sexList = list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.register_dialog;
    }

    /**
     * Left empty, because clicks are wired by callers through the getters.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 设置标题
     */
    public void setTitle(String phone) {
        // Uses the view found in initViews.
        titleView.setText(phone);
    }

    @Override
    public void initViews() {
        closeIcon = findViewById(R.id.dialog_close);
        selectLayout = findViewById(R.id.select_realt);
        titleView = findViewById(R.id.select_title);
        backgroundView = findViewById(R.id.bg_tv);
        cancelView = findViewById(R.id.cancle_tv);
        recyclerView = findViewById(R.id.recycleview_view);
        // A LinearLayoutManager with default settings shows the entries as a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SexAdapter(sexList);
        recyclerView.setAdapter(adapter);

    }

    public SexAdapter getAdapter() {
        return adapter;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public ImageView getCloseIcon() {
        return closeIcon;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 功能描述：显示 底部视图
     **/
    public void showBottomViews() {
        // The background strip and the cancel view start hidden or shown according to the layout;
        // this makes both visible.
        backgroundView.setVisibility(View.VISIBLE);
        cancelView.setVisibility(View.VISIBLE);
    }

    /**
     * 功能描述：隐藏选择弹框
     **/
    public void hideSelectLayout() {
        // Uses GONE, so the select area also gives up its space.
        selectLayout.setVisibility(View.GONE);

    }

}
