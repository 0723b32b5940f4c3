/*
 * Handles the disconnect event. It clears the connected flag, then forwards onDisconnect if a
 * callback is registered, and logs the event.
 */
package cn.dratarex.course.data;

class InteractDisconnectListener implements io.socket.emitter.Emitter.Listener {
    final InteractSocketManager manager;

    InteractDisconnectListener(InteractSocketManager interactSocketManager) {
        this.manager = interactSocketManager;
    }

    @Override
    public void call(Object... args) {
        this.manager.connected = false;
        if (this.manager.callback != null) {
            this.manager.callback.onDisconnect();
        }
        System.out.println("-------EVENT_DISCONNECT");
    }
}
