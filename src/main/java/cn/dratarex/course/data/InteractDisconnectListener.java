package cn.dratarex.course.data;

/**
 * Unlike SocketDisconnectListener, this clears connected before the callback runs. onDisconnect
 * therefore already sees false.
 */
class InteractDisconnectListener implements d.a.b.a_2.a_3 {
    final InteractSocketManager manager;

    InteractDisconnectListener(InteractSocketManager interactSocketManager) {
        this.manager = interactSocketManager;
    }

    @Override
    public void a(Object... objArr) {
        this.manager.connected = false;
        if (this.manager.callback != null) {
            this.manager.callback.onDisconnect();
        }
        System.out.println("-------EVENT_DISCONNECT");
    }
}
