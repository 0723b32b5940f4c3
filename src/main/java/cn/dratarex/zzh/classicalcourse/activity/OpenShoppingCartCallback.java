package cn.dratarex.zzh.classicalcourse.activity;

import cn.dratarex.zzh.callback.DualCallback;
import cn.dratarex.zzh.shopping.activity.ShoppingCarActivity;

// Callback navigating to the shopping cart page on success and doing nothing on failure.
class OpenShoppingCartCallback implements DualCallback {
    final GoodCourseDetailsActivity activity;

    OpenShoppingCartCallback(GoodCourseDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Only success opens the cart page. A failure leaves the user on the course page with nothing
     * shown.
     */
    @Override
    public void onSuccess() {
        activity.launchActivity(ShoppingCarActivity.class);
    }

    @Override
    public void onFailure() {}
}
