/*
 * Handles the connect_error event for InteractSocketManager. It clears the connected flag first,
 * then notifies the callback if one has been set, and logs the event.
 */
package cn.dratarex.course.data;

class InteractConnectErrorListener implements io.socket.emitter.Emitter.Listener {
    final InteractSocketManager manager;

    InteractConnectErrorListener(InteractSocketManager interactSocketManager) {
        this.manager = interactSocketManager;
    }

    @Override
    public void call(Object... args) {
        this.manager.connected = false;
        if (this.manager.callback != null) {
            this.manager.callback.onConnectError();
        }
        System.out.println("-------EVENT_CONNECT_ERROR");
    }
}
