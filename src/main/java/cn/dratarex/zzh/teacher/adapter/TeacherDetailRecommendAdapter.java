/*
 * Binds each recommended course item into its row: the cover image is loaded from the app image
 * URL, and the course name, teacher name and description fill the text views found by id.
 */
package cn.dratarex.zzh.teacher.adapter;

import android.widget.ImageView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.response.TeacherRecommendModel;
import cn.dratarex.zzh.common.util.AppContextHolder;
import cn.dratarex.zzh.common.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TeacherDetailRecommendAdapter extends BaseQuickAdapter<TeacherRecommendModel.DataBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, TeacherRecommendModel.DataBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        // Loading uses the application context, so the request is not tied to any single activity.
        ImageLoader.load(AppContextHolder.getAppContext(), ivCover
                , item.getAppimg());
        helper.setText(R.id.tv_course_title, item.getName());
        helper.setText(R.id.tv_name, item.getTeacher());

        helper.setText(R.id.tv_course_info, item.getDescription());
    }

    protected TeacherDetailRecommendAdapter() {
        super(0);
    }
}
