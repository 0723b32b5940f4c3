package cn.dratarex.zzh.search.adapter;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.HotCourseNameSearch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 热搜课程榜：名次 + 课程名，前三名名次标红。
 */
public class SearchHotCourseNameAdapter extends BaseQuickAdapter<HotCourseNameSearch, BaseViewHolder> {

    public SearchHotCourseNameAdapter(@Nullable List<HotCourseNameSearch> data) {
        super(R.layout.item_search_hot_course_name, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCourseNameSearch item) {
        int rank = helper.getLayoutPosition() + 1;
        helper.setText(R.id.tv_rank, String.valueOf(rank));
        helper.setTextColor(R.id.tv_rank, rank <= 3 ? 0xFFFF4936 : 0xFF999999);
        helper.setText(R.id.tv_name, item.getClassName());
    }
}
