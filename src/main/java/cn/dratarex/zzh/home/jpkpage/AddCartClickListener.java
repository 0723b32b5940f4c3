/*
 * Handles child-view clicks on course list items to start adding a course to the cart. It reads
 * the clicked CourseBean from the adapter and drops the click if the course is already bought,
 * already in the cart, or has getIsBuy() of 0. Remaining clicks are debounced with ClickUtil. For
 * a verified user and a type-0 course it only shows a notice dialog; otherwise it stores the
 * course id and free flag on the fragment and asks the presenter for the profile check.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.view.View;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

class AddCartClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final JPKChildFragment fragment;

    AddCartClickListener(JPKChildFragment fragment) { this.fragment = fragment; }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CourseBean courseBean = (CourseBean) adapter.getData().get(position);
        if (courseBean.getBuyStatus() == 1 || courseBean.isAddCart() || courseBean.getIsBuy() == 0)
            return;
        switch (view.getId()) {
            case R.id.iv_add_cart:
            // Both cart views get the same handling; clicks on any other child view fall through
            // and do nothing.
            case R.id.add_shopping_cart:
                if (ClickUtil.isFastDoubleClick()) return;
                if (ZJApp.isVerifiedUser() && courseBean.getType() == 0) {
                    new SimpleCommonDialog(fragment.hostActivity, fragment.getString(R.string.weijian_dialog_info), "温馨提示", false, null).showSafely();
                } else {
                    // Records the chosen course, then checks the profile (showCheckInfo goes on
                    // to add it). isFreeCourse is true only for the three ids listed.
                    fragment.checkedId = courseBean.getId();
                    fragment.isFreeCourse = fragment.checkedId == 15319 || fragment.checkedId == 15318 || fragment.checkedId == 15320;
                    fragment.presenter.loadCheckInfo();
                }
                break;
        }
    }
}
