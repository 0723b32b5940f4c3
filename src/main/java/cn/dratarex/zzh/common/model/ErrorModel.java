package cn.dratarex.zzh.common.model;

/**
 * Body of a non-2xx HTTP answer: {"status":500,"error":"..."}.
 */
public class ErrorModel {

    private int status;
    private String error;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }
}
