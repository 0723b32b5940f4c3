package cn.dratarex.zzh.home.adapter;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.StudyCenterToolBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 学习中心工具格子：图标 + 名称。
 */
public class StudyCenterToolAdapter extends BaseQuickAdapter<StudyCenterToolBean, BaseViewHolder> {

    public StudyCenterToolAdapter(List<StudyCenterToolBean> data) {
        super(R.layout.item_study_center_tool, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyCenterToolBean item) {
        helper.setImageResource(R.id.iv_tool_icon, item.getIcon());
        helper.setText(R.id.tv_tool_name, item.getName());
    }
}
