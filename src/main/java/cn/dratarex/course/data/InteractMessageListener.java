/*
 * Turns each message event into a YKTInteractModel by parsing the string form of the first
 * argument as JSON with the app's Gson, then hands the model to the callback.
 */
package cn.dratarex.course.data;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.YKTInteractModel;

class InteractMessageListener implements io.socket.emitter.Emitter.Listener {
    final InteractSocketManager manager;

    InteractMessageListener(InteractSocketManager interactSocketManager) {
        this.manager = interactSocketManager;
    }

    @Override
    public void call(Object... args) {
        // Events with no arguments, or events arriving before setCallback, are dropped.
        if (args != null && args.length > 0 && this.manager.callback != null) {
            this.manager.callback.onMessage(ZJApp.getGson().fromJson(args[0].toString(), YKTInteractModel.class));
        }
    }
}
