/*
 * Shows every comment on one plan, ten per page, with the plan's overall score and delete and edit
 * actions on each row. loadComments hands pages to CommentListCallback, which calls showComments,
 * and loadScore feeds ScoreCallback into showOverallScore. The page field is shared state:
 * LoadMoreListener advances it, CommentListCallback rolls it back on failure, and
 * DeleteCommentCallback and onEvent reset it to 1 before reloading. Comments are edited in
 * PlanCommentActivity, and a COMMENT_PLAN_SUCCESS event brings the list back to page 1.
 */
package cn.dratarex.zzh.studyplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.classicalcourse.adapter.CommentAdapter;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.model.response.CourseStartListModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.widget.loadmore.CustomLoadMoreView;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityMoreCommentBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class PlanMoreCommentActivity extends BaseActivity {
    private ActivityMoreCommentBinding binding;

    CommentAdapter adapter;
    private String titleName;
    private List<CourseCommentModel.DataBean.ListBean> comments = new ArrayList<>();
    /**
     * Read from the "planId" extra, and 0 when the extra is absent.
     */
    int planId;
    /**
     * 1-based; showComments replaces the list when it is 1 and appends otherwise.
     */
    int page = 1;
    private List<CourseStartListModel.DataBean.ListBean> startList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_comment;
    }

    final void loadScore(int planId){
        ApiRepository.getInstance().getStartLevel(planId, new ScoreCallback(this));
    }
    /**
     * Needs planId already read in initViews; otherwise the first page and the score are requested
     * for plan 0.
     */
    @Override
    protected void initListeners() {
        loadComments(planId, page, 10);
        loadScore(planId);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.mainTitle.setClick(this);
        titleName = getIntent().getStringExtra("titleName");
        planId = getIntent().getIntExtra("planId",0);
        binding.mainTitle.tvTitle.setText("全部评价");
        binding.setClick(this);
        binding.submitLayout.setVisibility(View.GONE);
        adapter = new CommentAdapter(comments);
        adapter.setEditable(true);
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewUtil.getEmptyView(activity, R.mipmap.no_data_img, "暂无评价"));
        adapter.setLoadMoreView(new CustomLoadMoreView());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), binding.recyclerView);
        // position indexes adapter.getData(), so the id comes from the row as currently shown.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.item_delete) {
                new SimpleCommonDialog(activity, "确定将该条评论删除？", "提示", () -> deleteComment
                        (((CourseCommentModel.DataBean.ListBean) adapter.getData().get(position)).getId())).showSafely();
            } else if (view.getId() == R.id.item_update) {
                PlanCommentActivity.start(activity, planId,
                        ((CourseCommentModel.DataBean.ListBean) adapter.getData().get(position)).getId());
            }
        });
    }

    public void deleteComment(int id) {
        ApiRepository.getInstance().getIdDetail(id, new DeleteCommentCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }


    /**
     * Resets to page 1 so the refreshed first page replaces the whole list, and fetches the score
     * again, since the change may have moved it.
     */
    @Subscribe
    public void onEvent(CommentEvent event) {
        if (event.getType() == CommentEvent.COMMENT_PLAN_SUCCESS) {
            showLoading();
            page = 1;
            loadComments(planId, page, 10);
            loadScore(planId);
        }
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }



    public static void start(Context context, String name, int planId) {
        Intent intent = new Intent(context, PlanMoreCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("titleName", name);
        bundle.putInt("planId",planId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 显示请求到的评论数据
     */
    public void showComments(CourseCommentModel.DataBean data) {
        // A total of zero closes the screen, for example after its last comment is deleted; the
        // lines below still run on the same data.
        if(0 == data.getTotal()){
            finish();
        }
        binding.commentCount.setText("(" + data.getTotal() + ")条，");
        // Page 1 replaces the rows; a later page appends, and a null list on a later page adds
        // nothing.
        if (page == 1) {
            adapter.setNewData(data.getList());
        } else if (data.getList() != null) {
            adapter.addData(data.getList());
        }
        adapter.loadMoreComplete();
        // The server's last-page flag stops further load-more requests; otherwise loadMoreComplete
        // lets the next scroll to the end call LoadMoreListener.
        if (data.isIsLastPage()) {
            adapter.loadMoreEnd(true);
        }
    }

    /**
     * 显示请求到的总评分
     */
    public void showOverallScore(double score) {
        binding.ratingBar.setStarRating((float) score);
        binding.commentResult.setText(getString(R.string.comprehensive_evaluation, score));
    }


    /**
     * The page argument only selects what is fetched; CommentListCallback reads the page field, so
     * callers keep the field equal to it.
     */
    void loadComments(int planId, int page, int pageSize) {
        ApiRepository.getInstance().getComments(planId, page, pageSize, new CommentListCallback(this));
    }
}
