/*
 * Runs an exam: a ViewPager pages through a fixed set of questions, and answers collects the
 * answer list that the question pages post back as ResultEventBean events, indexed by question.
 * initViews builds the views and the empty answers list; initListeners needs both, and it starts
 * the countdown, loads the questions and adds one empty answer slot per question before the
 * adapter gets them. The id field tracks the current page, and the next and previous buttons and
 * the answer sheet move it. Submitting checks every slot and opens a confirmation dialog whose
 * callback leads to either the submission screen or the result screen.
 */
package cn.dratarex.zzh.study_examination.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.databinding.ActivityExamBinding;
import cn.dratarex.zzh.dialog.RegisterDialog;
import cn.dratarex.zzh.study_examination.adapter.QuestionPagerAdapter;
import cn.dratarex.zzh.study_examination.model.HomeworkQuestionBean;
import cn.dratarex.zzh.study_examination.model.ResultEventBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 考试
 */
public class ExamActivity extends BaseActivity implements View.OnClickListener {

    private ActivityExamBinding binding;
    private QuestionPagerAdapter adapter;
    private ArrayList<HomeworkQuestionBean> list;
    private ArrayList<HomeworkQuestionBean> linkageList;
    /**
     * One answer list per question, in the same order as list; the same object is sent to
     * CardActivity and handed to the pager adapter. Its size must equal list's, because onEvent
     * writes to it by index.
     */
    public ArrayList<ArrayList<Object>> answers;
    private ArrayList<Object> answer;
    /**
     * Also the slot that onEvent writes to; the next and previous buttons clamp it to
     * 0..list.size() - 1.
     */
    private int id; //查看答题卡之后返回 重新来的页码 跳转到指定页
    private boolean isDone = false;  //做没做完
    @Override
    protected void initViews() {
        super.initViews();

        // initListeners adds slots to this list and assumes it already exists.
        answers = new ArrayList<>();

        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleLayout.setListener(this);
        binding.setListener(this);
        binding.titleLayout.tvTitle.setText("考试");
        binding.titleLayout.ivRight.setImageResource(R.mipmap.datika);
        binding.nextTv.setOnClickListener(this);
        binding.previousTv.setOnClickListener(this);
        binding.submiteTv.setOnClickListener(this);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 is the request code used when opening CardActivity and 101 is the result code
        // CardPositionListener sets. Backing out of the answer sheet gives a different result
        // code, so the page stays where it was and data is not read.
        if (requestCode == 100){
            if (resultCode == 101){

                id = data.getIntExtra("position",0);

                binding.viewPager.setCurrentItem(id);
                // Labels are 1-based: the int addition runs before the string concatenation, so
                // position 2 shows "3".
                binding.currentTv.setText(1+id+"");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        binding.countdownTv.init("%s", 100L);
        binding.countdownTv.start(0);

        // Must run before the lines below, which size themselves from list.
        loadQuestions();
        binding.totalTv.setText(list.size() + "");
        // Adds one fresh empty list per question, so six questions give six slots. This keeps
        // answers.set(id, ...) in onEvent in range and lets submit see unanswered questions as
        // empty.
        for (int i = 0; i < list.size(); i++) {
            answer = new ArrayList<>();
            answers.add(answer);
        }
        // The adapter is handed this same answers object, whose slots this activity updates.
        adapter = new QuestionPagerAdapter(activity, list, answers);
        binding.viewPager.setAdapter(adapter);

    }

    /**
     * 提示对话框
     *
     * @param message 提示内容
     * @param left 按钮文字
     * @param onViewClickListener 按钮点击回调
     * @return 对话框
     */
    private RegisterDialog showConfirmDialog(String message, String left, OnViewClickListener onViewClickListener) {
        RegisterDialog dialog = new RegisterDialog(this, -1);
        dialog.showSafely();
        dialog.setTitleText("提示");
        dialog.setContent(message);
        dialog.hideLeaveButton();
        dialog.setNextText(left);
        // The dialog is cancelled before the callback runs, so the prompt closes even when the
        // callback starts another screen; with a null callback the button only dismisses it.
        dialog.getNextButton().setOnClickListener(v -> {
            dialog.cancel();
            if (onViewClickListener != null) {
                onViewClickListener.onClick(v);
            }
        });

        return dialog;
    }

    private void loadQuestions() {
        // Builds six hard-coded questions; their order in list sets both the page order and the
        // answers index.
        list = new ArrayList<>();
        linkageList = new ArrayList<>();
        //单选
        ArrayList<String> s_options = new ArrayList<>();
        s_options.add("薛之谦");
        s_options.add("双笙");
        s_options.add("火箭少女");
        s_options.add("洛天依");
        HomeworkQuestionBean sbean = new HomeworkQuestionBean();
        sbean.type = HomeworkQuestionBean.HomeworkQuestionTypeBean.single_choice;
        sbean.setOptions(s_options);
        sbean.setNumber(1);
        sbean.setTitle("很久很久以前\n" + "巨龙突然出现\n" + "带来灾难\n" + "带走了公主又消失不见\n" + "王国十分危险\n" + "世间谁最勇敢\n"
                + "一位勇者赶来\n" + "大声喊\n" + "问：这首歌谁唱的");
        //多选
        ArrayList<String> m_options = new ArrayList<>();
        m_options.add("应当按照多数仲裁员的意见作出裁决");
        m_options.add("应当有仲裁庭达成一致意见作出在裁决");
        m_options.add("按照首席仲裁员的意见作出裁决");
        m_options.add("提请仲裁委员会作出裁决");
        HomeworkQuestionBean mbean = new HomeworkQuestionBean();
        mbean.type = HomeworkQuestionBean.HomeworkQuestionTypeBean.choice;
        mbean.setOptions(m_options);
        mbean.setNumber(2);
        mbean.setTitle("薛之谦2");
        //填空
        ArrayList<String> f_options = new ArrayList<>();
        f_options.add("");
        f_options.add("");
        HomeworkQuestionBean fbean = new HomeworkQuestionBean();
        fbean.type = HomeworkQuestionBean.HomeworkQuestionTypeBean.fill;
        fbean.setOptions(f_options);
        fbean.setNumber(3);
        fbean.setTitle("薛之谦3");
        //判断
        ArrayList<String> d_options = new ArrayList<>();
        d_options.add("正确");
        d_options.add("错误");
        HomeworkQuestionBean dbean = new HomeworkQuestionBean();
        dbean.type = HomeworkQuestionBean.HomeworkQuestionTypeBean.determine;
        dbean.setOptions(d_options);
        dbean.setNumber(4);
        dbean.setTitle("薛之谦4");
        //简答
        ArrayList<String> e_options = new ArrayList<>();
        e_options.add("");
        HomeworkQuestionBean ebean = new HomeworkQuestionBean();
        ebean.type = HomeworkQuestionBean.HomeworkQuestionTypeBean.essay;
        ebean.setOptions(e_options);
        ebean.setNumber(5);
        ebean.setTitle("薛之谦5");
        //材料
        ArrayList<String> c_options = new ArrayList<>();
        c_options.add("");
        HomeworkQuestionBean cbean = new HomeworkQuestionBean();
        cbean.type = HomeworkQuestionBean.HomeworkQuestionTypeBean.material;
        cbean.setOptions(c_options);
        // The material question gets no number, and its sub-questions are the same five bean
        // objects already placed in list, so a change to one shows through both.
        linkageList.add(sbean);
        linkageList.add(mbean);
        linkageList.add(fbean);
        linkageList.add(dbean);
        linkageList.add(ebean);
        cbean.setSubQuestions((List<HomeworkQuestionBean>) linkageList);
        cbean.setTitle("薛之谦6");
        list.add(sbean);
        list.add(mbean);
        list.add(fbean);
        list.add(dbean);
        list.add(ebean);
        list.add(cbean);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivRight:
                Intent intent = new Intent(ExamActivity.this, CardActivity.class);
                intent.putExtra("resultList", answers);
                startActivityForResult(intent,100);
                break;
            case R.id.next_tv:
                // Example with six questions: from id 5, id becomes 6, the toast fires and the
                // clamp below resets it to 5; from id 4 it becomes 5 and passes unchanged.
                id += 1;
                if (id >= list.size()) {
                    ToastUtil.postTextToast("当前是最后一题");
                }
                if (id >= list.size() - 1) {
                    id = list.size() - 1;

                }
                binding.viewPager.setCurrentItem(id);
                binding.currentTv.setText(1 + id + "");
                break;
            case R.id.previous_tv:
                // From id 0 this gives -1, which shows the toast and is then reset to 0, so the
                // pager never gets a negative index.
                id -= 1;
                if (id < 0) {
                    ToastUtil.postTextToast("当前是第一题");

                }
                if (id < 0) {
                    id = 0;
                }
                binding.viewPager.setCurrentItem(id);

                binding.currentTv.setText(1 + id + "");

                break;
            case R.id.submite_tv:
                //做完了弹框交卷，否则弹框退出
                isDone = true;
                for (ArrayList<Object> a : answers) {
                    if (a == null || a.isEmpty()) {
                        isDone = false;
                    }
                }
                // Both branches open the same one-button dialog and differ only in the listener. A
                // fully answered exam goes to the submission screen through ToCrossExamListener,
                // and an incomplete one goes to the result screen through ToExamResultListener.
                if (isDone == true) {
                    showConfirmDialog("确认交卷吗？", "交卷", new ToCrossExamListener(ExamActivity.this));
                } else {
                    showConfirmDialog("您还有题目未做,确定退出吗?", "确认", new ToExamResultListener(ExamActivity.this));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.countdownTv.stop();

    }

    /**
     * 试题响应
     */
    @Subscribe
    public void onEvent(ResultEventBean event) {
        // Each handled type stores the event body as the answer list for the page at id, replacing
        // the previous list, and unlisted types are ignored. The body must be an ArrayList, or the
        // cast throws.
        switch (event.getType()) {
            case 9000:
                answers.set(id, (ArrayList<Object>) event.getMessageBody());
                break;
            case 9001:
                answers.set(id, (ArrayList<Object>) event.getMessageBody());

                break;
            case 9002:
                answers.set(id, (ArrayList<Object>) event.getMessageBody());

                break;
            case 9003:
                answers.set(id, (ArrayList<Object>) event.getMessageBody());

                break;
            case 9004:
                answers.set(id, (ArrayList<Object>) event.getMessageBody());

                break;
            case 9005:
                answers.set(id, (ArrayList<Object>) event.getMessageBody());

                break;
            default:
                break;
        }

    }

    protected int confirmExit() {
        return R.layout.activity_exam;
    }

    @Override
    public boolean isEventBusEnabled() {
        // Needed for onEvent to receive ResultEventBean.
        return true;
    }


}
