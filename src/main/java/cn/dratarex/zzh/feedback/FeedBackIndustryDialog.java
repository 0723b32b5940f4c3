/*
 * Bottom dialog that lists industries in a vertical RecyclerView, backed by
 * FeedBackIndustryAdapter over the list given at construction. Views are looked up in initViews,
 * so setTitle, getAdapter and getCloseIcon give usable results only after that has run. The
 * adapter is exposed so code holding the dialog can refresh rows after changing item select flags,
 * as the dismiss listener does.
 */
package cn.dratarex.zzh.feedback;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.model.IndustryModel;

import com.ruffian.library.widget.RTextView;

import java.util.List;

/**
 * 行业选择Dialog
 */
public class FeedBackIndustryDialog extends BaseDialog {

    private ImageView closeIcon;
    private RelativeLayout selectLayout;
    private TextView titleView;
    private TextView backgroundTextView;
    private TextView cancelTextView;
    private RTextView resetTextView;
    private TextView searchTextView;
    private RecyclerView recyclerView;
    private FeedBackIndustryAdapter adapter;
    /**
     * List handed to the adapter; the select flags on its items decide row colors.
     */
    private List<IndustryModel.DataBean> industries;
    /**
     * Activity given at construction, passed to the adapter as its context for color lookup.
     */
    private Activity activity5;

    public FeedBackIndustryDialog(@NonNull Activity context, List<IndustryModel.DataBean> industries) {
        super(context, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0, ViewGroup.LayoutParams.MATCH_PARENT);
        this.industries = industries;
        this.activity5 = context;
    }

    // 设置标题
    public void setTitle(String title) {
        // titleView is null until initViews has run.
        titleView.setText(title);
    }

    @Override
    public void initViews() {
        closeIcon = findViewById(R.id.dialog_close);
        selectLayout = findViewById(R.id.select_realt);
        titleView = findViewById(R.id.select_title);
        backgroundTextView = findViewById(R.id.bg_tv);
        cancelTextView = findViewById(R.id.cancle_tv);
        resetTextView = findViewById(R.id.rest_tv);
        searchTextView = findViewById(R.id.search_tv);
        recyclerView = findViewById(R.id.recycleview_view);

        // A linear layout manager puts one industry on each row.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FeedBackIndustryAdapter(activity5, industries);

        recyclerView.setAdapter(adapter);
    }

    public FeedBackIndustryAdapter getAdapter() {
        return adapter;
    }

    // 获取关闭图标
    public ImageView getCloseIcon() {
        // Returns null until initViews has looked the view up.
        return closeIcon;
    }

    @Override
    public int getLayoutId() {
        return R.layout.feed_back_industry_dialog;
    }

    @Override
    public void onClick(View v) {
    }
}
