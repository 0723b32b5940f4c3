/*
 * Reacts to a tab change on the order screen's pager. It records the new page, clears the search
 * box, logs an analytics event naming the page's status, and reloads that page's fragment with the
 * current search keyword. Pages 0 to 2 call reloadOrders with codes 3, 2 and 1, page 3 calls
 * searchOrders, and any other position does nothing. OrderSearchEditorListener repeats the same
 * page-to-fragment mapping, so the two must change together.
 */
package cn.dratarex.zzh.order.activity;

import androidx.viewpager.widget.ViewPager;

import cn.dratarex.app.AnalyticsHelper;

class OrderPageChangeListener implements ViewPager.OnPageChangeListener {
    private final OrderActivity activity;

    OrderPageChangeListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Set first because the search listener reads selectPosition to pick which list to reload.
        activity.selectPosition = position;
        activity.binding.etSearch.setText("");
        switch (activity.selectPosition) {
            case (0):
                // Each case takes a fresh parameter map from AnalyticsHelper and stores it in
                // activity.params; only the status label differs between the cases.
                activity.params = AnalyticsHelper.getEventParams();
                activity.params.put("key_my_order_status", "全部订单");
                AnalyticsHelper.logEventWithParams(activity.activity, "my_center_order_status", activity.params);
                activity.allFragment.reloadOrders(3, activity.getSearchKeyword());
                break;
            case (1):
                activity.params = AnalyticsHelper.getEventParams();
                activity.params.put("key_my_order_status", "未开发票");
                AnalyticsHelper.logEventWithParams(activity.activity, "my_center_order_status", activity.params);
                activity.noInvoiceFragment.reloadOrders(2, activity.getSearchKeyword());
                break;
            case (2):
                activity.params = AnalyticsHelper.getEventParams();
                activity.params.put("key_my_order_status", "已开发票");
                AnalyticsHelper.logEventWithParams(activity.activity, "my_center_order_status", activity.params);
                activity.invoiceFragment.reloadOrders(1, activity.getSearchKeyword());
                break;
            case (3):
                activity.params = AnalyticsHelper.getEventParams();
                activity.params.put("key_my_order_status", "补开发票");
                AnalyticsHelper.logEventWithParams(activity.activity, "my_center_order_status", activity.params);
                activity.onceInvoiceFragment.searchOrders(activity.getSearchKeyword());
                break;
            default:
                break;
        }
    }

    /**
     * Scroll progress and scroll state changes need no handling here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
