package cn.dratarex.zzh.study_examination.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.exercise.adapter.ExerciseMaterialAdapter;
import cn.dratarex.zzh.study_examination.model.HomeworkQuestionBean;
import cn.dratarex.zzh.study_examination.model.HomeworkQuestionBean.HomeworkQuestionTypeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One exam page per question. A material question shows its text and then its own questions;
 * any other page shows the type and the one question. Each page writes its answers into its slot
 * of answers.
 */
public class QuestionPagerAdapter extends PagerAdapter {
    private final Activity activity;
    private final ArrayList<HomeworkQuestionBean> questions;
    private final ArrayList<ArrayList<Object>> answers;

    public QuestionPagerAdapter(Activity activity, ArrayList<HomeworkQuestionBean> questions, ArrayList<ArrayList<Object>> answers) {
        this.activity = activity;
        this.questions = questions;
        this.answers = answers;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        HomeworkQuestionBean question = questions.get(position);
        boolean material = HomeworkQuestionTypeBean.material.equals(question.type);
        List<HomeworkQuestionBean> items = material ? question.getSubQuestions() : Collections.singletonList(question);
        ExerciseMaterialAdapter adapter = new ExerciseMaterialAdapter(items, answers.get(position));
        TextView header = new TextView(activity);
        int pad = DensityUtil.dpToPx(15);
        header.setPadding(pad, pad, pad, 0);
        header.setTextColor(Color.parseColor("#333333"));
        header.setTextSize(15);
        header.setText(material ? question.getTitle() : typeName(question.type));
        adapter.addHeaderView(header);
        RecyclerView page = new RecyclerView(activity);
        page.setLayoutManager(new LinearLayoutManager(activity));
        page.setAdapter(adapter);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private static String typeName(String type) {
        if (HomeworkQuestionTypeBean.single_choice.equals(type)) return "单选题";
        if (HomeworkQuestionTypeBean.choice.equals(type)) return "多选题";
        if (HomeworkQuestionTypeBean.fill.equals(type)) return "填空题";
        if (HomeworkQuestionTypeBean.determine.equals(type)) return "判断题";
        if (HomeworkQuestionTypeBean.essay.equals(type)) return "简答题";
        return "";
    }
}
