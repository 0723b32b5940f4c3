/*
 * Lists the TEST, DEBUG and RELEASE modes as enum constants.
 */
package cn.dratarex.zzh.common;

public enum DevModeEnum {
    /**
     * 测试环境
     */
    TEST,
    /**
     * 调试环境
     */
    DEBUG,
    /**
     * 上线环境
     */
    RELEASE;
}
