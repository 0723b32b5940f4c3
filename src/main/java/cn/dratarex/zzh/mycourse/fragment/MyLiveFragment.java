/*
 * Shows the user's live classes page by page, requesting each page from ApiRepository.getPagedList
 * with a LiveListCallback that passes the result to showLives. The page counter starts at 1 and
 * advances only when a non-empty page arrives, so it always holds the next page to request. The
 * list is never refreshed and the counter never resets. Tapping a row opens LiveDetailsActivity
 * for that row's class id.
 */
package cn.dratarex.zzh.mycourse.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.LiveListModel;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.widget.loadmore.LoadMoreView;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.FragmentMyCourseBinding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.live.activity.LiveDetailsActivity;
import cn.dratarex.zzh.mycourse.adapter.MyLiveCourseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLiveFragment extends BaseFragment implements View.OnClickListener {
    private FragmentMyCourseBinding binding;
    private LoadMoreView loadMoreView;
    private MyLiveCourseAdapter adapter;
    private List<LiveListModel> liveList = new ArrayList<>();
    /**
     * Next page to request; showLives increments it after each non-empty result.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_course;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        binding.setHandler(this);
        adapter = new MyLiveCourseAdapter(liveList);
        loadMoreView = new LoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        adapter.setEmptyView(EmptyViewUtil.createEmptyView(hostActivity));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.hourText.setVisibility(View.GONE);
    }


    @Override
    protected void initData() {
        super.initData();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtil.isFastClick()) {
                LiveListModel listBean = (LiveListModel) adapter.getData().get(position);
                LiveDetailsActivity.start(getActivity(), listBean.getClassId());
            }
        });

        loadLives(page);
    }

    @Override
    public void onClick(View v) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
    }

    public void showLives(List<LiveListModel> lives, boolean isLast) {
        if (lives != null && lives.size() > 0) {
            page++;
            // A value of 2 right after the increment means page 1 just arrived, so it replaces the
            // adapter data; the third non-empty result, for example, leaves page at 4 and is
            // appended.
            if (page == 2) {
                adapter.setNewData(lives);
            } else {
                adapter.addData(lives);
                adapter.loadMoreComplete();
            }
            // The server's last-page flag stops further load-more calls once this page is shown.
            if (isLast) {
                adapter.loadMoreEnd();
            }
        }else{
            // A null or empty page also ends paging and leaves the counter unchanged.
            adapter.loadMoreEnd();
        }
        // The lambda reads the page field when it fires, so it always requests the counter's
        // current value.
        adapter.setOnLoadMoreListener(() ->loadLives(page), binding.recyclerView);
    }

    private void loadLives(int pageIndex) {
        ApiRepository.getInstance().getPagedList(pageIndex,new LiveListCallback(this));
    }
}
