/*
 * Lists every comment for a course with paging, shows the overall star rating, and offers add,
 * edit and delete. initViews reads the intent extras and sets up the adapter. initListeners
 * creates the presenter and loads page 1 and the star level, and the presenter answers through
 * showComments and showPrice. After each successful add, edit or delete, pageIndex goes back to 1,
 * both are loaded again and a CommentEvent is posted. start builds the intent with the extras that
 * initViews reads.
 */
package cn.dratarex.zzh.classicalcourse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CheckInfoBean;
import cn.dratarex.zzh.bean.CourseRecommendModel;
import cn.dratarex.zzh.bean.ShareInfoBean;
import cn.dratarex.zzh.course.presenter.CoursePresenter;
import cn.dratarex.zzh.course.view.CourseDetailView;
import cn.dratarex.zzh.classicalcourse.adapter.CommentAdapter;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.model.CourseDetailsModel;
import cn.dratarex.zzh.common.model.response.CourseStartListModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.widget.loadmore.CustomLoadMoreView;
import cn.dratarex.zzh.databinding.ActivityMoreCommentBinding;
import cn.dratarex.zzh.dialog.CourseCommentDialog;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoreCommentActivity extends BaseActivity<CourseDetailView, CoursePresenter> implements CourseDetailView {
    ActivityMoreCommentBinding binding;
    private String titleName;
    /**
     * Comes from the "cid" extra and is 0 if that extra is missing. CommentDeleteResultCallback
     * and CommentLoadMoreListener read it directly.
     */
    int courseId;
    private CommentAdapter commentAdapter;
    /**
     * canComment shows the submit area at startup. isStudyPage makes the adapter items editable.
     */
    private boolean canComment, isStudyPage;
    private List<CourseCommentModel.DataBean.ListBean> comments = new ArrayList<>();
    /**
     * Comment pages start at 1. CommentLoadMoreListener increments this value, and every reload
     * after a change resets it to 1.
     */
    int pageIndex = 1;
    private List<CourseStartListModel.DataBean.ListBean> courseStarList = new ArrayList<>();

    @Override
    protected void initListeners() {
        // The presenter only exists from this point, and the loads use courseId, so initViews must
        // already have read the extras. Every load in this activity and its listeners uses a page
        // size of 10.
        presenter = new CoursePresenter(this);
        presenter.loadComments(courseId, pageIndex, 10);
        presenter.loadStartLevel(courseId);
    }

    /**
     * Returns the layout id that initViews inflates with data binding.
     */
    protected int confirmExit() {
        return R.layout.activity_more_comment;
    }

    @Override
    protected void initViews() {
        // binding must be set here, before any view is touched below.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.mainTitle.setListener(this);
        titleName = getIntent().getStringExtra("titleName");
        courseId = getIntent().getIntExtra("cid", 0);
        canComment = getIntent().getBooleanExtra("canComment", false);
        isStudyPage = getIntent().getBooleanExtra("isStudyPage", false);
        binding.mainTitle.titleText.setText("全部评价");
        binding.setListener(this);
        if (canComment) {
            binding.submitLayout.setVisibility(View.VISIBLE);
        }
        commentAdapter = new CommentAdapter(comments);
        commentAdapter.setEditable(isStudyPage);
        binding.recyclerView.setAdapter(commentAdapter);
        commentAdapter.setEmptyView(EmptyViewUtil.createEmptyView(activity, R.mipmap.no_data_img, "暂无评论"));
        commentAdapter.setLoadMoreView(new CustomLoadMoreView());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Each load-more request advances pageIndex and fetches the next 10 comments.
        commentAdapter.setOnLoadMoreListener(new CommentLoadMoreListener(this), binding.recyclerView);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item_delete) {
                new SimpleCommonDialog(activity, "确定将该条评论删除？", "提示", () -> {
                    // The comment id is looked up by position when the user confirms, not when the
                    // dialog opens.
                    deleteComment(commentAdapter.getData().get(position).getId());
                }).showSafely();
            } else if (view.getId() == R.id.item_update) {
                // After a successful edit, the list restarts at page 1, the star level is reloaded
                // and COMMENT_COURSE_SUCCESS is posted. Unlike a new comment, an edit leaves the
                // submit area as it is.
                new CourseCommentDialog(activity, courseId, 0, commentAdapter.getData().get(position).getId(), () -> {
                    pageIndex = 1;
                    presenter.loadComments(courseId, pageIndex, 10);
                    presenter.loadStartLevel(courseId);
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.COMMENT_COURSE_SUCCESS));
                }).showSafely();
            }
        });
    }

    /**
     * CommentDeleteResultCallback reloads the data on success, and its onError does nothing.
     */
    public void deleteComment(int id) {
        ApiRepository.getInstance().getIdData(id, new CommentDeleteResultCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (v.getId() == R.id.rl_comment_course) {
            if (ClickUtil.isFastClick()) return;
            new CourseCommentDialog(activity, courseId, 0, 0, () -> {
                pageIndex = 1;
                presenter.loadComments(courseId, pageIndex, 10);
                presenter.loadStartLevel(courseId);
                // The submit area is hidden after posting, and CommentDeleteResultCallback shows
                // it again after a delete.
                binding.submitLayout.setVisibility(View.GONE);
                EventBus.getDefault().post(new CommentEvent(CommentEvent.COMMENT_COURSE_SUCCESS));
            }).showSafely();
        }
    }

    /**
     * These keys must match the ones initViews reads. titleName is stored, but the title bar shows
     * fixed text.
     */
    public static void start(Context context, String titleName, int cid, boolean canComment, boolean isStudyPage) {
        Intent intent = new Intent(context, MoreCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("titleName", titleName);
        bundle.putInt("cid", cid);
        bundle.putBoolean("canComment", canComment);
        bundle.putBoolean("isStudyPage", isStudyPage);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showCheckInfo(CheckInfoBean bean) {

    }

    @Override
    public void showPrice(double price) {
        // The value here is the star score. For example, 4.5 fills four and a half stars and is
        // also formatted into comprehensive_evaluation.
        binding.ratingBar.setStarRating((float) price);
        binding.commentResult.setText(getString(R.string.comprehensive_evaluation, price));
    }

    @Override
    public void showCourseDetail(CourseDetailsModel.DataBean model) {

    }

    @Override
    public void showRecommend(CourseRecommendModel.DataBean model) {

    }

    @Override
    public void showComments(CourseCommentModel.DataBean model) {
        // A total of 0, for example after the last comment is deleted, finishes the activity. The
        // rest of the method still runs.
        if (model.getTotal() == 0) finish();
        binding.commentCount.setText("(" + model.getTotal() + ")条，");
        // Page 1 replaces the data and later pages append to it. For example, after pages 1 to 3
        // are loaded, a delete resets to page 1 and the list shrinks to its first 10 comments.
        if (pageIndex == 1) {
            commentAdapter.setNewData(model.getList());
        } else {
            commentAdapter.addData(model.getList());
        }
        commentAdapter.loadMoreComplete();
        // On the last page, loadMoreEnd(true) stops further load-more requests and hides the end
        // footer.
        if (model.isIsLastPage()) commentAdapter.loadMoreEnd(true);
    }

    @Override
    public void showShareInfo(ShareInfoBean infoBean) {

    }

    @Override
    public void showCollectState(int state) {

    }

    @Override
    public void showCommentCount(int count) {

    }
}
