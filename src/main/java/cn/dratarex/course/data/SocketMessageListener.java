package cn.dratarex.course.data;

class SocketMessageListener implements io.socket.emitter.Emitter.Listener {
    final SocketManager manager;

    SocketMessageListener(SocketManager socketManager) {
        this.manager = socketManager;
    }

    @Override
    public void call(Object... objArr) {
        // Requires a non-null first argument. A null second argument is passed on as an empty
        // string.
        if (this.manager.callback != null && objArr != null && objArr[0] != null) {
            this.manager.callback.onMessage(objArr[0] == null ? "" : objArr[0].toString(), objArr.length < 2 || objArr[1] == null ? "" : objArr[1].toString());
        }
    }
}
