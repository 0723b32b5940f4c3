package cn.dratarex.zzh.live.ykt.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.YKTLiveInfo;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.databinding.RecyclerViewLayoutBinding;
import cn.dratarex.zzh.live.adapter.DialogLiveBackCourseAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播间"目录"页：课节列表；点已结束的课节看回放（LiveCatalogueClickListener）。
 */
public class TKTLiveCatalogueFragment extends BaseFragment {
    /** 云课堂 token */
    String authentId;
    /** 云课堂认证 id */
    int classId;
    /** 课程 id */
    int courseId;
    /** 当前课节 id */
    int currentLessonId;
    /** 讲师名 */
    String entryType;
    Context context;
    List<YKTLiveInfo.LessonListBean> lessonList = new ArrayList<>();
    private RecyclerViewLayoutBinding binding;

    public static TKTLiveCatalogueFragment newInstance(String token, int authentId, int classId, int lessonId, List<YKTLiveInfo.LessonListBean> lessons, String teacher) {
        TKTLiveCatalogueFragment fragment = new TKTLiveCatalogueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        bundle.putInt("authentId", authentId);
        bundle.putInt("classId", classId);
        bundle.putInt("lessonId", lessonId);
        bundle.putSerializable("lessons", lessons == null ? new ArrayList<>() : new ArrayList<>(lessons));
        bundle.putString("teacher", teacher);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        context = getActivity();
        binding = DataBindingUtil.bind(rootView);
        Bundle args = getArguments();
        authentId = args.getString("token");
        classId = args.getInt("authentId");
        courseId = args.getInt("classId");
        currentLessonId = args.getInt("lessonId");
        entryType = args.getString("teacher");
        Serializable lessons = args.getSerializable("lessons");
        if (lessons instanceof List) {
            lessonList = (List<YKTLiveInfo.LessonListBean>) lessons;
        }
        for (YKTLiveInfo.LessonListBean lesson : lessonList) {
            lesson.setPlayBack(lesson.getId() == currentLessonId);
        }
        DialogLiveBackCourseAdapter adapter = new DialogLiveBackCourseAdapter(lessonList);
        adapter.setOnItemClickListener(new LiveCatalogueClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_view_layout;
    }
}
