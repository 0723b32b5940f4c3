/*
 * Looks for the current course in the fetched cart. A match sets the "in cart" price text and
 * inCart, and whenever the list is non-empty the cart count and cart layout are shown.
 */
package cn.dratarex.zzh.classicalcourse.activity;

import android.view.View;

import cn.dratarex.zzh.common.model.ShoppingCarListModel;
import cn.dratarex.zzh.common.model.ShoppingCarModel;
import cn.dratarex.course.data.RxHelper;

// Shopping cart check callback, marking the course as already in the cart and showing the cart count.
class ShoppingCarCheckCallback implements RxHelper.ResultCallback<ShoppingCarListModel> {
    final GoodCourseDetailsActivity activity;

    ShoppingCarCheckCallback(GoodCourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ShoppingCarListModel model) {
        // A null or empty cart returns early, leaving the cart layout and text as they were.
        if (model == null || model.getData() == null || model.getData().getList() == null || model.getData().getList().size() <= 0) {
            return;
        }
        for (ShoppingCarModel car : model.getData().getList()) {
            // A yearTrain or trainType of 0 on the activity matches any value. For example,
            // courseId 12, yearTrain 0 and trainType 2 match a cart item with cid 12, any year and
            // type 2.
            if (activity.courseId == car.getCid() &&
                    (activity.yearTrain == car.getTrainYear() || activity.yearTrain == 0) &&
                    (activity.trainType == car.getTrainType() || activity.trainType == 0)) {
                activity.binding.cartStatusText.setText("¥ " + activity.courseDetail.getPrice() + " 已加入购物车");
                activity.inCart = true;
                // Only the first matching item is used.
                break;
            }
        }
        // The count covers every item in the cart, not only the matches.
        activity.binding.cartCountText.setText(model.getData().getList().size() + "");
        activity.binding.cartLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String msg, int code) {}
}
