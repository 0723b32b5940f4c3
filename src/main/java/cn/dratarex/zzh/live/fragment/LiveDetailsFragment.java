/*
 * Shows a live course's description, its lecturer and two course lists. initViews sets up the
 * WebView; initData then loads the description HTML, the teacher photo, name and major, and
 * requests recommendations of type 0 and type 1, six of each. showCourses and showRelatedCourses
 * each build a three-column grid from a list, or hide their section when the list is null or
 * empty.
 */
package cn.dratarex.zzh.live.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.LiveInfoBean;
import cn.dratarex.zzh.bean.LiveListModel;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.FragmentLiveDetailsBinding;
import cn.dratarex.zzh.live.adapter.LiveDetailsCourseAdapter;

import java.util.List;

/**
 * 详情
 */

public class LiveDetailsFragment extends BaseFragment {

    private FragmentLiveDetailsBinding binding;
    private LiveInfoBean liveInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_details;
    }

    @Override
    protected void initData() {
        super.initData();
        liveInfo = (LiveInfoBean) getArguments().getSerializable("live_info");
        // An empty body styled with word-wrap is placed before the description HTML.
        binding.webView.loadDataWithBaseURL(null, "<body style=\"word-wrap:break-word;\"> </body>" + liveInfo.getDescription(), "text/html", "utf-8", null);
        ImageLoader.loadImage(getActivity(), binding.ivTeacher, liveInfo.getTeacherPhoto());
        binding.tvTeacher.setText("主讲人：" + liveInfo.getTeacher());
        // The major line is set only when a major is present; otherwise the view keeps its layout
        // text.
        if (!TextUtils.isEmpty(liveInfo.getSmajor())) {
            binding.tvMajor.setText("专业领域：" + liveInfo.getSmajor());
        }
        // Type 0 and type 1 are requested separately, six items each, and the type is also passed
        // to LiveListCallback.
        loadCourses(liveInfo.getClassId(), 0, 6);
        loadCourses(liveInfo.getClassId(), 1, 6);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        binding.setClickListener(this);
        // The layer type is set three times; the last call wins, so the WebView ends up
        // hardware-layered on every version.
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        binding.webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, mixed HTTP and HTTPS content is allowed in the description.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // JavaScript is enabled, and the page is shown without a wide viewport, fitted in overview
        // mode.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(false);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }


    public static LiveDetailsFragment newInstance(LiveInfoBean liveInfoBean) {
        LiveDetailsFragment fragment = new LiveDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("live_info", liveInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void loadCourses(int classId, int type, int size) {
        ApiRepository.getInstance().getRecommendClasses(classId, type, size, new LiveListCallback(this, type));
    }

    /**
     * Builds the primary grid with LiveItemClickListener; nested scrolling is off so the grid
     * scrolls with its parent.
     */
    final void showCourses(List<LiveListModel> courses) {
        if (courses != null && courses.size() > 0) {
            LiveDetailsCourseAdapter adapter = new LiveDetailsCourseAdapter(courses);
            adapter.setPrimary(true);
            adapter.setOnItemClickListener(new LiveItemClickListener(this));
            binding.rvCourses.setNestedScrollingEnabled(false);
            binding.rvCourses.setAdapter(adapter);
            binding.rvCourses.setLayoutManager(new LiveGridLayoutManager(this, getActivity(), 3));
        } else {
            // A null or empty list hides the whole courses section.
            binding.coursesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same as showCourses for the non-primary list, with CourseItemClickListener and the related
     * section.
     */
    final void showRelatedCourses(List<LiveListModel> courses) {
        if (courses != null && courses.size() > 0) {
            LiveDetailsCourseAdapter adapter = new LiveDetailsCourseAdapter(courses);
            adapter.setPrimary(false);
            adapter.setOnItemClickListener(new CourseItemClickListener(this));
            binding.rvRelatedCourses.setAdapter(adapter);
            binding.rvRelatedCourses.setNestedScrollingEnabled(false);
            binding.rvRelatedCourses.setLayoutManager(new CourseGridLayoutManager(this, getActivity(), 3));
        } else {
            binding.relatedCoursesLayout.setVisibility(View.GONE);
        }
    }
}
