/*
 * Runs the personal-center tab. It binds the layout, shows either the signed-in user's name and
 * avatar or a sign-in prompt, and routes each menu tap to its screen. Every resume re-runs
 * tryLazyLoad, so the header follows the current AccountPrefs state after signing in or out
 * elsewhere. Most entries need a signed-in account. For guests they fall back to face login when a
 * user code is stored and the face-login flag is 1; otherwise they go to the password login
 * screen, usually logging a label that names the entry. PwdPresenter is created lazily and reports
 * back through the ProgressView callback.
 */
package cn.dratarex.zzh.home.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.ZJApp;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.coupon.activity.CouponActivity;
import cn.dratarex.zzh.databinding.FragmentMyBinding;
import cn.dratarex.zzh.feedback.FeedType;
import cn.dratarex.zzh.feedback.MyFeedBackActivity;
import cn.dratarex.zzh.helpercenter.HelpActivity;
import cn.dratarex.zzh.home.presenter.PwdPresenter;
import cn.dratarex.zzh.home.view.ProgressView;
import cn.dratarex.login.FaceLoginActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.login.activity.SelectUnitActivity;
import cn.dratarex.zzh.message.activity.MessageActivity;
import cn.dratarex.zzh.order.activity.OrderActivity;
import cn.dratarex.zzh.resetpwd.activity.ResetPwdActivity;
import cn.dratarex.zzh.setting.activity.AboutUsActivity;
import cn.dratarex.zzh.setting.activity.SafeCenterActivity;
import cn.dratarex.zzh.setting.activity.SettingActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingCarActivity;

public class MyFragment extends BaseFragment<ProgressView, PwdPresenter> implements ProgressView {

    /**
     * Bound from rootView on every tryLazyLoad call, and null until the first call.
     */
    private FragmentMyBinding binding;
    //存储头像的原始url
    private String avatarUrl;
    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * ProgressView callback that launches ResetPwdActivity with the received flag passed through
     * unchanged.
     */
    @Override
    public void setRefreshing(boolean active) {
        ResetPwdActivity.start(hostActivity,active);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.titleBar.ivBack.setVisibility(View.GONE);
        binding.titleBar.tvTitle.setText("我 的");
    }
    /**
     * Lazy loading is off; the header is filled from onResume through tryLazyLoad instead.
     */
    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * Called on every resume. It rebinds the view, repeats the title bar setup, creates the
     * presenter once, and refreshes the header from AccountPrefs.
     */
    @Override
    protected void tryLazyLoad() {
        binding= DataBindingUtil.bind(rootView);
        binding.setOnClick(this);
        binding.titleBar.ivBack.setVisibility(View.GONE);
        binding.titleBar.tvTitle.setText("我 的");
        // The presenter is kept across resumes, so it is only built on the first call.
        if(presenter==null){
            presenter=new PwdPresenter(this);
        }
        // A signed-in user gets the account name, an edit hint and a presenter.reset() call. A
        // guest gets the login label and a sync hint instead.
        if(AccountPrefs.isAccountSigned()){
            binding.tvUserName.setVisibility(View.VISIBLE);
            binding.tvLogin.setVisibility(View.GONE);
            presenter.reset();
            binding.tvUserName.setText(AccountPrefs.getAccountUserName());
            binding.tvUserHint.setText("点击修改个人资料");
        }else{
            binding.tvUserName.setVisibility(View.GONE);
            binding.tvLogin.setVisibility(View.VISIBLE);
            binding.tvUserHint.setText("登录后，自动同步账号所有资料");
        }
        // The avatar is reloaded only when the user is signed in and the stored head URL differs
        // from the cached avatarUrl. For example, cache "a" with stored "a" skips the load, while
        // stored "b" loads "b" and caches it.
        if(avatarUrl!=null&&avatarUrl.equals(AccountPrefs.getAccountHead())||
                !AccountPrefs.isAccountSigned()){//刷新过，即不刷新
            // Signing out clears the cache and shows the placeholder. After signing back in, the
            // first resume therefore reloads the avatar even if the URL is unchanged.
            if(!AccountPrefs.isAccountSigned()){
                avatarUrl=null;
                ImageLoader.loadImage(getActivity(), binding.ivAvatar, R.mipmap.zj_header);
            }
        }else{
            ImageLoader.loadImage(getActivity(), binding.ivAvatar, AccountPrefs.getAccountHead());
            avatarUrl=AccountPrefs.getAccountHead();
        }
    }

