package cn.dratarex.zzh.common.manager;

public interface CommonConstants {
    /**
     * Same text as this package's root, cn.dratarex.zzh.
     */
    String APP_ID = "cn.dratarex.zzh";
}
