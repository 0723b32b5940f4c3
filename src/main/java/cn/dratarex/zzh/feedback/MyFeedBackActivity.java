/*
 * Feedback screen with five type tabs, each backed by a fragment that builds the type-specific
 * part of the request, plus shared name, phone and email fields. initViews reads the starting
 * type, page identifier and return number from the intent, builds the tab list and fragment list
 * in matching order, and shows the starting fragment. Tab clicks update feedBackType and swap
 * fragments. On submit, the fragment for the current type supplies a request, validated contact
 * fields are added, and the result is posted through ApiRepository.
 */
package cn.dratarex.zzh.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.FeedBackType;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityMyFeedBackBinding;
import cn.dratarex.zzh.feedback.fragment.FeedBackFragment;
import cn.dratarex.zzh.feedback.fragment.TeacherFeedBackFragment;

import java.util.ArrayList;
import java.util.List;

public class MyFeedBackActivity extends BaseActivity {

    ActivityMyFeedBackBinding binding;
    TeacherFeedBackFragment courseSuggestionFragment;//教师名师建议增加课程
    TeacherFeedBackFragment teacherSuggestionFragment;//教师名师建议增加讲师
    FeedBackFragment platformFragment;
    TeacherFeedBackFragment lecturerApplyFragment;//教师名师申请入驻讲师
    FeedBackFragment otherFragment;
    private ApiRepository dataManager;
    private FeedBackTypeAdapter typeAdapter;
    /**
     * Its int code is sent as the model, so the extra must be present before submit.
     */
    private FeedType feedBackModel;         //页面的标识
    int feedBackType; //1建议增加讲师, 2平台优化建议 , 3其它 0建议增加课程 4:申请讲师入驻
    /**
     * Intent extra that is -1 when absent; it is sent as text and also decides isPlayAD.
     */
    int returnNum;
    /**
     * switchFragment hides this fragment, so each caller updates it right after a switch.
     */
    private Fragment currentFragment;
    /**
     * Position in both feedBackTypes and fragments, which share one order: 0 course, 1 teacher, 2
     * platform, 3 lecturer apply, 4 other.
     */
    private  int selectedIndex;
    String content= "";  //联系电话
    String name = ""; //联系人姓名
    String email = ""; //邮箱
    /**
     * Filled once by confirmExit, which appends to this same list and returns it.
     */
    List<Fragment> fragments = new ArrayList<>();
    InputFilter inputFilter = new SpecialCharFilter(this);
    private List<FeedBackType> feedBackTypes = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * mVpNumber becomes returnNum, and feedBackModel travels as a Serializable extra.
     */
    public static void start(Context context, int feedBackType, FeedType feedBackModel, int mVpNumber) {
        Intent intent = new Intent(context, MyFeedBackActivity.class);
        intent.putExtra("feedBackType", feedBackType);
        intent.putExtra("feedBackModel", feedBackModel);
        intent.putExtra("returnNum", mVpNumber);
        context.startActivity(intent);
    }

    // 提交意见反馈
    private void submitFeedback() {
        FeedBackReqBean feed = new FeedBackReqBean();
        // Each type code maps to its fragment; a code outside 0 to 4 keeps the empty bean created
        // above.
        switch (feedBackType) {
            case 0:
                feed = courseSuggestionFragment.buildFeedBackRequest();
                break;
            case 1:
                feed = teacherSuggestionFragment.buildFeedBackRequest();
                break;
            case 2:
                feed = platformFragment.buildRequest();
                break;
            case 3:
                feed = otherFragment.buildRequest();
                break;
            case 4:
                feed = lecturerApplyFragment.buildFeedBackRequest();
                break;
        }
        // A request the fragment marked invalid stops the submit before the contact fields are
        // read.
        if (!feed.valid) return;
        content      = binding.etPhone.getText().toString().trim();
        name         = binding.etName.getText().toString().trim();
        email        = binding.etEmail.getText().toString().trim();
        // Name is required only for type 4. Phone is always required and must pass isPhone. Email
        // is checked only when filled.
        if(TextUtils.isEmpty(name) && feedBackType==4){
            ToastUtil.postTextToast("请输入您的姓名");
            return;
        }
        if(TextUtils.isEmpty(content)){
            ToastUtil.postTextToast("请输入联系电话");
            return;
        }
        if(!TextUtils.isEmpty(content) && !StringUtil2.isPhone(content)){
            ToastUtil.postTextToast("手机号格式不正确，请重新输入");
            return;
        }
        if(!TextUtils.isEmpty(email) && !StringUtil2.isEmail(email)){
            ToastUtil.postTextToast("邮箱地址格式不正确，请重新输入");
            return;
        }
        // Type and model are sent as text, e.g. type 2 with FeedType.JPK gives feedbackType "2"
        // and model "1".
        feed.feedbackType = feedBackType+"";
        feed.email = email;
        feed.username = name;
        feed.tel = content;
        feed.model = feedBackModel.getFeedType()+"";
        feed.returnNum =  returnNum+"";
        // isPlayAD is 1 when no return number was given; e.g. returnNum 2 is sent as "2" with
        // flag -1.
        feed.isPlayAD = returnNum== -1?1:-1;

        // Loading is shown before the request; FeedBackResultCallback handles the outcome.
        showLoading();
        dataManager.submitFeedback(feed, new FeedBackResultCallback(this));
    }

