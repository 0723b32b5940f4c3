/*
 * Plain holder for a failed request's status code, error text and message.
 */
package cn.dratarex.zzh.data.net;

/**
 * 网络请求错误
 */
public class RequestError {
    public int status;
    public String error;
    public String message;
}
