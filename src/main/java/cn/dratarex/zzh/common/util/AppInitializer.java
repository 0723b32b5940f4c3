package cn.dratarex.zzh.common.util;

import cn.dratarex.app.ZJApp;

import com.umeng.commonsdk.UMConfigure;

/**
 * Start-up work that needs no consent. SDKs that collect data wait for the agreement
 * (ZJApp.initPush, ZJApp.initCrashReport).
 */
public class AppInitializer {

    public static void init(ZJApp app) {
        UMConfigure.setLogEnabled(ZJApp.isDebuggable(app));
    }
}
