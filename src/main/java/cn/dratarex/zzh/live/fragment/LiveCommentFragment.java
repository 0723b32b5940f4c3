/*
 * Lists a live course's comments with paging and lets a user who bought the course write one.
 * initViews builds the adapter over commentList and wires the item-child and load-more listeners;
 * initData then loads the rating summary and the first page of ten, and asks whether the signed-in
 * user may comment. The comment button starts disabled, is locked with an already-rated label
 * after the dialog's callback, and is enabled again by a delete-comment event. page is
 * package-visible and reset to 1 before each full reload.
 */
package cn.dratarex.zzh.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.LiveInfoBean;
import cn.dratarex.zzh.classicalcourse.adapter.CommentAdapter;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.widget.loadmore.LoadMoreView;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.FragmentLiveCommentBinding;
import cn.dratarex.zzh.dialog.CourseCommentDialog;
import cn.dratarex.zzh.event.CommentEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论
 */

public class LiveCommentFragment extends BaseFragment {

    FragmentLiveCommentBinding binding;
    CommentAdapter commentAdapter;
    private LiveInfoBean liveInfo;
    int page = 1;
    /**
     * The adapter is created over this same list instance.
     */
    private List<CourseCommentModel.DataBean.ListBean> commentList = new ArrayList<>();
    int classId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_comment;
    }

    @Override
    protected void initData() {
        super.initData();
        liveInfo = (LiveInfoBean) getArguments().getSerializable("live_info");
        // Only a bought course, with buy status 1, makes the adapter editable; this relies on
        // initViews having created the adapter.
        commentAdapter.setEditable(liveInfo.getBuyStatus() == 1);
        classId = liveInfo.getClassId();
        loadCommentSummary(classId);
        loadComments(classId, page, 10);
        // The comment-permission check runs only for a signed-in account; otherwise the button
        // stays disabled from initViews.
        if (AccountPrefs.isAccountSigned()) {
            checkCanComment(classId);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        binding.setClickListener(this);
        commentAdapter = new CommentAdapter(commentList);
        binding.recyclerView.setAdapter(commentAdapter);
        commentAdapter.setLoadMoreView(new LoadMoreView());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        commentAdapter.setOnItemChildClickListener(new CommentChildClickListener(this));
        commentAdapter.setOnLoadMoreListener(new CommentLoadMoreListener(this), binding.recyclerView);
        // Starts disabled; onEvent is the place in this class that enables it again.
        binding.tvCommentLive.setEnabled(false);
        binding.emptyLayout.emptyText.setText("暂无评价");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comment_live:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                new CourseCommentDialog(hostActivity, classId, 1, 0,
                        () -> {
                            showLoading();
                            binding.tvCommentLive.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_ff4936_4dp));
                            binding.tvCommentLive.setEnabled(false);
                            binding.tvCommentLive.setText("已评价");
                            page = 1;
                            loadComments(classId, 1, 10);
                            loadCommentSummary(classId);
                        }
                ).showDialog();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(CommentEvent commentEvent) {
        // Only DELETE_COMMENT_NOTIFY is handled; the button is enabled again and the list and
        // summary reload from page 1.
        if (commentEvent.getType() == CommentEvent.DELETE_COMMENT_NOTIFY) {
            binding.tvCommentLive.setEnabled(true);
            binding.tvCommentLive.setText("可评价");
            page = 1;
            loadComments(classId, 1, 10);
            loadCommentSummary(classId);
        }
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // True here, unlike the other tabs, because onEvent subscribes to CommentEvent.
        return true;
    }


    public static LiveCommentFragment newInstance(LiveInfoBean liveInfoBean) {
        LiveCommentFragment fragment = new LiveCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("live_info", liveInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The page argument shadows the field, so callers pass the page number explicitly.
     */
    public void loadComments(int classId, int page, int size) {
        ApiRepository.getInstance().getCourseComments(classId, page, size, new CommentListCallback(this));
    }

    public void loadCommentSummary(int classId) {
        ApiRepository.getInstance().getCidLevel(classId, new CourseStarLevelCallback(this));
    }

    public void loadUserCommentStatus(int classId) {
        ApiRepository.getInstance().getIdData(classId, new DeleteCommentCallback(this));
    }

    /**
     * Called from initData only for a signed-in account.
     */
    public void checkCanComment(int classId) {
        ApiRepository.getInstance().getClassItems((classId), new CommentStatusCallback(this));
    }
}
