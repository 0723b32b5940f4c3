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
        // Set first because the search listener reads currentTab to pick which list to reload.
        activity.currentTab = position;
        // Cleared before the reload below, so the keyword passed there is read after the box is
        // emptied.
        activity.binding.etSearch.setText("");
        switch (activity.currentTab) {
            case (0):
                // A fresh parameter map is taken for each event before the tab label is added.
                activity.eventParams = AnalyticsHelper.getEventParams();
                activity.eventParams.put("key_my_order_status", "全部订单");
                AnalyticsHelper.logEventWithParams(activity.activity, "my_center_order_status", activity.eventParams);
                // The numeric argument for each tab must match the one OrderSearchEditorListener
                // passes for the same tab.
                activity.allOrders.loadOrders(3, activity.getSearchKeyword());
                break;
            case (1):
                activity.eventParams = AnalyticsHelper.getEventParams();
                activity.eventParams.put("key_my_order_status", "未开发票");
                AnalyticsHelper.logEventWithParams(activity.activity, "my_center_order_status", activity.eventParams);
                activity.notInvoiced.loadOrders(2, activity.getSearchKeyword());
                break;
            case (2):
                activity.eventParams = AnalyticsHelper.getEventParams();
                activity.eventParams.put("key_my_order_status", "已开发票");
                AnalyticsHelper.logEventWithParams(activity.activity, "my_center_order_status", activity.eventParams);
                activity.invoiced.loadOrders(1, activity.getSearchKeyword());
                break;
            case (3):
                activity.eventParams = AnalyticsHelper.getEventParams();
                activity.eventParams.put("key_my_order_status", "补开发票");
                AnalyticsHelper.logEventWithParams(activity.activity, "my_center_order_status", activity.eventParams);
                activity.reissueInvoice.loadOrders(activity.getSearchKeyword());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
