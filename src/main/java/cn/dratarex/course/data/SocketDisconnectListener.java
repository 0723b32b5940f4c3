/*
 * Handles disconnect by notifying onDisconnect first and only then clearing connected; after that,
 * send returns false without emitting.
 */
package cn.dratarex.course.data;

class SocketDisconnectListener implements io.socket.emitter.Emitter.Listener {
    final SocketManager manager;

    SocketDisconnectListener(SocketManager socketManager) {
        this.manager = socketManager;
    }

    @Override
    public void call(Object... args) {
        if (this.manager.callback != null) {
            this.manager.callback.onDisconnect();
        }
        this.manager.connected = false;
        System.out.println("-------EVENT_DISCONNECT");
    }
}
