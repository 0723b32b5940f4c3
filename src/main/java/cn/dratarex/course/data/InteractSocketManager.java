/*
 * Opens a Socket.IO connection for a lesson's interaction channel and routes its lifecycle and
 * message events to one InteractCallback. The constructor connects at once, so events fired before
 * setCallback reach no callback, though the listeners still update connected. Each listener holds
 * this manager and writes connected and reads callback directly.
 */
package cn.dratarex.course.data;

import cn.dratarex.app.SslConfig;
import cn.dratarex.zzh.bean.YKTInteractModel;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.text.MessageFormat;

public class InteractSocketManager {
    InteractCallback callback;
    public Socket socket;
    public boolean connected;
    private Object lock;

    /**
     * Implemented by the caller and registered through setCallback; onMessage receives the model
     * already parsed from JSON.
     */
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

    public void connect(String url, String token, String authentId, String lessonId) {
        try {
            // Connection options: websocket transport, TLS setup and the auth query
            IO.Options options = new IO.Options();
            options.transports = new String[]{"websocket"};
            options.reconnection = true;
            // Allows up to two reconnection tries one second apart, and each connection attempt
            // times out after 5000 ms.
            options.reconnectionAttempts = 2;
            options.reconnectionDelay = 1000;
            options.timeout = 5000;
            // forceNew gives this socket its own connection instead of sharing one with other
            // sockets to the same host.
            options.forceNew = true;
            options.sslContext = SslConfig.getSslContext();
            options.hostnameVerifier = new InteractHostnameVerifier(this);
            // MessageFormat inserts the values as given, without URL encoding, so token abc,
            // authentId 7 and lessonId 9 give token=abc&authentId=7&lessonId=9.
            options.query = MessageFormat.format("token={0}&authentId={1}&lessonId={2}", token, authentId, lessonId);
            this.socket = IO.socket(url, options);
            this.socket.on("connect", new InteractConnectListener(this));
            this.socket.on("message", new InteractMessageListener(this));
            this.socket.on("reconnect", new InteractReconnectListener(this));
            this.socket.on("connect_error", new InteractConnectErrorListener(this));
            this.socket.on("disconnect", new InteractDisconnectListener(this));
            // Listeners are registered before connect so that the first connect or connect_error
            // event is not missed.
            this.socket.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
