/*
 * Binds help-center rows of two kinds in one RecyclerView. Type 1 rows are section titles and type
 * 0 rows are content entries, each inflated from its own layout. The library reads each
 * HelpListBean's item type to choose the layout, and convert then picks the binding for that type.
 */
package cn.dratarex.zzh.helpercenter.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.HelpListBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HelpAdapter extends BaseMultiItemQuickAdapter<HelpListBean,BaseViewHolder> {

    public HelpAdapter(@Nullable List<HelpListBean> data) {
        super(data);
        addItemType(1, R.layout.item_helper_title);
        addItemType(0, R.layout.item_helper_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpListBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                // Content rows show the bean's title, while title rows below show its value field
                // instead.
                helper.setText(R.id.tv_content,item.getTitle());
                break;
            case 1:
                helper.setText(R.id.tv_help_title,item.getValue());
                // A checked title shows its marker icon and clr_FF4936 text; otherwise the icon
                // turns INVISIBLE, keeping its space, and the text turns color_33. Setting both
                // branches means a recycled holder never keeps an old highlight.
                if(item.isCheck()){
                    helper.getView(R.id.iv_help_title).setVisibility(View.VISIBLE);
                    helper.setTextColor(R.id.tv_help_title,ZJApp.appInstance.getResources().getColor(R.color.clr_FF4936));
                }else{
                    helper.getView(R.id.iv_help_title).setVisibility(View.INVISIBLE);
                    helper.setTextColor(R.id.tv_help_title,ZJApp.appInstance.getResources().getColor(R.color.color_33));
                }
                break;
        }
    }
}
