/*
 * Maps the four train-type radio buttons to searchParams.trainType values 1 to 4, resets to page
 * 1, closes the popup and hides the filter content. Type 4 hides the cart bar and shows the
 * special panel instead of the normal one, without loading anything. The other types show the
 * normal panel and reload the list with the parent's search text.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.view.View;
import android.widget.RadioGroup;

import cn.dratarex.app.R;

class TrainTypeListener implements RadioGroup.OnCheckedChangeListener {
    private final JPKChildFragment fragment;

    TrainTypeListener(JPKChildFragment fragment) { this.fragment = fragment; }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unlisted checked id keeps the previous trainType and still runs the steps below.
        switch (checkedId) {
            case R.id.rb_gangqian: fragment.searchParams.trainType = 1; break;
            case R.id.rb_zaigang: fragment.searchParams.trainType = 2; break;
            case R.id.rb_zhuangang: fragment.searchParams.trainType = 3; break;
            case R.id.rb_zhuanxiang: fragment.searchParams.trainType = 4; break;
        }
        fragment.pageNo = 1; fragment.trainTypePopup.dismiss();
        fragment.binding.filterContainer.filterContent.setVisibility(View.GONE);

        if (fragment.searchParams.trainType == 4) {
            fragment.binding.cartBar.setVisibility(View.GONE);
            fragment.binding.specialPanel.setVisibility(View.VISIBLE);
            fragment.binding.normalPanel.setVisibility(View.GONE);
        } else {
            fragment.binding.specialPanel.setVisibility(View.GONE);
            fragment.binding.normalPanel.setVisibility(View.VISIBLE);
            fragment.searchParams.name = ((JPKTabFragment) fragment.getParentFragment()).getSearchText();
            fragment.presenter.loadCourseList(fragment.searchParams.courseType, fragment.pageNo, 20, fragment.searchParams);
        }
    }
}
