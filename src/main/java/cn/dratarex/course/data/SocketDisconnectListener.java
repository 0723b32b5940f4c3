package cn.dratarex.course.data;

/**
 * Notifies the callback first and then clears connected. onDisconnect therefore still sees
 * connected as true.
 */
class SocketDisconnectListener implements d.a.b.a_2.a_3 {
    final SocketManager manager;

    SocketDisconnectListener(SocketManager socketManager) {
        this.manager = socketManager;
    }

    @Override
    public void a(Object... objArr) {
        if (this.manager.callback != null) {
            this.manager.callback.onDisconnect();
        }
        this.manager.connected = false;
        System.out.println("-------EVENT_DISCONNECT");
    }
}
