/*
 * Keeps one Socket.IO connection authenticated by token and key, forwards its events to a
 * SocketCallback, and lets callers emit messages while connected. The constructor connects
 * immediately. Listeners set the shared connected flag on connect, reconnect, error and
 * disconnect, and send checks that flag before emitting. Events that arrive before setCallback
 * still change connected but reach no callback.
 */
package cn.dratarex.course.data;

import cn.dratarex.app.SslConfig;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.text.MessageFormat;

public class SocketManager {
    SocketCallback callback;
    /**
     * Volatile because listener threads write this flag while callers of send read it.
     */
    public volatile boolean connected;
    /**
     * Guards emit so that concurrent send calls go out one at a time.
     */
    private Object lock;
    public Socket socket;

    public interface SocketCallback {
        void onConnect();

        void onConnectError();

        void onDisconnect();

        void onMessage(String code, String msg);

        /**
         * lookTime is the integer read from the JSON payload of the progress event.
         */
        void onProgress(int lookTime);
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
     * Emits message on the "message" event only while connected. Otherwise nothing is sent.
     */
    public boolean send(Object message) {
        if (this.connected) {
            synchronized (this.lock) {
                this.socket.emit("message", message);
            }
            // A true result only means the emit was issued while the flag was set.
            return true;
        }
        return false;
    }

    public void connect(String url, String token, String key) {
        try {
            // Connection options: websocket transport, TLS setup and the auth query
            IO.Options options = new IO.Options();
            options.transports = new String[]{"websocket"};
            options.reconnection = true;
            // Allows two reconnection tries one second apart, and gives each connection attempt
            // 5000 ms.
            options.reconnectionAttempts = 2;
            options.reconnectionDelay = 1000;
            options.timeout = 5000;
            options.forceNew = true;
            options.sslContext = SslConfig.getSslContext();
            options.hostnameVerifier = new SocketHostnameVerifier(this);
            // Values are inserted as given, so token abc and key k1 give token=abc&key=k1.
            options.query = MessageFormat.format("token={0}&key={1}", token, key);
            this.socket = IO.socket(url, options);
            this.socket.on("connect", new SocketConnectListener(this));
            this.socket.on("message", new SocketMessageListener(this));
            this.socket.on("reconnect", new SocketReconnectListener(this));
            this.socket.on("progress", new SocketProgressListener(this));
            this.socket.on("connect_error", new SocketConnectErrorListener(this));
            this.socket.on("disconnect", new SocketDisconnectListener(this));
            this.socket.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
