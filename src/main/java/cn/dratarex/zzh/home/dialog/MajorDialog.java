/*
 * Shows a list of major entries in a full-width popup that animates in from the top. It is built
 * from the zhuangang_major_dialog layout and a MajorAdapter. The constructor stores the data
 * before initViews so the adapter is built on it. initViews runs on the inflated tree before
 * initWindow makes that tree the window content. Only the search view and the adapter are exposed,
 * so callers attach the search and item listeners; the header text and the list can be changed
 * afterwards.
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
import cn.dratarex.zzh.common.model.XueLiModel;

import com.ruffian.library.widget.RTextView;

import java.util.List;

public  class MajorDialog extends PopupWindow {
    private View bgView2;
    private Activity activity;
    private ImageView closeButton;//关闭按钮

    private View contentView;
    private RelativeLayout selectLayout;
    private LinearLayout bgView;
    private TextView contentText;

    private TextView selectTitle;
    private TextView bgText;
    private TextView cancelText;
    private RTextView resetText;
    private TextView searchText;
    private RecyclerView recyclerView;
    private MajorAdapter adapter;
    private List<XueLiModel.DataBean> data;

    public MajorDialog(@NonNull Activity context, List<XueLiModel.DataBean> data) {
        super(context);
        this.data = data;
        this.activity = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // bgView2 holds the whole inflated layout and is what initWindow installs as the content.
        // Inflating without a parent leaves the sizing to setWidth and setHeight.
        bgView2 = inflater.inflate(R.layout.zhuangang_major_dialog, null);

        initViews();
        initWindow();
    }
    private void initWindow() {
        //设置contentView
        setContentView(bgView2);
        //设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // Outside taps dismiss the popup; the background drawable is what lets older platform
        // versions deliver those touches.
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
    }


    /**
     * A null or empty message shows the placeholder "请选择" instead of a blank header.
     */
    public void setSelectedText(String message) {
        if(TextUtils.isEmpty(message)){
            contentText.setText("请选择");
        }else {
            contentText.setText(message);
        }

    }
    public TextView getSearchText() {
        return searchText;
    }


    public void initViews() {
        closeButton = bgView2.findViewById(R.id.dialog_close);
        // contentView here holds only the view_bg child, not the popup's content, which is
        // bgView2.
        contentView = bgView2.findViewById(R.id.view_bg);
        selectLayout = bgView2.findViewById(R.id.select_realt);
        // bgView holds the ll_industry_title layout.
        bgView = bgView2.findViewById(R.id.ll_industry_title);
        contentText = bgView2.findViewById(R.id.tv_txt);
        selectTitle = bgView2.findViewById(R.id.select_title);
        bgText = bgView2.findViewById(R.id.bg_tv);
        cancelText = bgView2.findViewById(R.id.cancle_tv);
        resetText = bgView2.findViewById(R.id.rest_tv);
        searchText = bgView2.findViewById(R.id.search_tv);
        recyclerView = bgView2.findViewById(R.id.recycleview_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built on the constructor's list, so entries show as soon as the popup
        // opens.
        adapter = new MajorAdapter(activity, data);
        recyclerView.setAdapter(adapter);
    }


    public MajorAdapter getAdapter() {
        return adapter;
    }

    /**
     * Replaces the adapter's list; the data field keeps the constructor's list.
     */
    public void setMajorData(List<XueLiModel.DataBean> data) {
        adapter.setNewData(data);
    }
}
