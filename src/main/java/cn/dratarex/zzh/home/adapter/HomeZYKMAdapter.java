/*
 * Binds each HomeBeanZYKM to a home tile by setting its image and its title.
 */
package cn.dratarex.zzh.home.adapter;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.HomeBeanZYKM;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeZYKMAdapter extends BaseQuickAdapter<HomeBeanZYKM, BaseViewHolder> {

    public HomeZYKMAdapter(@Nullable List<HomeBeanZYKM> homeBeans) {
        super(R.layout.item_home_hn_zykm, homeBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBeanZYKM item) {
        // setImageResource takes an int, so getImage must return a drawable resource id rather
        // than a URL.
        helper.setImageResource(R.id.iv_zykm_image,item.getImage());
        helper.setText(R.id.tv_zykm_title,item.getName());
    }
}
