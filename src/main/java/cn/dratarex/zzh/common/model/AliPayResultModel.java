package cn.dratarex.zzh.common.model;

import java.util.Map;

/**
 * Result map of an Alipay payV2 call: resultStatus 9000 is paid, 8000 pending, 6001 cancelled.
 */
public class AliPayResultModel {
    private String resultStatus;

    public AliPayResultModel(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
