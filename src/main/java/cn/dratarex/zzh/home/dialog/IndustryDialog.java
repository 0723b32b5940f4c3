/*
 * Dialog that lists the given industries in a vertical RecyclerView using an IndustryAdapter.
 * initViews looks up the views of R.layout.industry_dialog and builds the adapter from the list
 * passed to the constructor. The getters hand the adapter, list, reset, close and search views to
 * the caller, which wires up their behaviour.
 */
package cn.dratarex.zzh.home.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.model.IndustryModel;

import com.ruffian.library.widget.RTextView;

import java.util.List;

public class IndustryDialog extends BaseDialog {
    private ImageView closeView ;//关闭图片
    private RelativeLayout selectLayout;
    private TextView titleView,
            bgTextView,//bg
            cancelView,//取消
            searchView;//按钮详情查找
    private RTextView resetView;//重选
    private RecyclerView recyclerView;
    private IndustryAdapter industryAdapter;
    private List<IndustryModel.DataBean> industries;
    private Activity activity6;

    public IndustryDialog(Activity activity, List<IndustryModel.DataBean> industries) {
        super(activity);
        this.activity6 = activity;
        this.industries = industries;
    }

    /**
     * Returns null until initViews has run; the same holds for every view getter below.
     */
    public IndustryAdapter getAdapter() {
        return industryAdapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RTextView getRest() {
        return resetView;
    }

    public ImageView getImageView() {
        return closeView;
    }

    public TextView getSearch() {
        return searchView;
    }

    /**
     * The protected no-argument constructor passes null to BaseDialog and leaves the industry list
     * and activity6 unset.
     */
    protected IndustryDialog() {
        super(null);
    }

    @Override
    public void initViews() {
        closeView = findViewById(R.id.dialog_close);
        selectLayout = findViewById(R.id.select_realt);
        titleView = findViewById(R.id.select_title);
        bgTextView = findViewById(R.id.bg_tv);
        cancelView = findViewById(R.id.cancle_tv);
        resetView = findViewById(R.id.rest_tv);
        searchView = findViewById(R.id.search_tv);
        recyclerView = findViewById(R.id.recycleview_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter receives activity6, the Activity given to the public constructor, for
        // resolving its colours.
        industryAdapter = new IndustryAdapter(activity6, industries);
        recyclerView.setAdapter(industryAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.industry_dialog;
    }

    /**
     * Clicks are not handled here; callers attach their own listeners to the views from the
     * getters.
     */
    @Override
    public void onClick(View v) {

    }
}
