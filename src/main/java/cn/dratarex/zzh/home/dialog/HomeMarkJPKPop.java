/*
 * Builds a full-width pop-up from the industry_dialog layout that lists ClassMarkModel entries
 * through a HomeMarkAdapter. The constructor inflates the layout and then runs initView to bind
 * the child views and adapter. It then runs initPopWindow to set the window flags, so every getter
 * and setter works right after construction. Callers attach click handling themselves through the
 * getters for the close icon, rest, search and cancel views, and they swap the list contents with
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
import cn.dratarex.zzh.common.model.ClassMarkModel;

import com.ruffian.library.widget.RTextView;

import java.util.List;

public class HomeMarkJPKPop extends PopupWindow {

    /**
     * List given to the adapter at construction. updateDialog passes new data to the adapter
     * without changing this field.
     */
    private List<ClassMarkModel.DataBean> list;
    private HomeMarkAdapter adapter;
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

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Read and written only through getYear and setYear.
     */
    private int year;
    /**
     * Inflating with a null parent drops the root layout params from the XML, so the width and
     * height set in initPopWindow decide the window size.
     */
    public HomeMarkJPKPop(@NonNull Activity activity, List<ClassMarkModel.DataBean> list) {
        super(activity);
        this.list = list;
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.industry_dialog, null);
        initView();
        initPopWindow();
    }
    /**
     * Public, but the constructor runs it once. A second call would build a new adapter from the
     * original list and replace the one getAdapter returned earlier.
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
        // Without a layout manager the RecyclerView shows no rows; this one stacks them
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HomeMarkAdapter(activity,list);
        recyclerView.setAdapter(adapter);
    }

    private void initPopWindow() {
        setContentView(view);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets outside touches and the back key dismiss the window on older
        // Android versions; the empty BitmapDrawable draws nothing.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
    }


    /**
     * Hides the whole select_realt header row, not only the title text.
     */
    public void setTitleGone() {
        relativeLayout.setVisibility(View.GONE);
    }

    public void setBottomLineGone(){
        bottomLine.setVisibility(View.GONE);
    }
    /**
     * Shows a fixed "please select" prompt when txt is null or empty.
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
     * Shows the cancel text together with its bg_tv backing view; no method here hides them again.
     */
    public void setCancleShow(){
        bg.setVisibility(View.VISIBLE);
        cancle.setVisibility(View.VISIBLE);
    }

    public TextView getCancle() {
        return cancle;
    }

    public HomeMarkAdapter getAdapter() {
        return adapter;
    }
    /**
     * BaseQuickAdapter.setNewData replaces the adapter's list and refreshes the rows.
     */
    public void updateDialog(List<ClassMarkModel.DataBean> list){
        adapter.setNewData(list);
    }
    public ImageView getImageView() {
        return imageView;
    }
}
