/*
 * Builds a full-width pop-up from the zhuangang_major_dialog layout that lists XueLiModel entries
 * through a MajorAdapter. The constructor inflates the layout, binds views and the adapter in
 * initView, and then applies window settings in initPopWindow. Unlike the two industry_dialog
 * pop-ups, it has no bottom line view and no year value. Callers attach click handling through the
 * getters for the close icon, rest, search and cancel views, and they replace the list with
 * updateDialog.
 */
package cn.dratarex.zzh.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.zzh.R;
import cn.dratarex.zzh.common.model.XueLiModel;

import com.ruffian.library.widget.RTextView;

import java.util.List;

public class MajorZhuanGangPop extends PopupWindow {

    /**
     * Data passed to the adapter once at construction; later lists go through updateDialog to the
     * adapter only.
     */
    private List<XueLiModel.DataBean> list;
    private MajorAdapter adapter;
    private ImageView imageView;
    private View view;
    private View viewBg;
    private Activity activity;
    private RecyclerView recyclerView;
    private TextView bg;
    private TextView cancle;
    private RTextView rest;
    private TextView search;
    private RelativeLayout relativeLayout;
    private TextView title;
    private LinearLayout ll_industry_title;
    private TextView tv_txt;

    /**
     * Inflated without a parent, so the popup's own width and height, not the XML root's params,
     * size the window.
     */
    public MajorZhuanGangPop(@NonNull Activity activity, List<XueLiModel.DataBean> list) {
        super(activity);
        this.list = list;
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.zhuangang_major_dialog, null);
        initView();
        initPopWindow();
    }
    /**
     * Runs once from the constructor. A repeat call would create a new MajorAdapter over the
     * original list and orphan any adapter already handed out.
     */
    public void initView() {
        imageView = view.findViewById(R.id.dialog_close);
        viewBg = view.findViewById(R.id.view_bg);
        relativeLayout = view.findViewById(R.id.select_realt);
        ll_industry_title = view.findViewById(R.id.ll_industry_title);
        tv_txt = view.findViewById(R.id.tv_txt);
        title = view.findViewById(R.id.select_title);
        bg = view.findViewById(R.id.bg_tv);
        cancle = view.findViewById(R.id.cancle_tv);
        rest = view.findViewById(R.id.rest_tv);
        search = view.findViewById(R.id.search_tv);
        recyclerView = view.findViewById(R.id.recycleview_view);
        // A vertical layout manager is required before the RecyclerView shows any rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MajorAdapter(activity,list);
        recyclerView.setAdapter(adapter);
    }

    private void initPopWindow() {
        setContentView(view);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background enables outside-touch and back-key dismissal on older Android
        // versions; the empty drawable draws nothing.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
    }


    /**
     * Hides the select_realt header row as a whole.
     */
    public void setTitleGone() {
        relativeLayout.setVisibility(View.GONE);
    }

    /**
     * Null or empty input shows a fixed "please select" prompt instead of blank text.
     */
    public void setTitleTxt(String txt){
        if(TextUtils.isEmpty(txt)){
            tv_txt.setText("请选择");
        }else{
            tv_txt.setText(txt);
        }
    }

    public RTextView getRest(){
        return rest;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public TextView getSearch() {
        return search;
    }

    public void setTitle(String text){
        title.setText(text);
    }

    /**
     * Shows the cancel text along with its bg_tv backing view.
     */
    public void setCancleShow(){
        bg.setVisibility(View.VISIBLE);
        cancle.setVisibility(View.VISIBLE);
    }

    public TextView getCancle() {
        return cancle;
    }

    public MajorAdapter getAdapter() {
        return adapter;
    }
    /**
     * setNewData replaces the adapter's list and refreshes the rows; the list field stays
     * unchanged.
     */
    public void updateDialog(List<XueLiModel.DataBean> list){
        adapter.setNewData(list);
    }
    public ImageView getImageView() {
        return imageView;
    }
}
