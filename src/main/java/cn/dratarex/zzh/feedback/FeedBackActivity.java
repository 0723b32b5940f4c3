/*
 * Collects a feedback form with content, name, optional contact details and an industry choice,
 * and posts it through ApiRepository. Clicks route through onClick: the industry row fetches
 * industries on the first tap and reopens the same dialog on later taps. Submit checks the content
 * first, then submitFeedback validates the contact and industry fields and builds the request. The
 * three industry index fields are shared with the dialog listeners in this package, which read and
 * update them on dismiss.
 */
package cn.dratarex.zzh.feedback;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.IndustryModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityFeedBackBinding;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity {

    ActivityFeedBackBinding binding;
    private ApiRepository dataManager;
    private String feedBackModelJson;        //页面标识
    private String submitContent;            //文本内容
    /**
     * The dismiss listener toggles select flags on these items by index, so the index fields below
     * must stay within this list's bounds.
     */
    List<IndustryModel.DataBean> industries = new ArrayList<>();
    int selectedIndustryIndex = -1;  //记录上次点击的item下标
    int pendingIndustryIndex = -1;  //记录即将点击的item下标
    int previousIndustryIndex = -1;  //记录下前一个选中的下标下标
    /**
     * Stays null until a dialog is assigned; onClick uses null to decide whether industries must
     * be fetched first.
     */
    FeedBackIndustryDialog industryDialog;
    /**
     * Read from the form only when the first industry is selected.
     */
    String industryInfo;
    private InputFilter spaceFilter = new SpaceInputFilter(this);
    InputFilter specialCharFilter = new SpecialCharInputFilter(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * feedBackModel names the page the feedback is about; it is sent as the model.
     */
    public static void openThis(android.content.Context context, String feedBackModel) {
        context.startActivity(new android.content.Intent(context, FeedBackActivity.class).putExtra("feedBackModel", feedBackModel));
    }

    // 获取行业信息
    private void requestIndustries() {
        // Results arrive through an IndustrySelectCallback bound to this activity; dataManager
        // must already be set by initViews.
        dataManager.getIndustries(new IndustrySelectCallback(this));
    }

    // 提交意见反馈
    private void submitFeedback() {
        // For signed-in users these stay empty strings, because the contact fields are read only
        // when no account is signed in.
        String email = "";
        String qq = "";
        String telNum = "";
        String userName = binding.etName.getText().toString();
        //非登录状态
        if (!AccountPrefs.isAccountSigned()) {
            // Each contact value is optional: phone and email are checked only when non-empty, and
            // QQ is not checked. A failed check shows a toast and stops the submit.
            telNum = binding.etPhone.getText().toString().trim();
            qq = binding.etQq.getText().toString().trim();
            email = binding.etEmail.getText().toString().trim();
            //校验手机号码
            if (!TextUtils.isEmpty(telNum) && !StringUtil2.isPhone(telNum)) {
                ToastUtil.postTextToast("手机号格式不正确");
                return;
            }
            if (!TextUtils.isEmpty(email) && !StringUtil2.isEmail(email)) {
                ToastUtil.postTextToast("邮箱格式不正确");
                return;
            }
        }

        //选中第一项行业时必须填写行业信息
        if (selectedIndustryIndex == 0) {
            // Index 0 requires typed industry text; any other index, including -1 for no choice,
            // skips this check.
            industryInfo = binding.etIndustry.getText().toString().trim();
            if (TextUtils.isEmpty(industryInfo)) {
                showToast("请填写行业信息");
                return;
            }
        }
        FeedBackReqBean feed = new FeedBackReqBean();
        feed.model = feedBackModelJson;
        feed.content = submitContent;
        feed.username = userName;
        feed.tel = telNum;
        feed.email = email;
        feed.qq = qq;
        // Sent as text, e.g. no choice gives "-1" and the third industry gives "2".
        feed.industry = selectedIndustryIndex + "";
        // industryInfo is assigned above only for index 0; for any other index it keeps whatever
        // value the field already holds.
        feed.industryName = industryInfo;
        // submitContent was set and checked in onClick just before this call; SubmitResultCallback
        // then shows a success dialog or a toast.
        dataManager.submitFeedback(feed, new SubmitResultCallback(this));

    }

    @Override
    protected void initViews() {
        // confirmExit supplies the layout id; the binding must exist before the field setup below.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setOnClick(this);
        binding.includeTitle.setOnClick(this);
        dataManager = ApiRepository.getInstance();
        // The page identifier passed in by openThis becomes the request model.
        feedBackModelJson = getIntent().getStringExtra("feedBackModel");
        binding.includeTitle.tvTitle.setText("填写资料");
        // Email, industry and content reject special characters and cap length at 30, 50 and 100;
        // QQ and name also drop a typed single space.
        binding.etEmail.setFilters(new InputFilter[]{specialCharFilter, new InputFilter.LengthFilter(30)});
        binding.etIndustry.setFilters(new InputFilter[]{specialCharFilter, new InputFilter.LengthFilter(50)});
        binding.etContent.setFilters(new InputFilter[]{specialCharFilter, new InputFilter.LengthFilter(100)});
        binding.etQq.setFilters(new InputFilter[]{spaceFilter, specialCharFilter, new InputFilter.LengthFilter(30)});
        binding.etName.setFilters(new InputFilter[]{spaceFilter, specialCharFilter, new InputFilter.LengthFilter(50)});
        //未登录状态才显示
        if (!AccountPrefs.isAccountSigned()) {
            // Shown only for guests, which matches submitFeedback reading these fields only when
            // not signed in.
            binding.llContact.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ll_industry:
                // A missing dialog means industries were never loaded, so show loading and fetch;
                // later taps reopen the same dialog, keeping earlier selection flags.
                if (industryDialog == null) {
                    showLoading();
                    requestIndustries();
                } else {
                    industryDialog.showSafely();
                }
                break;
            case R.id.tv_submit:
                // Content is trimmed and required here, so submitFeedback relies on submitContent
                // being non-empty.
                submitContent = binding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(submitContent)) {
                    showToast("请填写建议增加的课程");
                    return;
                }
                submitFeedback();
                break;
        }


    }

    /**
     * Returns the layout id that initViews inflates.
     */
    protected int confirmExit() {
        return R.layout.activity_feed_back;
    }
}
