/*
 * Calls PushHelper.init with ZJApp.appInstance; initPush runs it on a new thread.
 */
package cn.dratarex.app;

import cn.dratarex.zzh.push.PushHelper;

final class InitPushRunnable implements Runnable {

    @Override
    public void run() {
        PushHelper.init(ZJApp.appInstance);
    }
}
