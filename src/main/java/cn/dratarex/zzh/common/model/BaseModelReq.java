/*
 * Request holder pairing a public reqSn string with an untyped data payload.
 */
package cn.dratarex.zzh.common.model;

import java.io.Serializable;

/**
 * 基本参数的请求配置类
 */

public class BaseModelReq implements Serializable {
    public String reqSn;
    public Object data;
}
