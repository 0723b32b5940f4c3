package cn.dratarex.zzh.data.net.service;

import android.util.Log;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Logs the life of a web socket opened by the service generators.
 */
public class SocketListener extends WebSocketListener {
    private static final String TAG = "SocketListener";

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        Log.i(TAG, "open");
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        Log.i(TAG, "message: " + text);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        Log.i(TAG, "closed: " + code + " " + reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Log.e(TAG, "failure", t);
    }
}
