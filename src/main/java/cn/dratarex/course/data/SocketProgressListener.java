/*
 * Parses the first argument of the progress event as a JSON object and passes its integer lookTime
 * to onProgress, so {"lookTime":30} gives onProgress(30).
 */
package cn.dratarex.course.data;

import org.json.JSONObject;

class SocketProgressListener implements io.socket.emitter.Emitter.Listener {
    final SocketManager manager;

    SocketProgressListener(SocketManager socketManager) {
        this.manager = socketManager;
    }

    @Override
    public void call(Object... args) {
        if (this.manager.callback != null) {
            try {
                this.manager.callback.onProgress(new JSONObject(args[0].toString()).getInt("lookTime"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
