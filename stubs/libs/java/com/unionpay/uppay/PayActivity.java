// Plain stand-in for the UnionPay plug-in's payment screen (a billing service; not served by any registry).
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Answers its caller as the plug-in does, through the result's "pay_result" extra. No UnionPay service is reachable,
 * so the answer is always "fail": the order stays unpaid.
 */
public class PayActivity extends Activity {
    public static final String EXTRA_TN = "tn";
    public static final String EXTRA_MODE = "mode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", "fail"));
        finish();
    }
}
