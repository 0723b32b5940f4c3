package cn.dratarex.app;

import cn.dratarex.zzh.push.PushInitializer;

/**
 * Runs on the thread started by initPush; needs appInstance to be set.
 */
final class InitPushRunnable implements Runnable {

    @Override
    public void run() {
        PushInitializer.initPush(ZJApp.appInstance);
    }
}
