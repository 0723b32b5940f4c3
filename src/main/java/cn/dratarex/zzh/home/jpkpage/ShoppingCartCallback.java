/*
 * Syncs the course list with a cart list result. The cart list is stored on the fragment. When it
 * is non-empty, the summary is updated, each course whose id matches a cart item's cid for the
 * current year is marked as added, and the cart bar is shown. When it is null or empty, every
 * course is unmarked and the bar is hidden. Errors are ignored.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.view.View;

import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.common.model.ShoppingCarListModel;
import cn.dratarex.zzh.common.model.ShoppingCarModel;
import cn.dratarex.course.data.RxHelper;

import java.util.List;

class ShoppingCartCallback implements RxHelper.ResultCallback<ShoppingCarListModel> {
    private final JPKChildFragment fragment;

    ShoppingCartCallback(JPKChildFragment fragment) { this.fragment = fragment; }

    @Override
    public void onResult(ShoppingCarListModel entity) {
        fragment.shoppingCarList = entity != null && entity.getData() != null ? entity.getData().getList() : null;
        if (entity != null && entity.getData() != null && entity.getData().getList() != null
                && entity.getData().getList().size() > 0) {
            fragment.updateCartSummary(fragment.shoppingCarList);

            if (fragment.courseAdapter != null) {
                List<CourseBean> recommendList = fragment.courseAdapter.getData();
                for (int i = 0; i < recommendList.size(); i++) {
                    for (ShoppingCarModel item : fragment.shoppingCarList) {
                        // A fragment year of 0 matches any train year. Courses with no match keep
                        // their previous flag in this branch.
                        if (recommendList.get(i).getId() == item.getCid() && (fragment.year == item.getTrainYear() || fragment.year == 0)) {
                            recommendList.get(i).setAddCart(true);
                            // The payload makes notifyItemChanged a partial rebind of that row
                            // rather than a full one.
                            fragment.courseAdapter.notifyItemChanged(i, true);
                        }
                    }
                }
            }
            fragment.binding.cartBar.setVisibility(View.VISIBLE);
        } else {
            if (fragment.courseAdapter != null) {
                List<CourseBean> recommendList = fragment.courseAdapter.getData();
                for (int i = 0; i < recommendList.size(); i++) {
                    recommendList.get(i).setAddCart(false);
                    fragment.courseAdapter.notifyItemChanged(i, false);
                }
            }
            fragment.binding.cartBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
