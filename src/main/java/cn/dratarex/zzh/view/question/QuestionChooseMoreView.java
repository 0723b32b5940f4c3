/*
 * Builds a multiple-choice question view. setQuestion splits the question's choice and answer
 * strings, turns each choice into a lettered QuestionOption, marks the ones the answer names, and
 * then calls renderOptions. renderOptions inflates one row per option into a RadioGroup and sets
 * this view as every row's click listener. onClick toggles each row's selected state and text
 * colour on its own, so any number of rows can be on at once.
 */
package cn.dratarex.zzh.view.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CourseQuestionModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionChooseMoreView extends RelativeLayout   implements View.OnClickListener {
    private CourseQuestionModel question;
    private TextView optionLabelView;
    private TextView  optionContentView;
    private RelativeLayout optionLayout;
    /**
     * Letters are given to choices by position: the first choice gets "A", the second "B", and so
     * on, twelve letters in all.
     */
    public static final String[] optionLabels = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};
    protected RadioGroup choiceGroup;
    /**
     * Filled by setQuestion in choice order and read by renderOptions.
     */
    private List<QuestionOption> options = new ArrayList<QuestionOption>();
    private QuestionOption tempOption = new QuestionOption();
    private String[] answers;

    protected Context context;

    public QuestionChooseMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public QuestionChooseMoreView(Context context) {
        super(context);
        this.context = context;
    }
    /**
     * Inflates one option row and fills its label and content text; the three view fields are
     * overwritten on each call, so after rendering they hold the last row's views.
     */
    private View createOptionView(String optionContent ,String optionLabel ) {
        View optionView = LayoutInflater.from(context).inflate(R.layout.question_choose_item, null);
        optionLabelView = (TextView) optionView.findViewById(R.id.option_tv);
        optionContentView = (TextView) optionView.findViewById(R.id.options_content_tv);
        optionLayout = (RelativeLayout) optionView.findViewById(R.id.option_choose_rl);
        optionContentView.setText(optionContent);
        optionLabelView.setText(optionLabel);
        return optionView;

    }
    protected void renderOptions() {
        // The group is looked up in this view's own hierarchy, so the layout holding this id must
        // already be a child before rendering.
        choiceGroup = (RadioGroup) findViewById(R.id.quetion_choice_group2);
        if (options != null) {
            for (int i = 0; i < options.size(); i++) {
                View inflate11 = createOptionView(options.get(i).getContent(), options.get(i).getLabel());
                // The tag records the option's index in options, which ties a clicked row back to
                // its option.
                inflate11.setTag(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // Rows are plain views rather than radio buttons, so the group does not enforce a
                // single choice; onClick handles selection instead.
                inflate11.setOnClickListener(this);

                choiceGroup.addView(inflate11, params);
            }
        }
    }
    private void setQuestion(CourseQuestionModel question) {
        this.question = question;
        String option = question.getChoose();
        String answer = question.getAnswer();
        // Both strings are ';'-separated: choices "x;y;z" with answer "A;C" build options A, B and
        // C and mark A and C as selected.
        String[] choose = option.split(";");
        answers = answer.split(";");
        for (int i = 0; i < choose.length; i++) {
            tempOption = new QuestionOption();
            tempOption.setContent(choose[i]);
            tempOption.setLabel(optionLabels[i]);
            options.add(tempOption);
        }
        if (options.size() > 0) {

            for (QuestionOption qo : options) {
                for (int i = 0; i < answers.length; i++) {
                    // Answers are matched against the option's letter, not its content text, and
                    // the comparison is case-sensitive.
                    if (qo.getLabel().equals(answers[i])) {
                        qo.setSelected(true);
                    }

                }
            }
        }
        renderOptions();
    }

    @Override
    public void onClick(View v) {
        TextView optionLabelView;
        TextView optionContentView;
        optionLabelView = (TextView) v.findViewById(R.id.option_tv);
        optionContentView = (TextView) v.findViewById(R.id.options_content_tv);
        // A click on a selected row clears the row and both text views and restores the default
        // colour; a click on any other row selects them and applies the highlight colour.
        if (v.isSelected()) {


            v.setSelected(false);
            optionLabelView.setSelected(false);
            optionContentView.setSelected(false);
            optionContentView.setTextColor(context.getResources().getColor(R.color.black_33));
            optionLabelView.setTextColor(context.getResources().getColor(R.color.black_33));
        } else {
            optionContentView.setTextColor(context.getResources().getColor(R.color.clr_13B643));
            optionLabelView.setTextColor(context.getResources().getColor(R.color.clr_13B643));

            v.setSelected(true);
            optionLabelView.setSelected(true);
            optionContentView.setSelected(true);

        }



    }
}
