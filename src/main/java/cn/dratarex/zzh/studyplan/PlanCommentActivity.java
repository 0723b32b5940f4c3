package cn.dratarex.zzh.studyplan;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.databinding.ActivityPlanCommentBinding;

import java.util.HashMap;

/**
 * 计划评价: four star ratings (overall feeling, course quality, use feeling, platform service), own
 * text and anonymity. A commentId of 0 adds a comment to plan planId, any other rewrites that
 * comment. In the binding, submitTv is the back arrow, courseImg the anonymous switch and yinmiTv
 * the submit button.
 */
public class PlanCommentActivity extends BaseActivity {
    private static final int MAX_LENGTH = 200;
    private static final String[] LEVEL_TEXT = {"", "非常差", "差", "一般", "满意", "非常满意"};

    private ActivityPlanCommentBinding binding;
    private int planId;
    private int commentId;
    private boolean anonymous;

    public static void start(Activity activity, int planId, int commentId) {
        Intent intent = new Intent(activity, PlanCommentActivity.class);
        intent.putExtra("planId", planId);
        intent.putExtra("commentId", commentId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_comment;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setPresenter(this);
        planId = getIntent().getIntExtra("planId", 0);
        commentId = getIntent().getIntExtra("commentId", 0);
        initRating(binding.ratingOverallFeeling, binding.tvOverallFeeling);
        initRating(binding.ratingCourseQuality, binding.tvCourseQuality);
        initRating(binding.ratingUseFell, binding.tvUseFell);
        initRating(binding.ratingPlatformService, binding.tvPlatformService);
        binding.evaluationEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        binding.tvEvaluationNum.setText("0");
        binding.totalNum.setText("/" + MAX_LENGTH);
        binding.evaluationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvEvaluationNum.setText(String.valueOf(s.length()));
            }
        });
        updateAnonymous();
    }

    /** Starts at five stars; a rating cannot go below one star and its text follows the stars. */
    private void initRating(RatingBar bar, TextView text) {
        bar.setRating(5);
        text.setText(LEVEL_TEXT[5]);
        bar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating < 1) {
                ratingBar.setRating(1);
                return;
            }
            text.setText(LEVEL_TEXT[(int) rating]);
        });
    }

    private void updateAnonymous() {
        binding.ivNoNameTag.setBackgroundResource(anonymous ? R.mipmap.iv_plan_select : R.mipmap.iv_plan_unselect);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.submitTv) {
            onBackPressed();
        } else if (v == binding.courseImg) {
            anonymous = !anonymous;
            updateAnonymous();
        } else if (v == binding.yinmiTv) {
            if (ClickUtil.isFastClick()) return;
            submit();
        }
    }

    private void submit() {
        String text = binding.evaluationEt.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showToast("请填写评价内容");
            return;
        }
        int overall = (int) binding.ratingOverallFeeling.getRating();
        HashMap<String, Object> params = new HashMap<>();
        params.put("level", overall);
        params.put("overallFeeling", overall);
        params.put("courseQuality", (int) binding.ratingCourseQuality.getRating());
        params.put("useFell", (int) binding.ratingUseFell.getRating());
        params.put("platformService", (int) binding.ratingPlatformService.getRating());
        params.put("definedContent", text);
        params.put("isAnonymous", anonymous ? 1 : 0);
        if (commentId != 0) {
            params.put("id", commentId);
            ApiRepository.getInstance().getByMap(params, new EditCommentCallback(this));
        } else {
            params.put("pid", planId);
            ApiRepository.getInstance().addPlanComment(params, new AddCommentCallback(this));
        }
    }
}
