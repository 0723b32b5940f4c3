package cn.dratarex.zzh.bean;

/**
 * Envelope of the main API with an untyped payload: Gson gives data as a LinkedTreeMap, a list, a
 * String, a Boolean or a Double.
 */
public class BaseBeanModel {

    public Message message;
    public Object data;

    public Message getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    public static class Message {
        private int errcode;
        private String errinfo;

        public int getErrcode() {
            return errcode;
        }

        public String getErrinfo() {
            return errinfo;
        }
    }
}
