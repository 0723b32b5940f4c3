package cn.dratarex.zzh.data.livenet.bean;

/**
 * Envelope of the live API: {"status":true,"code":"200","msg":"","data":...}. code is numeric text.
 */
public class BaseLiveModel {

    private boolean status;
    private String code;
    private String msg;
    private Object data;

    public boolean isStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
