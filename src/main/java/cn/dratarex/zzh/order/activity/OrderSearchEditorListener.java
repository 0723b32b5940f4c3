/*
 * Runs a search when the keyboard's search action fires in the order screen's search box. It
 * reloads the fragment of the selected page with the current keyword, using the same page mapping
 * as OrderPageChangeListener.
 */
package cn.dratarex.zzh.order.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class OrderSearchEditorListener implements TextView.OnEditorActionListener {
    private final OrderActivity activity;

    OrderSearchEditorListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // currentPosition remembers the page this search ran on, while selectPosition is kept
            // current by the page change listener.
            activity.currentPosition = activity.selectPosition;
            switch (activity.selectPosition) {
                case (0):
                    activity.allFragment.reloadOrders(3, activity.getSearchKeyword());
                    break;
                case (1):
                    activity.noInvoiceFragment.reloadOrders(2, activity.getSearchKeyword());
                    break;
                case (2):
                    activity.invoiceFragment.reloadOrders(1, activity.getSearchKeyword());
                    break;
                case (3):
                    activity.onceInvoiceFragment.searchOrders(activity.getSearchKeyword());
                    break;
                default:
                    break;
            }
            // Returning true consumes the search action. Any other action returns false, so the
            // editor's default handling still runs.
            return true;
        }
        return false;
    }
}
