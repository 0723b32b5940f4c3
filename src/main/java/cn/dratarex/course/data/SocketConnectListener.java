/*
 * Handles the connect event. It sets the volatile connected flag, which lets SocketManager.send
 * emit, then calls onConnect if a callback exists.
 */
package cn.dratarex.course.data;

class SocketConnectListener implements io.socket.emitter.Emitter.Listener {
    final SocketManager manager;

    SocketConnectListener(SocketManager socketManager) {
        this.manager = socketManager;
    }

    @Override
    public void call(Object... args) {
        this.manager.connected = true;
        if (this.manager.callback != null) {
            this.manager.callback.onConnect();
        }
        System.out.println("-------socketConnect");
    }
}
