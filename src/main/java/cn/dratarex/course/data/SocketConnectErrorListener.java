/*
 * Handles connect_error for SocketManager. It calls onConnectError before clearing connected, so
 * inside the callback connected still holds its earlier value.
 */
package cn.dratarex.course.data;

class SocketConnectErrorListener implements io.socket.emitter.Emitter.Listener {
    final SocketManager manager;

    SocketConnectErrorListener(SocketManager socketManager) {
        this.manager = socketManager;
    }

    @Override
    public void call(Object... args) {
        if (this.manager.callback != null) {
            this.manager.callback.onConnectError();
        }
        this.manager.connected = false;
        System.out.println("-------EVENT_CONNECT_ERROR");
    }
}
