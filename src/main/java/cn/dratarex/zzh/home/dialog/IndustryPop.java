/*
 * Builds a full-width pop-up from the industry_dialog layout that lists IndustryModel entries
 * through an IndustryAdapter. The constructor inflates the layout and runs initView to find every
 * child view and attach the adapter. It then runs initPopWindow for size, focus and animation, so
 * all accessors are usable as soon as the object exists. Callers hook up behavior through the
 * getters for the close icon, rest, search and cancel views, and they refresh the list with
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
import cn.dratarex.zzh.common.model.IndustryModel;

import com.ruffian.library.widget.RTextView;

import java.util.List;

public class IndustryPop extends PopupWindow {

    /**
     * Initial data for the adapter. updateDialog's parameter shadows this field, so the field
     * keeps the first list.
     */
    private List<IndustryModel.DataBean> list;
    private IndustryAdapter adapter;
    private ImageView imageView;
    private View view;
    private View viewBg;
    private Activity activity;
    private RecyclerView recyclerView;
    private TextView bg;
    private TextView cancle;
    private LinearLayout bottomLine;
    private RTextView rest;
    private TextView search;
    private RelativeLayout relativeLayout;
    private TextView title;
    private LinearLayout ll_industry_title;
    private TextView tv_txt;
    /**
     * The null parent in inflate means the XML root's layout params are ignored, and the window's
     * own width and height apply.
     */
    public IndustryPop(@NonNull Activity activity, List<IndustryModel.DataBean> list) {
        super(activity);
        this.list = list;
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.industry_dialog, null);
        initView();
        initPopWindow();
    }
    /**
     * The constructor calls this before initPopWindow. Calling it again would replace the adapter
     * with a new one built from the original list.
     */
    public void initView() {
        imageView = view.findViewById(R.id.dialog_close);
        bottomLine = view.findViewById(R.id.bottom_line);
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
        // A RecyclerView lays out nothing until it has a layout manager; this one is vertical.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new IndustryAdapter(activity,list);
        recyclerView.setAdapter(adapter);
    }

    private void initPopWindow() {
        setContentView(view);
        // Spans the screen width and sizes the height to the content.
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Setting any background allows outside-touch and back-key dismissal on older Android
        // versions; an empty BitmapDrawable paints nothing.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
    }


    /**
     * Hides the entire select_realt row that holds the title.
     */
    public void setTitleGone() {
        relativeLayout.setVisibility(View.GONE);
    }

    public void setBottomLineGone(){
        bottomLine.setVisibility(View.GONE);
    }
    /**
     * A null or empty txt falls back to a fixed "please select" prompt.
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
     * Makes bg_tv and the cancel text visible together.
     */
    public void setCancleShow(){
        bg.setVisibility(View.VISIBLE);
        cancle.setVisibility(View.VISIBLE);
    }

    public TextView getCancle() {
        return cancle;
    }

    public IndustryAdapter getAdapter() {
        return adapter;
    }
    /**
     * Hands the new list to BaseQuickAdapter.setNewData, which swaps the data and redraws the
     * rows.
     */
    public void updateDialog(List<IndustryModel.DataBean> list){
        adapter.setNewData(list);
    }
    public ImageView getImageView() {
        return imageView;
    }
}
