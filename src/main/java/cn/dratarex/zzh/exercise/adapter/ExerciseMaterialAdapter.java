package cn.dratarex.zzh.exercise.adapter;

import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.study_examination.model.HomeworkQuestionBean;
import cn.dratarex.zzh.study_examination.model.HomeworkQuestionBean.HomeworkQuestionTypeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Questions of one exam page (the questions of a material, or a single question), below a header
 * row. answerList keeps one slot list per question: one slot per option (1 chosen / 0 not, or the
 * text of a blank) and, last, a flag that is 1 once the question is answered. The option
 * listeners in this package update it and post it to the exam screen.
 */
public class ExerciseMaterialAdapter extends BaseQuickAdapter<HomeworkQuestionBean, BaseViewHolder> {
    private static final String[] LABELS = {"A", "B", "C", "D", "E", "F", "G", "H"};
    final ArrayList<ArrayList<Object>> answerList = new ArrayList<>();
    final List<String> essayAnswers = new ArrayList<>();
    /** The page's slot in the exam screen's answers, kept equal to answerList. */
    private final ArrayList<Object> pageAnswers;
    TextView leftRadioTv;
    TextView radioTv;
    View optionLayout;
    EditText essayEdit;
    int fillIndex;
    int essayIndex;

    public ExerciseMaterialAdapter(List<HomeworkQuestionBean> questions, ArrayList<Object> pageAnswers) {
        super(0, questions);
        this.pageAnswers = pageAnswers;
        for (HomeworkQuestionBean question : questions) {
            ArrayList<Object> slots = new ArrayList<>();
            int count = HomeworkQuestionTypeBean.essay.equals(question.type) ? 1 : question.getOptions().size() + 1;
            for (int i = 0; i < count; i++) slots.add(0);
            answerList.add(slots);
            essayAnswers.add("");
        }
    }

