// Plain stand-in for UnionPay's UPPayAssistEx (a billing service; not served by any registry), written from the app's callers.
package com.unionpay;

import android.content.Context;

/** No UnionPay service is reachable: payment never starts, so nothing is paid. */
public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
