/*
 * Forwards a message event as two strings, the first argument as code and the second as msg. A
 * missing or null second argument becomes an empty string, so arguments ("200") give
 * onMessage("200", "").
 */
package cn.dratarex.course.data;

class SocketMessageListener implements io.socket.emitter.Emitter.Listener {
    final SocketManager manager;

    SocketMessageListener(SocketManager socketManager) {
        this.manager = socketManager;
    }

    @Override
    public void call(Object... args) {
        if (this.manager.callback != null && args != null && args[0] != null) {
            this.manager.callback.onMessage(args[0] == null ? "" : args[0].toString(), args.length < 2 || args[1] == null ? "" : args[1].toString());
        }
    }
}
