/*
 * Implements the industry classification adapter's item callback for the home fragment; each click
 * arrives with the clicked view and its position.
 */
package cn.dratarex.zzh.home.fragment;

import android.view.View;

import cn.dratarex.zzh.home.adapter.IndustrycCassifyAdapter;

class IndustryItemClickListener implements IndustrycCassifyAdapter.IndustryItemCallback{
    final HomeFragment fragment;

    IndustryItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
