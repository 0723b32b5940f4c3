package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.model.response.CourseStartListModel;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.databinding.DialogCourseCommentBinding;
import cn.dratarex.zzh.studyplan.adapter.CourseStartAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程评价: star level, the preset remarks offered for that level, own text and anonymity. A
 * commentId of 0 adds a comment to class cid, a positive one rewrites that comment. type 0 is a
 * course, 1 a live class; it picks the preset remarks.
 */
public class CourseCommentDialog extends BaseDialog {
    private DialogCourseCommentBinding binding;
    private final int cid;
    private final int type;
    private final int commentId;
    final SimpleCallback listener;
    /**
     * The preset remarks of the chosen star level, filled by CourseListCallback and shown as
     * selectable tags by adapter.
     */
    final List<CourseStartListModel.DataBean.ListBean> courseList = new ArrayList<>();
    CourseStartAdapter adapter;

    public CourseCommentDialog(@NonNull Activity activity, int cid, int type, int commentId, SimpleCallback listener) {
        super(activity, -1, Gravity.BOTTOM, R.style.anim_bottom_bottom, -1);
        this.cid = cid;
        this.type = type;
        this.commentId = commentId;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_course_comment;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.tvSubmit.setOnClickListener(this::onClick);
        binding.ratingBar.setRating(5);
        binding.ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating < 1) {
                bar.setRating(1);
                return;
            }
            loadRemarks((int) rating);
        });
        RecyclerView remarkList = new RecyclerView(activity);
        remarkList.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new CourseStartAdapter(courseList);
        adapter.setOnItemClickListener((a, view, position) -> {
            CourseStartListModel.DataBean.ListBean remark = courseList.get(position);
            remark.setCheckout(!remark.isCheckout());
            adapter.notifyItemChanged(position);
        });
        remarkList.setAdapter(adapter);
        binding.tagLayout.addView(remarkList);
        loadRemarks(5);
    }

    /** Fetches the preset remarks for a star level; CourseListCallback shows them. */
    private void loadRemarks(int level) {
        ApiRepository.getInstance().getCourseStartList(level, type, new CourseListCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_submit || ClickUtil.isFastClick()) return;
        List<String> chosen = new ArrayList<>();
        for (CourseStartListModel.DataBean.ListBean remark : courseList) {
            if (remark.isCheckout()) chosen.add(remark.getName());
        }
        String text = binding.etContent.getText().toString().trim();
        if (chosen.isEmpty() && TextUtils.isEmpty(text)) {
            ToastUtil.postTextToast("请选择或填写评价内容");
            return;
        }
        int level = (int) binding.ratingBar.getRating();
        String[] contents = chosen.toArray(new String[0]);
        int anonymous = binding.cbAnonymous.isChecked() ? 1 : 0;
        if (commentId > 0) {
            ApiRepository.getInstance().submitEvaluation(commentId, level, type, contents, text, anonymous, new CourseCommentSubmitCallback(this));
        } else {
            ApiRepository.getInstance().saveClassComment(cid, level, type, contents, text, anonymous, new CommentSubmitCallback(this));
        }
    }
}
