/*
 * Shows a list of industry entries in a full-width popup that animates in from the top. The
 * constructor stores the data, inflates the industry_dialog layout, looks up its child views and
 * builds an IndustryAdapter over the data, then configures the window. The dialog binds no click
 * handlers itself. Callers reach the close, reset and search views and the adapter through getters
 * and attach their own listeners, and they can later swap the list or the header text.
 */
package cn.dratarex.zzh.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.IndustryModel;

import com.ruffian.library.widget.RTextView;

import java.util.List;

public  class IndustryDialog2 extends PopupWindow {
    private View contentView; //布局
    private Activity activity;
    private ImageView closeButton;//关闭按钮
    private LinearLayout bottomLine;
    private View bgView;
    private RelativeLayout selectLayout;
    private LinearLayout industryTitle;
    private TextView contentText;

    private TextView selectTitle;
    private TextView bgText;
    private TextView cancelText;
    private RTextView resetText;
    private TextView searchText;
    private RecyclerView recyclerView;
    private IndustryAdapter adapter;
    private List<IndustryModel.DataBean> data;

    public IndustryDialog2(@NonNull Activity context, List<IndustryModel.DataBean> data) {
        super(context);
        // The data must be set before initViews, which builds the adapter from this list.
        this.data = data;
        this.activity = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent, so the popup's size comes from setWidth and
        // setHeight below and not from the layout root's attributes.
        contentView = inflater.inflate(R.layout.industry_dialog, null);

        initViews();
        initWindow();
    }
    private void initWindow() {
        //设置contentView
        setContentView(contentView);
        //设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // With outside touch enabled, a tap outside the popup dismisses it. The background
        // drawable is set because older platform versions only honour outside touches when the
        // popup has one.
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
    }


    /**
     * A null or empty message falls back to the placeholder "请选择" so the header is never left
     * blank.
     */
    public void setSelectedText(String message) {
        if(TextUtils.isEmpty(message)){
            contentText.setText("请选择");
        }else {
            contentText.setText(message);
        }

    }

    public ImageView getCloseButton() {
        return closeButton;
    }

    public RTextView getResetText() {
        return resetText;
    }

    public TextView getSearchText() {
        return searchText;
    }

    /**
     * This runs from the constructor against the inflated tree, before that tree becomes the
     * window content.
     */
    public void initViews() {
        closeButton = contentView.findViewById(R.id.dialog_close);
        bottomLine=  contentView.findViewById(R.id.bottom_line);
        bgView = contentView.findViewById(R.id.view_bg);
        selectLayout = contentView.findViewById(R.id.select_realt);
        industryTitle = contentView.findViewById(R.id.ll_industry_title);
        contentText = contentView.findViewById(R.id.tv_txt);
        selectTitle = contentView.findViewById(R.id.select_title);
        bgText = contentView.findViewById(R.id.bg_tv);
        cancelText = contentView.findViewById(R.id.cancle_tv);
        resetText = contentView.findViewById(R.id.rest_tv);
        searchText = contentView.findViewById(R.id.search_tv);
        recyclerView = contentView.findViewById(R.id.recycleview_view);

        // A vertical linear list; the adapter is created over the constructor's data, so it shows
        // entries at once.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new IndustryAdapter(activity, data);
        recyclerView.setAdapter(adapter);
    }

    public void hideBottomLine() {
        bottomLine.setVisibility(View.GONE);
    }

    /**
     * Exposed so callers can read selections or attach item listeners to the list.
     */
    public IndustryAdapter getAdapter() {
        return adapter;
    }

    /**
     * Replaces the adapter's contents only; the data field keeps the list passed to the
     * constructor.
     */
    public void setIndustryData(List<IndustryModel.DataBean> data) {
        adapter.setNewData(data);
    }
}
