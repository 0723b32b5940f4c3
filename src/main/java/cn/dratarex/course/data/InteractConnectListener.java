/*
 * Handles the connect event. It marks the manager as connected before calling onConnect, so the
 * callback already sees connected as true.
 */
package cn.dratarex.course.data;

class InteractConnectListener implements io.socket.emitter.Emitter.Listener {
    final InteractSocketManager manager;

    InteractConnectListener(InteractSocketManager interactSocketManager) {
        this.manager = interactSocketManager;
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
