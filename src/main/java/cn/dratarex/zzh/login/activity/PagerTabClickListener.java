/*
 * Click handler for one tab of ForgetPswTabAdapter. It moves the forget-password ViewPager to the
 * index captured when the tab view was built.
 */
package cn.dratarex.zzh.login.activity;

import android.view.View;

class PagerTabClickListener implements View.OnClickListener {
    final ForgetPswTabAdapter adapter;
    final int position;
    PagerTabClickListener(ForgetPswTabAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.binding.viewPager.setCurrentItem(position);
    }
}
