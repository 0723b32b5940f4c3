/*
 * Restyles one bottom tab when the navigator selects or deselects it, and keeps HomeActivity's
 * state in step. Deselection sets the tab's plain icon and grey text. Selection sets the
 * highlighted icon and accent colour, records the index as currentPosition, and hides tipView.
 * tipView is shown again only on the home tab, for a role-19 user who is not verified. Tabs 2 and
 * 3 also move the view pager from here.
 */
package cn.dratarex.zzh.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class TabSelectionListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    final HomeTabAdapter adapter;
    final ImageView iconView;
    final TextView titleView;

    TabSelectionListener(HomeTabAdapter homeTabAdapter, ImageView imageView, TextView textView) {
        this.adapter = homeTabAdapter;
        this.iconView = imageView;
        this.titleView = textView;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (index == 0) {
            // Each index maps to its own plain icon; every deselected tab shares the same grey
            // text colour.
            this.iconView.setImageResource(R.mipmap.ic_home_enable);
        } else if (index == 1) {
            this.iconView.setImageResource(R.mipmap.ic_class_enable);
        } else if (index == 2) {
            this.iconView.setImageResource(R.mipmap.ic_study_enable);
        } else if (index == 3) {
            this.iconView.setImageResource(R.mipmap.ic_my_enable);
        }
        this.titleView.setTextColor(ContextCompat.getColor(adapter.homeActivity.activity, R.color.color_999999));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Hiding tipView first means that selecting any other tab clears a tip the home tab left
        // showing.
        adapter.homeActivity.binding.tipView.setVisibility(View.GONE);
        // LoginResultCallback.onError reads currentPosition to decide whether to show the tip.
        adapter.homeActivity.currentPosition = index;
        if (index == 0) {
            this.iconView.setImageResource(R.mipmap.ic_home_select);
            this.titleView.setTextColor(ContextCompat.getColor(adapter.homeActivity.activity, R.color.color_FD6F43));
            if (ZJApp.isRole19()) {
                if (!ZJApp.isVerifiedUser()) {
                    adapter.homeActivity.binding.tipView.setVisibility(View.VISIBLE);
                }
            }
        } else if (index == 1) {
            this.iconView.setImageResource(R.mipmap.ic_class_select);
            this.titleView.setTextColor(ContextCompat.getColor(adapter.homeActivity.activity, R.color.color_FD6F43));
        } else if (index == 2) {
            this.titleView.setTextColor(ContextCompat.getColor(adapter.homeActivity.activity, R.color.color_FD6F43));
            this.iconView.setImageResource(R.mipmap.ic_study_select);
            // Only tabs 2 and 3 move the pager here; tabs 0 and 1 are moved by HomeTabAdapter's
            // click handler.
            adapter.homeActivity.binding.viewPager.setCurrentItem(index);
        } else if (index == 3) {
            this.titleView.setTextColor(ContextCompat.getColor(adapter.homeActivity.activity, R.color.color_FD6F43));
            this.iconView.setImageResource(R.mipmap.ic_my_select);
            adapter.homeActivity.binding.viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
