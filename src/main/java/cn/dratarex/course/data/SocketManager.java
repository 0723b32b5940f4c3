package cn.dratarex.course.data;

import cn.dratarex.app.SslConfig;

import io.socket.client.J;

import java.text.MessageFormat;

/**
 * Holds one Socket.IO client per instance and connects it from the constructor. The listener
 * classes keep connected in step with connection events and forward those events to callback.
 */
public class SocketManager {
    /**
     * Package-private so the listener classes can read it. It may be null, and every listener
     * checks for that.
     */
    SocketCallback callback;
    public boolean connected;
    /**
     * Serializes emits coming from different threads.
     */
    private Object lock;
    public J socket;

    public interface SocketCallback {
        void onConnect();

        void onConnectError();

        void onDisconnect();

        void onMessage(String str, String str2);

        void onProgress(int i);
    }

    public SocketManager(String url, String token, String key) {
        this.connected = false;
        this.lock = new Object();
        connect(url, token, key);
    }

    public void setCallback(SocketCallback socketCallback) {
        this.callback = socketCallback;
    }

    /**
     * Emits obj on the "message" event only while connected. Otherwise nothing is sent.
     */
    public boolean send(Object obj) {
        if (this.connected) {
            synchronized (this.lock) {
                this.socket.a("message", obj);
            }
        }
        return false;
    }

    /**
     * Any exception while building the options or the socket is printed and swallowed, and socket
     * keeps its previous value.
     */
    public void connect(String url, String token, String key) {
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
            options.j = new SocketHostnameVerifier(this);
            // The token and key are sent as query parameters, for example token=abc&key=k1.
            options.s = MessageFormat.format("token={0}&key={1}", new Object[]{token, key});
            this.socket = io.socket.client.b_2.a(url, options);
            // Each listener below holds this manager and updates its connected flag or calls
            // callback.
            this.socket.b("connect", new SocketConnectListener(this));
            this.socket.b("message", new SocketMessageListener(this));
            this.socket.b("reconnect", new SocketReconnectListener(this));
            this.socket.b("progress", new SocketProgressListener(this));
            this.socket.b("connect_error", new SocketConnectErrorListener(this));
            this.socket.b("disconnect", new SocketDisconnectListener(this));
            this.socket.d();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
