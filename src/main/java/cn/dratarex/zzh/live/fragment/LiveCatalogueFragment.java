/*
 * Shows the lesson catalogue of a live course and keeps each lesson's playing and progress flags
 * in sync with the host. initData reads the LiveInfoBean argument, shows the empty layout and
 * requests the lessons; LessonListCallback passes them to showLessons, which builds the adapter
 * and the click listener. A tap leads through checkAccess and enterRoom, whose callbacks read
 * liveInfo, currentLesson and lessonStatus from this fragment. updateProgress and markPlaying
 * change the stored lesson objects and refresh the adapter.
 */
package cn.dratarex.zzh.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.LiveInfoBean;
import cn.dratarex.zzh.bean.LiveLessonBean;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.util.DateUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.FragmentLiveCatalogueBinding;
import cn.dratarex.zzh.live.adapter.LiveLessonAdapter;

import java.util.List;

/**
 * 目录
 */

public class LiveCatalogueFragment extends BaseFragment {

    FragmentLiveCatalogueBinding binding;
    private LiveLessonAdapter lessonAdapter;
    /**
     * Package-visible so the click listener and the callbacks can read the buy status, expiry and
     * teacher.
     */
    LiveInfoBean liveInfo;
    /**
     * Status of the last tapped lesson; the click listener sets it and EnterRoomCallback branches
     * on it.
     */
    int lessonStatus;
    LiveLessonBean currentLesson;
    /**
     * Set only by showLessons with a non-empty list, so whenever it is non-null, lessonAdapter is
     * set as well and get(0) has an element.
     */
    private List<LiveLessonBean> lessons;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_catalogue;
    }

    @Override
    protected void initData() {
        super.initData();
        liveInfo = (LiveInfoBean) getArguments().getSerializable("live_info");
        // Uses binding, so initViews must have bound the root view before initData runs; the empty
        // layout stays until showLessons gets lessons.
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyLayout.emptyContainer.setVisibility(View.VISIBLE);
        loadLessons(liveInfo.getClassId());
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        binding.setClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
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

    public static LiveCatalogueFragment newInstance(LiveInfoBean  liveInfoBean) {
        LiveCatalogueFragment fragment = new LiveCatalogueFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("live_info", liveInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the first lesson once lessons have loaded, or null before then or when the list came
     * back empty.
     */
    public LiveLessonBean performLazyInit(){
        if (lessons != null) {
            return lessons.get(0);
        }
        return null;
    }

    final void showLessons(List<LiveLessonBean> lessonList) {
        // A null or empty list leaves lessons and lessonAdapter as they were.
        if (lessonList == null || lessonList.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyLayout.emptyContainer.setVisibility(View.VISIBLE);
            return;
        }
        lessons = lessonList;
        // only the first lesson that has not started yet is checked
        for (LiveLessonBean liveLessonBean : lessons) {
            if (liveLessonBean.getStatus() == 0) {
                // If DateUtil.isTwoHoursApart returns false for the start time, the lesson is
                // flagged as about to go live.
                boolean twoHoursApart = DateUtil.isTwoHoursApart(liveLessonBean.getStartTime());
                if (!twoHoursApart) {
                    liveLessonBean.setBeAboutToLive(true);
                }
                break;
            }
        }
        // A summary status of 5 marks the first lesson as playing.
        if (liveInfo.getSummaryStatus() == 5) {
            lessons.get(0).setPlaying(true);
        }
        lessonAdapter = new LiveLessonAdapter(lessons);
        // Buy status 1 means bought, as in the click listener.
        lessonAdapter.setPurchased(liveInfo.getBuyStatus() == 1);
        lessonAdapter.setOnItemClickListener(new CatalogueItemClickListener(this));
        binding.recyclerView.setAdapter(lessonAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyLayout.emptyContainer.setVisibility(View.GONE);
    }

    public void loadLessons(int classId) {
        ApiRepository.getInstance().getClassSummary(classId, new LessonListCallback(this));
    }

    public void enterRoom(int coursewareId) {
        ApiRepository.getInstance().getClassStudentInfo((coursewareId), new EnterRoomCallback(this, coursewareId));
    }

    /**
     * Marks the lesson with this courseware id as playing with its watch ratio and pass flag, and
     * clears the playing flag on every other lesson; it does nothing before lessons load.
     */
    public void updateProgress(int coursewareId, int lookRatio, int isPass) {
        if (lessons != null) {
            for (LiveLessonBean liveLessonBean : lessons) {
                if (liveLessonBean.getCoursewareId() == coursewareId) {
                    liveLessonBean.setPlaying(true);
                    liveLessonBean.setLookRatio(lookRatio);
                    liveLessonBean.setIsPass(isPass);
                } else {
                    liveLessonBean.setPlaying(false);
                }
            }
            lessonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same as updateProgress, but only moves the playing flag.
     */
    public void markPlaying(int coursewareId){
        if (lessons != null) {
            for (LiveLessonBean liveLessonBean : lessons) {
                if (liveLessonBean.getCoursewareId() == coursewareId) {
                    liveLessonBean.setPlaying(true);
                } else {
                    liveLessonBean.setPlaying(false);
                }
            }
            lessonAdapter.notifyDataSetChanged();
        }
    }

    public void checkAccess(int liveCourseId, int coursewareId) {
        // The callback keeps liveCourseId, and on success that value becomes the argument of
        // enterRoom.
        ApiRepository.getInstance().getCoursewares(liveCourseId, coursewareId, new CoursewareAccessCallback(this, liveCourseId));
    }
}
