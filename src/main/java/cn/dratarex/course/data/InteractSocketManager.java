package cn.dratarex.course.data;

import cn.dratarex.app.SslConfig;
import cn.dratarex.zzh.bean.YKTInteractModel;

import io.socket.client.J;

import java.text.MessageFormat;

/**
 * Works like SocketManager, but it authenticates per lesson and delivers parsed interaction
 * messages. It has no send method and no progress event.
 */
public class InteractSocketManager {
    InteractCallback callback;
    public J socket;
    public boolean connected;
    private Object lock;

    public interface InteractCallback {
        void onConnect();

        void onConnectError();

        void onDisconnect();

        void onMessage(YKTInteractModel yKTInteractModel);
    }

    public InteractSocketManager(String url, String token, String authentId, String lessonId) {
        this.connected = false;
        this.lock = new Object();
        connect(url, token, authentId, lessonId);
    }

    public void setCallback(InteractCallback interactCallback) {
        this.callback = interactCallback;
    }

    /**
     * Any exception while building the options or the socket is printed and swallowed, and socket
     * keeps its previous value.
     */
    public void connect(String url, String token, String authentId, String lessonId) {
        try {
            // Connection options: websocket transport, TLS setup and the auth query
            io.socket.client.b_2.a_2 options = new io.socket.client.b_2.a_2();
            options.o = new String[]{"websocket"};
            options.t = true;
            options.u = 2;
            options.v = 1000;
            options.y = 5000;
            options.z = true;
            options.i = SslConfig.getSslContext();
            options.j = new InteractHostnameVerifier(this);
            // The query carries token, authentId and lessonId, for example
            // token=abc&authentId=7&lessonId=42.
            options.s = MessageFormat.format("token={0}&authentId={1}&lessonId={2}", new Object[]{token, authentId, lessonId});
            this.socket = io.socket.client.b_2.a(url, options);
            // Listens for the same events as SocketManager except progress. Each listener holds
            // this manager.
            this.socket.b("connect", new InteractConnectListener(this));
            this.socket.b("message", new InteractMessageListener(this));
            this.socket.b("reconnect", new InteractReconnectListener(this));
            this.socket.b("connect_error", new InteractConnectErrorListener(this));
            this.socket.b("disconnect", new InteractDisconnectListener(this));
            this.socket.d();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
