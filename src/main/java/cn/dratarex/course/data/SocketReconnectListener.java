/*
 * On reconnect, only the connected flag is set back to true, which lets send emit again; no
 * callback is invoked.
 */
package cn.dratarex.course.data;

class SocketReconnectListener implements io.socket.emitter.Emitter.Listener {
    final SocketManager manager;

    SocketReconnectListener(SocketManager socketManager) {
        this.manager = socketManager;
    }

    @Override
    public void call(Object... args) {
        this.manager.connected = true;
    }
}
