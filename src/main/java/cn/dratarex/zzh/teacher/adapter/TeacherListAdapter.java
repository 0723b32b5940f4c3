/*
 * Fills each item_teacher_list_adapter row with a teacher's photo, name, specialty line and
 * description taken from the list item.
 */
package cn.dratarex.zzh.teacher.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.response.TeacherListModel;
import cn.dratarex.zzh.common.util.AppContextHolder;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeacherListAdapter extends BaseQuickAdapter<TeacherListModel.DataBean.ListBean, BaseViewHolder> {

    public TeacherListAdapter(@Nullable List<TeacherListModel.DataBean.ListBean> data) {
        super(R.layout.item_teacher_list_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListModel.DataBean.ListBean item) {

        ImageView imageView = (ImageView) helper.getView(R.id.iv_teacher_image);
        // The corner radius is 5 dp converted to pixels for the current screen density.
        ImageLoader.loadRounded(AppContextHolder.getAppContext(), imageView, item.getHeader(), DensityUtil.dipToPx(5.0F));
        helper.setText(R.id.tv_teacher_name, item.getName());
        // Each Chinese enumeration comma in the specialty text becomes two spaces after the 专业领域：
        // label, so "A、B" shows as "专业领域：A  B"; getSmajor() must not return null or this line
        // throws.
        helper.setText(R.id.tv_level, "专业领域：" + item.getSmajor().replace("、", "  "));
        helper.setText(R.id.tv_description, item.getDescription());
    }
}
