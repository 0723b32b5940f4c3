package cn.dratarex.zzh.home.adapter;

import android.widget.ImageView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.TeacherListBean;
import cn.dratarex.zzh.common.util.AppContextHolder;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页主讲人横向列表：圆角头像 + 姓名。
 */
public class TeacherHomeAdapter extends BaseQuickAdapter<TeacherListBean.Teacher, BaseViewHolder> {

    public TeacherHomeAdapter(List<TeacherListBean.Teacher> data) {
        super(R.layout.item_home_teacher, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.Teacher item) {
        ImageLoader.loadRounded(AppContextHolder.getAppContext(), (ImageView) helper.getView(R.id.iv_teacher_image), item.getHeader(), DensityUtil.dipToPx(5.0F));
        helper.setText(R.id.tv_teacher_name, item.getName());
    }
}
