/*
 * Shows one course question in a dialog, lets the user pick options, then grades the pick.
 * setQuestion turns the question's semicolon-separated choices and its answer letters into option
 * models and correct labels, and renderOptions inflates one row per option into llOptions. Row
 * clicks go through PlayQuestionClickListener, while selectOptions toggles rows and keeps
 * selectedAnswers in step with the rows' label tags. The first press of the sure button sets
 * answered and grades through showResult; the next press closes the dialog. setQuestion reads the
 * binding made in initViews, so initViews must have run first.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CourseQuestionModel;
import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.databinding.DialogPlayQuestionBinding;
import cn.dratarex.zzh.view.question.QuestionOption;

import java.util.ArrayList;
import java.util.List;

public class PlayQuestionDialog extends BaseDialog implements View.OnClickListener {
    private SimpleCallback listener;
    private DialogPlayQuestionBinding binding;
    private List<QuestionOption> optionItems = new ArrayList<>();
    private CourseQuestionModel question;
    private TextView contentTv, optionTv, judgeTv;
    /**
     * Option labels are handed out by position, so a question may have at most 12 choices.
     */
    public static final String[] CHOOSES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};
    /**
     * One-character labels taken from the question's answer string, such as "A" and "C" for an
     * answer of "AC".
     */
    private List<String> correctAnswers = new ArrayList<>();
    /**
     * Labels of the rows currently picked. After grading, only the wrong picks are left in it,
     * because showResult removes the correct labels.
     */
    private List<String> selectedAnswers = new ArrayList<>();
    /**
     * Set by the first sure press. From then on selectOptions ignores clicks, and renderOptions
     * recolors rows instead of adding them.
     */
    private boolean answered = false;
    protected Activity hostActivity;

    public PlayQuestionDialog(@NonNull Activity context, SimpleCallback listener) {
        super(context);
        this.listener = listener;
        hostActivity = context;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setListener(this);
        // Touching outside does not close it, so the close icon or the sure button must end the
        // dialog.
        setCanceledOnTouchOutside(false);
    }


    /**
     * Builds a fresh row view for every option. Before grading it adds those rows; after grading
     * it only recolors the rows already in llOptions.
     */
    protected void renderOptions() {
        if (optionItems != null) {
            for (int i = 0; i < optionItems.size(); i++) {
                View questionContentView = createOptionView(optionItems.get(i).getContent(), optionItems.get(i).getLabel());
                // The label tag is how selectOptions and the recolor loop match a row to the
                // labels in selectedAnswers.
                questionContentView.setTag(optionItems.get(i).getLabel());
                //查看回答结果
                if (answered) {
                    // When answered, the newly built row is never added. For an option label still
                    // in selectedAnswers, every existing row whose tag is also in selectedAnswers
                    // gets the color_FF4936 text and the bg_dd_corners badge. For example, with
                    // correct [A, C] and picks [A, B], only row B is recolored.
                    if (selectedAnswers.size() > 0 && selectedAnswers.contains(optionItems.get(i).getLabel())) {
                        for (int j = 0; j < binding.llOptions.getChildCount(); j++) {
                            View view = binding.llOptions.getChildAt(j);
                            if (selectedAnswers.contains(view.getTag())) {
                                TextView contentTv = view.findViewById(R.id.options_content_tv);
                                TextView optionTv = view.findViewById(R.id.option_tv);
                                TextView judge_tv = view.findViewById(R.id.judge_tv);
                                contentTv.setTextColor(hostActivity.getResources().getColor(R.color.color_FF4936));
                                optionTv.setTextColor(hostActivity.getResources().getColor(R.color.color_FF4936));
                                judge_tv.setTextColor(hostActivity.getResources().getColor(R.color.white));
                                judge_tv.setBackground(hostActivity.getResources().getDrawable(R.drawable.bg_dd_corners));
                            }
                        }
                    }
                } else {
                    // First pass, reached from setQuestion: each row gets its click listener and
                    // fills the list's width.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    questionContentView.setOnClickListener(new PlayQuestionClickListener(this, questionContentView));
                    binding.llOptions.addView(questionContentView, params);
                }
            }
        }
    }

    //查看测试结果
    private void showResult() {
        binding.tvResult.setVisibility(View.VISIBLE);
        String message;
        // True/false options use the labels "1" and "0", so no correct-answer text is appended for
        // them.
        if (question.gettType() == 3) {
            message = "";
        } else {
            message = "正确答案：" + question.getAnswer();
        }
        // Equal sizes and an empty remainder mean a match in any order. For example, correct [A,
        // C] and picks [C, A] leave nothing after removeAll. Picks [A, B] leave [B], which is
        // graded wrong and recolored.
        if (selectedAnswers.size() == correctAnswers.size()) {
            selectedAnswers.removeAll(correctAnswers);
            if (selectedAnswers.size() == 0) {
                binding.tvResult.setText("恭喜您！回答正确");
                binding.tvResult.setTextColor(activity.getResources().getColor(R.color.clr_13B643));
            } else {
                binding.tvResult.setText("回答错误！" + message);
                binding.tvResult.setTextColor(activity.getResources().getColor(R.color.color_FF4936));
                renderOptions();
            }

        } else {
            // A size mismatch is always wrong. removeAll still runs so that only wrong picks get
            // recolored; correct [A, C] with picks [A] leaves nothing to recolor.
            selectedAnswers.removeAll(correctAnswers);
            binding.tvResult.setText("回答错误！" + message);
            binding.tvResult.setTextColor(activity.getResources().getColor(R.color.color_FF4936));
            renderOptions();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                if (null != listener) {
                    // The close icon notifies the listener just as finishing does, so the caller
                    // sees both exits the same way.
                    listener.onDone();
                }
                closeDialog();
                break;
            case R.id.dialog_sure:
                // Second press, after grading: notify and close.
                if (answered) {
                    if (null != listener) {
                        listener.onDone();
                    }
                    closeDialog();
                    return;
                }
                // Grading needs at least one pick; with none, it shows a toast and keeps the
                // dialog unanswered.
                if (selectedAnswers.size() == 0) {
                    ToastUtil.postTextToast("请先选择答案");
                    return;
                }
                // answered must be true before showResult, so that renderOptions takes the recolor
                // branch.
                binding.tvSure.setText("继续学习");
                answered = true;
                showResult();
                break;

        }
    }

    /**
     * 选择的答案
     */
    final void selectOptions(View view) {
        // Once graded, the rows are frozen.
        if (answered) {
            return;
        }
        // Types 1 and 3 allow only one pick. Every row is reset and its label dropped, including
        // the clicked row, so the check below always selects it. Clicking an already selected row
        // keeps it selected, while type 2 toggles.
        if (question.gettType() == 1 || question.gettType() == 3) {
            for (int j = 0; j < binding.llOptions.getChildCount(); j++) {
                View questionContentView = binding.llOptions.getChildAt(j);
                TextView optionTv = questionContentView.findViewById(R.id.option_tv);
                TextView contentTv = questionContentView.findViewById(R.id.options_content_tv);
                TextView judge_tv = questionContentView.findViewById(R.id.judge_tv);
                contentTv.setTextColor(hostActivity.getResources().getColor(R.color.black_33));
                optionTv.setTextColor(hostActivity.getResources().getColor(R.color.black_33));
                judge_tv.setTextColor(hostActivity.getResources().getColor(R.color.black_33));
                judge_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_judge_normal));
                selectedAnswers.remove(questionContentView.getTag());
                questionContentView.setSelected(false);
                optionTv.setSelected(false);
                contentTv.setSelected(false);
                judge_tv.setSelected(false);
            }
        }
        TextView optionTv = view.findViewById(R.id.option_tv);
        TextView contentTv = view.findViewById(R.id.options_content_tv);
        TextView judge_tv = view.findViewById(R.id.judge_tv);
        // A multi-choice row that is already selected is unselected and its label removed.
        if (view.isSelected()) {
            selectedAnswers.remove(view.getTag());
            view.setSelected(false);
            optionTv.setSelected(false);
            contentTv.setSelected(false);
            judge_tv.setSelected(false);
            contentTv.setTextColor(hostActivity.getResources().getColor(R.color.black_33));
            judge_tv.setTextColor(hostActivity.getResources().getColor(R.color.black_33));
            optionTv.setTextColor(hostActivity.getResources().getColor(R.color.black_33));
            judge_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_judge_normal));
        } else {
            // The tag is the String label set in renderOptions.
            selectedAnswers.add((String) view.getTag());
            contentTv.setTextColor(hostActivity.getResources().getColor(R.color.clr_13B643));
            optionTv.setTextColor(hostActivity.getResources().getColor(R.color.clr_13B643));
            judge_tv.setTextColor(hostActivity.getResources().getColor(R.color.white));
            judge_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_13b643_20dp));
            view.setSelected(true);
            optionTv.setSelected(true);
            judge_tv.setSelected(true);
            contentTv.setSelected(true);
        }
    }

    /**
     * Appends to correctAnswers and optionItems without clearing them, so it is meant to be called
     * once per dialog. For example, choices "x;y;z" with answer "AC" give rows A:x, B:y, C:z and
     * correct labels [A, C].
     */
    public void setQuestion(CourseQuestionModel question) {
        this.question = question;
        String[] choose = question.getChoose().split(";");
        for (int i = 0; i < question.getAnswer().length(); i++) {
            correctAnswers.add(String.valueOf(question.getAnswer().charAt(i)));
        }
        if (question.gettType() == 3) {
            // Counting down adds "1" (正确) before "0" (错误), so the true row comes first.
            for (int i = 1; i >= 0; i--) {
                QuestionOption questionOption = new QuestionOption();
                questionOption.setContent(i == 1 ? "正确" : "错误");
                questionOption.setLabel(i + "");
                optionItems.add(questionOption);
            }
        } else {
            for (int i = 0; i < choose.length; i++) {
                QuestionOption questionOption = new QuestionOption();
                questionOption.setContent(choose[i]);
                // The choice index picks the letter, so the fourth choice is labelled D.
                questionOption.setLabel(CHOOSES[i]);
                optionItems.add(questionOption);
            }

        }

        // Flags the models of the correct options. Rendering here reads only content and label.
        if (optionItems.size() > 0) {
            for (QuestionOption option : optionItems) {
                for (int i = 0; i < correctAnswers.size(); i++) {
                    if (option.getLabel().equals(correctAnswers.get(i))) {
                        option.setSelected(true);
                    }
                }
            }
        }
        binding.tvContent.setText(question.getContent());
        // Any other type leaves tvType as the layout sets it.
        if (question.gettType() == 1) {
            binding.tvType.setText("单选题");
        } else if (question.gettType() == 2) {
            binding.tvType.setText("多选题");
        } else if (question.gettType() == 3) {
            binding.tvType.setText("判断题");
        }
        renderOptions();

    }

    /**
     * Inflated with no parent, so the LinearLayout params given in renderOptions decide its size.
     * The contentTv, optionTv and judgeTv fields are overwritten on each call and end up pointing
     * at the last row built.
     */
    private View createOptionView(String content, String label) {
        //创建内布局
        View optionView = LayoutInflater.from(hostActivity).inflate(R.layout.question_choose_item, null);
        contentTv = optionView.findViewById(R.id.options_content_tv);
        optionTv = optionView.findViewById(R.id.option_tv);
        judgeTv = optionView.findViewById(R.id.judge_tv);
        if (question.gettType() == 3) {
            judgeTv.setVisibility(View.VISIBLE);
            judgeTv.setText(content);
            contentTv.setVisibility(View.GONE);
            optionTv.setVisibility(View.GONE);
        } else {
            contentTv.setText(content);
            optionTv.setText(label);

        }
        return optionView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_play_question;
    }

}
