/*
 * Builds the bottom tab bar for the home pager from the activity's titles array, one icon-and-text
 * tab per title, with no indicator drawn. Each tab gets a TabSelectionListener that swaps its icon
 * and colour. It also gets a click handler that decides whether the pager may move. Tab 0 always
 * switches. Tabs 1 to 3 switch only for a signed-in account; otherwise they send the user to face
 * login or password login.
 */
package cn.dratarex.zzh.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.login.FaceLoginActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class HomeTabAdapter extends CommonNavigatorAdapter {
    final HomeActivity homeActivity;

    HomeTabAdapter(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public int getCount() {
        // A null titles array gives zero tabs instead of a crash, so the bar stays empty until
        // titles are assigned.
        if (this.homeActivity.titles == null) {
            return 0;
        }
        return this.homeActivity.titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null leaves the bar without a sliding indicator, so selection shows only
        // through TabSelectionListener's icon and colour changes.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null);
        final ImageView imageView = (ImageView) contentView.findViewById(R.id.title_img);
        final TextView textView = (TextView) contentView.findViewById(R.id.title_text);
        // Every tab starts with the launcher icon, and TabSelectionListener replaces it when that
        // tab is selected or deselected.
        imageView.setImageResource(R.mipmap.ic_launcher);
        textView.setText(this.homeActivity.titles[index]);
        commonPagerTitleView.setContentView(contentView);
        commonPagerTitleView.setOnPagerTitleChangeListener(new TabSelectionListener(this, imageView, textView));
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                if (index == 0) {
                    HomeTabAdapter.this.homeActivity.binding.viewPager.setCurrentItem(index);
                } else if (index == 1 || index == 2 || index == 3) {
                    if (!AccountPrefs.isAccountSigned()) {
                        // Face login is offered only when a user code is stored and the face-login
                        // flag equals 1. With an empty code or a flag of 0, the login page opens
                        // and the visit is logged with its source label.
                        if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                            HomeTabAdapter.this.homeActivity.launchActivity(FaceLoginActivity.class);
                        } else {
                            AnalyticsHelper.logLoginPageOpen(HomeTabAdapter.this.homeActivity.activity, "首页底部按钮");
                            HomeTabAdapter.this.homeActivity.launchActivity(LoginActivity.class);
                        }
                    } else {
                        // A signed-in user switches pages directly, and TabSelectionListener then
                        // restyles the tabs.
                        HomeTabAdapter.this.homeActivity.binding.viewPager.setCurrentItem(index);
                    }
                }
            }
        });
        return commonPagerTitleView;
    }
}