    /**
     * Dispatches on the clicked view id; any id not listed does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Signed-in users go to the unit selection screen, and guests follow the shared login
            // fallback.
            case R.id.rl_my_center://个人中心
                if(AccountPrefs.isAccountSigned()){
                    openActivity(SelectUnitActivity.class);
                }else{
                    // Face login is chosen only when a user code is stored and the face-login flag
                    // equals 1. Otherwise the login page open is logged with this entry's label
                    // before the login screen opens.
                    if(!TextUtils.isEmpty(UserPrefs.getUserCode())&&UserPrefs.getUserFaceLogin()==1){
                        openActivity(FaceLoginActivity.class);
                    }else{
                        AnalyticsHelper.logLoginPageOpen(hostActivity,"个人中心修改信息");
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_my_message://消息中心
                // isFastClick debounces rapid repeat taps. The message, reset-password and
                // settings entries return early on a repeat.
                if(ClickUtil.isFastClick())return;
                if(AccountPrefs.isAccountSigned()){
                    MessageActivity.start(getActivity());
                }else{
                    if(!TextUtils.isEmpty(UserPrefs.getUserCode())&&UserPrefs.getUserFaceLogin()==1){
                        openActivity(FaceLoginActivity.class);
                    }else{
                        AnalyticsHelper.logLoginPageOpen(hostActivity,"消息中心");
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_my_order://全部订单
                // The order event is logged before the sign-in check, so taps by guests are
                // counted too.
                AnalyticsHelper.logEvent(hostActivity,"my_center_order");
                if(AccountPrefs.isAccountSigned()){
                    // For signed-in users the order list opens only when ZJApp.isDebuggable
                    // returns true; otherwise the tap ends after logging. The coupon and cart
                    // entries follow the same rule.
                    if(!ZJApp.isDebuggable(hostActivity))return;
                    OrderActivity.start(getActivity(),0);
                }else{
                    if(!TextUtils.isEmpty(UserPrefs.getUserCode())&&UserPrefs.getUserFaceLogin()==1){
                        openActivity(FaceLoginActivity.class);
                    }else{
                        AnalyticsHelper.logLoginPageOpen(hostActivity,"全部订单");
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_my_coupon://优惠卷
                AnalyticsHelper.logEvent(hostActivity,"my_center_coupon");
                if(AccountPrefs.isAccountSigned()){
                    if(!ZJApp.isDebuggable(hostActivity))return;
                    openActivity(CouponActivity.class);
                }else{
                    if(!TextUtils.isEmpty(UserPrefs.getUserCode())&&UserPrefs.getUserFaceLogin()==1){
                        openActivity(FaceLoginActivity.class);
                    }else{
                        AnalyticsHelper.logLoginPageOpen(hostActivity,"优惠券");
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_my_car://购物车
                AnalyticsHelper.logEvent(hostActivity,"my_center_car");
                if(AccountPrefs.isAccountSigned()){
                    if(!ZJApp.isDebuggable(hostActivity))return;
                    openActivity(ShoppingCarActivity.class);
                }else{
                    if(!TextUtils.isEmpty(UserPrefs.getUserCode())&&UserPrefs.getUserFaceLogin()==1){
                        openActivity(FaceLoginActivity.class);
                    }else{
                        AnalyticsHelper.logLoginPageOpen(hostActivity,"购物车");
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_help_center://帮助中心
                AnalyticsHelper.logEvent(hostActivity,"my_center_help");
                openActivity(HelpActivity.class);
                break;
            case R.id.ll_my_reset_pwd://修改密码
                if(ClickUtil.isFastClick())return;
                if(AccountPrefs.isAccountSigned()){
                    // Signed-in users ask the presenter for the password status of the stored user
                    // code rather than opening a screen directly.
                    presenter.loadPwdStatus(UserPrefs.getUserCode());
                }else{
                    if(!TextUtils.isEmpty(UserPrefs.getUserCode())&&UserPrefs.getUserFaceLogin()==1){
                        openActivity(FaceLoginActivity.class);
                    }else{
                        AnalyticsHelper.logLoginPageOpen(hostActivity,"修改密码");
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_my_setting://设置
                if(ClickUtil.isFastClick())return;
                if(AccountPrefs.isAccountSigned()){
                    openActivity(SettingActivity.class);
                }else{
                    if(!TextUtils.isEmpty(UserPrefs.getUserCode())&&UserPrefs.getUserFaceLogin()==1){
                        openActivity(FaceLoginActivity.class);
                    }else {
                        // Unlike the other guest paths, this one opens the login screen without
                        // logging a login page event.
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_safe_center://安全中心
                // The safe center, help, feedback and about-us entries open without any sign-in
                // check.
                openActivity(SafeCenterActivity.class);
                break;
            case R.id.ll_feed_back://意见反馈
                MyFeedBackActivity.start(hostActivity,2,FeedType.GRZX,0);
                break;
            case R.id.ll_about_us://关于我们
                openActivity(AboutUsActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        // tryLazyLoad runs before super.onResume(), so the header is refreshed each time the tab
        // comes back.
        tryLazyLoad();
        super.onResume();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }
}
