package cn.dratarex.course.data;

/**
 * Only logs. connected keeps whatever value the last connect or disconnect event left.
 */
class InteractReconnectListener implements d.a.b.a_2.a_3 {
    final InteractSocketManager manager;

    InteractReconnectListener(InteractSocketManager interactSocketManager) {
        this.manager = interactSocketManager;
    }

    @Override
    public void a(Object... objArr) {
        System.out.println("-------EVENT_RECONNECT");
    }
}
