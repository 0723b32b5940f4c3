/*
 * Handles the reconnect event by logging only; unlike the connect listener, it leaves the
 * connected flag and the callback untouched.
 */
package cn.dratarex.course.data;

class InteractReconnectListener implements io.socket.emitter.Emitter.Listener {
    final InteractSocketManager manager;

    InteractReconnectListener(InteractSocketManager interactSocketManager) {
        this.manager = interactSocketManager;
    }

    @Override
    public void call(Object... args) {
        System.out.println("-------EVENT_RECONNECT");
    }
}
