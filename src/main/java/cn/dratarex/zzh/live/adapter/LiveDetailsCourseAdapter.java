package cn.dratarex.zzh.live.adapter;

import android.widget.ImageView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.LiveListModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 直播详情页的推荐直播/相关课程（三列卡片）。primary 为 true 时显示开播时间，否则显示主讲人。
 */
public class LiveDetailsCourseAdapter extends BaseQuickAdapter<LiveListModel, BaseViewHolder> {
    private boolean primary;

    public LiveDetailsCourseAdapter(List<LiveListModel> data) {
        super(R.layout.item_course_layout, data);
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListModel item) {
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_course_image), item.getAppImg(), DensityUtil.dp2px(4), R.mipmap.course_defult);
        String name = item.getClassName() == null ? "" : item.getClassName();
        helper.setText(R.id.tv_course_title, name.length() > 13 ? name.substring(0, 13) + "..." : name);
        helper.setText(R.id.tv_class_hour, primary ? item.getStartTime() + "开播" : "主讲人：" + item.getTeacher());
        helper.setVisible(R.id.iv_was_buy, false);
    }
}
