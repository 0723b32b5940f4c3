package cn.dratarex.zzh.common.model;

/**
 * Envelope of the main API: {"message":{"errcode":200,"errinfo":"ok"},"data":...}. Subclasses
 * declare their own typed data field.
 */
public class BaseModel {

    private Message message;

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public static class Message {
        /**
         * 200 is success, 7003 an invalid token; anything else is an error shown with errinfo.
         */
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