    // 切换Fragment
    private void switchFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // If a fragment is already showing, hide it and show the target, adding the target to the
        // container on first use; if none is showing, just add the target.
        if (currentFragment != null) {
            if (getFragment(index).isAdded()) {
                transaction.hide(currentFragment).show(getFragment(index)).commit();
            } else {
                transaction.hide(currentFragment).add(R.id.feed_back_framelayout, getFragment(index)).commit();
            }
        } else {
            transaction.add(R.id.feed_back_framelayout, getFragment(index)).commit();
        }
    }

    // 获取Fragment
    private Fragment getFragment(int index) {
        return fragments.get(index);
    }

    @Override
    protected void initViews() {


        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setOnClick(this);
        binding.includeTitle.setOnClick(this);
        dataManager = ApiRepository.getInstance();
        // Missing extras default to type 3 (other) and return number -1.
        feedBackType = getIntent().getIntExtra("feedBackType", 3);
        feedBackModel = (FeedType) getIntent().getSerializableExtra("feedBackModel");
        returnNum = getIntent().getIntExtra("returnNum",-1);
        binding.includeTitle.tvTitle.setText("意见反馈");

        //初始化类型
        feedBackTypes.add(new FeedBackType("建议增加课程", 0, feedBackType == 0));
        // Type 4 is listed before type 3 so that each tab position matches the fragment at the
        // same index; the intent's type starts checked.
        feedBackTypes.add(new FeedBackType("建议增加讲师", 1, 1 == feedBackType));
        feedBackTypes.add(new FeedBackType("平台优化建议", 2, 2 == feedBackType));
        feedBackTypes.add(new FeedBackType("申请入驻讲师", 4, 4 == feedBackType));
        feedBackTypes.add(new FeedBackType("其他", 3, 3 == feedBackType));
        typeAdapter = new FeedBackTypeAdapter(feedBackTypes);
        // Tapping the current type again returns early, so switchFragment never hides and reshows
        // the same fragment.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            FeedBackType type = (FeedBackType)adapter.getData().get(position);
            if (feedBackType == type.getFeedBackType()){//一样类型的选项没必要切换
                return;}
            if (!type.isChecked()) {
                // The loop variable shadows the feedBackType field, which stays unchanged until it
                // is reassigned below.
                for (FeedBackType feedBackType : feedBackTypes) {
                    feedBackType.setChecked(false);
                }
                type.setChecked(true);
                adapter.notifyDataSetChanged();
            }
            //重新赋值
            feedBackType = type.getFeedBackType();
            // The name-required mark follows the type 4 rule in submitFeedback.
            if( feedBackType == 4){
                binding.nameRequired.setVisibility(View.VISIBLE);
            }else{
                binding.nameRequired.setVisibility(View.INVISIBLE);
            }
            // position indexes fragments directly because both lists share one order.
            selectedIndex = position;
            switchFragment(selectedIndex);
            currentFragment = getFragment(selectedIndex);
        });
        binding.nameRequired.setVisibility(View.INVISIBLE);
        // Three columns put the five types on two rows.
        binding.rvFeedBackType.setLayoutManager(new GridLayoutManager(this,3));
        binding.rvFeedBackType.setAdapter(typeAdapter);
        // Signed-in users get their account name filled in.
        if(AccountPrefs.isAccountSigned()){
            binding.etName.setText(AccountPrefs.getAccountUserName());
        }
        // Must run only once, since each confirmExit call appends five more fragments.
        fragments = confirmExit();
        // Maps the type code to a list position: 4 gives 3, 3 gives 4, and others keep their
        // value; an out-of-range code such as 7 falls back to position 0.
        if(feedBackType == 4){
            selectedIndex = 3;
            binding.nameRequired.setVisibility(View.VISIBLE);
        }else if(feedBackType == 3){
            selectedIndex = 4;
        }else{
            selectedIndex = feedBackType;
        }
        if(selectedIndex > fragments.size() -1||selectedIndex<0){
            selectedIndex = 0;
        }
        switchFragment(selectedIndex);
        // currentFragment is still null during this first switch, so the switch only adds.
        currentFragment = getFragment(selectedIndex);
    }

    protected int getLayoutId() {
        return R.layout.activity_my_feed_back;
    }


    public List<Fragment> confirmExit() {
        // Each TeacherFeedBackFragment receives the type code it serves: 0, 1 or 4.
        courseSuggestionFragment = TeacherFeedBackFragment.newInstance(0);
        teacherSuggestionFragment = TeacherFeedBackFragment.newInstance(1);
        platformFragment = new FeedBackFragment();
        lecturerApplyFragment = TeacherFeedBackFragment.newInstance(4);
        otherFragment = new FeedBackFragment();
        fragments.add(courseSuggestionFragment);
        fragments.add(teacherSuggestionFragment);
        fragments.add(platformFragment);
        fragments.add(lecturerApplyFragment);
        fragments.add(otherFragment);
        return fragments;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_submit:
                submitFeedback();
                break;
        }
    }
}
