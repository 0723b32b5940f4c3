package cn.dratarex.course.data;

class SocketReconnectListener implements d.a.b.a_2.a_3 {
    final SocketManager manager;

    SocketReconnectListener(SocketManager socketManager) {
        this.manager = socketManager;
    }

    @Override
    public void a(Object... objArr) {
        // Marks the manager connected again without calling the callback, so send resumes.
        this.manager.connected = true;
    }
}