    /** Copies the answers into the exam screen's list for this page. */
    void onAnswerChanged() {
        if (pageAnswers != null) {
            pageAnswers.clear();
            pageAnswers.addAll(answerList);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int pad = DensityUtil.dpToPx(15);
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, 0);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(15);
        root.addView(title);
        RadioGroup choiceGroup = new RadioGroup(parent.getContext());
        choiceGroup.setId(R.id.quetion_choice_group);
        root.addView(choiceGroup);
        RadioGroup judgeGroup = new RadioGroup(parent.getContext());
        judgeGroup.setId(R.id.quetion_judge_group);
        judgeGroup.setOrientation(RadioGroup.HORIZONTAL);
        root.addView(judgeGroup);
        LinearLayout box = new LinearLayout(parent.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        root.addView(box);
        return createBaseViewHolder(root);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkQuestionBean item) {
        LinearLayout root = (LinearLayout) helper.itemView;
        int index = helper.getLayoutPosition() - getHeaderLayoutCount();
        ArrayList<Object> slots = answerList.get(index);
        int flag = slots.size() - 1;
        ((TextView) root.getChildAt(0)).setText((item.getNumber() > 0 ? item.getNumber() + ". " : "") + item.getTitle());
        RadioGroup choiceGroup = (RadioGroup) root.getChildAt(1);
        RadioGroup judgeGroup = (RadioGroup) root.getChildAt(2);
        LinearLayout box = (LinearLayout) root.getChildAt(3);
        choiceGroup.removeAllViews();
        judgeGroup.removeAllViews();
        box.removeAllViews();
        List<String> options = item.getOptions();
        if (HomeworkQuestionTypeBean.single_choice.equals(item.type) || HomeworkQuestionTypeBean.choice.equals(item.type)) {
            boolean single = HomeworkQuestionTypeBean.single_choice.equals(item.type);
            for (int i = 0; i < options.size(); i++) {
                View row = optionRow(root, i < LABELS.length ? LABELS[i] : "" + (i + 1), options.get(i),
                        single ? R.id.left_radio_tv : R.id.left_more_radio_tv, single ? R.id.radio_tv : R.id.more_radio_tv, Integer.valueOf(1).equals(slots.get(i)));
                row.setTag(i);
                row.setOnClickListener(single ? new ChoiceOptionClickListener(this, helper, flag) : new MultiChoiceOptionClickListener(this, helper, flag));
                (single ? choiceGroup : box).addView(row);
            }
        } else if (HomeworkQuestionTypeBean.determine.equals(item.type)) {
            for (int i = 0; i < options.size(); i++) {
                TextView judge = new TextView(root.getContext());
                judge.setId(R.id.judge_tv);
                judge.setText(options.get(i));
                judge.setGravity(Gravity.CENTER);
                int pad = DensityUtil.dpToPx(10);
                judge.setPadding(pad * 3, pad, pad * 3, pad);
                boolean chosen = Integer.valueOf(1).equals(slots.get(i));
                judge.setBackgroundResource(chosen ? R.drawable.shape_examoption_green : R.drawable.shape_exam_option_gray);
                judge.setTextColor(chosen ? Color.WHITE : Color.parseColor("#333333"));
                RelativeLayout row = new RelativeLayout(root.getContext());
                row.setPadding(0, pad, pad * 2, 0);
                row.addView(judge);
                row.setTag(i);
                row.setSelected(chosen);
                row.setOnClickListener(new JudgeOptionClickListener(this, helper, flag));
                judgeGroup.addView(row);
            }
        } else if (HomeworkQuestionTypeBean.fill.equals(item.type)) {
            fillIndex = flag;
            for (int i = 0; i < options.size(); i++) {
                EditText blank = inputField(root, "第" + (i + 1) + "空");
                blank.setTag(i);
                if (slots.get(i) instanceof String) blank.setText((String) slots.get(i));
                blank.addTextChangedListener(new FillBlankTextWatcher(this, helper, blank));
                box.addView(blank);
            }
        } else if (HomeworkQuestionTypeBean.essay.equals(item.type)) {
            essayIndex = flag;
            essayEdit = inputField(root, "请输入答案");
            essayEdit.setMinLines(4);
            essayEdit.setGravity(Gravity.TOP);
            essayEdit.setTag(index);
            essayEdit.setText(essayAnswers.get(index));
            essayEdit.addTextChangedListener(new EssayTextWatcher(this, essayEdit, helper));
            box.addView(essayEdit);
        }
    }

    private View optionRow(View parent, String label, String content, int labelId, int contentId, boolean chosen) {
        int pad = DensityUtil.dpToPx(10);
        RelativeLayout row = new RelativeLayout(parent.getContext());
        row.setId(R.id.option_b_rl);
        row.setPadding(pad, pad, pad, pad);
        row.setBackgroundResource(chosen ? R.drawable.shape_exam_option_green : R.drawable.shape_exam_option_gray);
        TextView left = new TextView(parent.getContext());
        left.setId(labelId);
        left.setText(label);
        left.setGravity(Gravity.CENTER);
        left.setBackgroundResource(chosen ? R.drawable.shape_examoption_half_green : R.drawable.shape_examoption_half_gray);
        left.setTextColor(chosen ? Color.WHITE : Color.parseColor("#333333"));
        row.addView(left, new RelativeLayout.LayoutParams(DensityUtil.dpToPx(24), DensityUtil.dpToPx(24)));
        TextView text = new TextView(parent.getContext());
        text.setId(contentId);
        text.setText(content);
        text.setTextColor(Color.parseColor("#333333"));
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.RIGHT_OF, labelId);
        textParams.addRule(RelativeLayout.CENTER_VERTICAL);
        textParams.leftMargin = pad;
        row.addView(text, textParams);
        row.setSelected(chosen);
        left.setSelected(chosen);
        text.setSelected(chosen);
        RadioGroup.LayoutParams rowParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = pad;
        row.setLayoutParams(rowParams);
        return row;
    }

    private EditText inputField(View parent, String hint) {
        EditText edit = new EditText(parent.getContext());
        edit.setHint(hint);
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        edit.setBackgroundResource(R.drawable.shape_exam_option_gray);
        int pad = DensityUtil.dpToPx(10);
        edit.setPadding(pad, pad, pad, pad);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = pad;
        edit.setLayoutParams(params);
        return edit;
    }
}
