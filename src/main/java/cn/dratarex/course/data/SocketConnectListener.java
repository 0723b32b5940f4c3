package cn.dratarex.course.data;

class SocketConnectListener implements d.a.b.a_2.a_3 {
    final SocketManager manager;

    SocketConnectListener(SocketManager socketManager) {
        this.manager = socketManager;
    }

    @Override
    public void a(Object... objArr) {
        // This is set before the callback so code in onConnect can already send.
        this.manager.connected = true;
        if (this.manager.callback != null) {
            this.manager.callback.onConnect();
        }
        System.out.println("-------socketConnect");
    }
}
