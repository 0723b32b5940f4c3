/*
 * Maps player status codes to play-time reporting over the activity's static socket. State 1
 * (playing) sets the lesson's playing flag, starts a new play session id, opens or reuses the
 * socket and starts the page timer. State 2 clears the flag, stops the timer and sends message 2
 * if connected. State 0 starts a new session and, when the network is up, reconnects or creates
 * the socket. State 3 stops the timer and sends message 2.
 */
package cn.dratarex.zzh.weijian.activity;

import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.course.data.SocketManager;
import cn.dratarex.zzh.data.config.ServerConfig;
import cn.jzvd.Jzvd;

class PlayStateListener implements Jzvd.PlayStatusListener {
    final WeiJianProjectCourseDetailActivity activity;

    PlayStateListener(WeiJianProjectCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayStatus(int state) {
        if (state == 1) {
            activity.runOnUiThread(new PlayStartRunnable(this));
            // The session id is the current time in milliseconds as text, so each start gets a new
            // id.
            activity.playSessionId = String.valueOf(System.currentTimeMillis());
            // A new socket is opened when none exists, the current one is disconnected, or the
            // last report was for another lesson. Otherwise the existing socket receives message 3.
            if (activity.socketManager == null || !activity.socketManager.connected
                    || activity.lastReportedId != activity.currentLesson.getId()) {
                if (activity.socketManager != null) {
                    // skipNextPlay is set and the page timer is cancelled before the old socket
                    // closes; startPageTimer below restarts the timer.
                    activity.skipNextPlay = true;
                    activity.socketManager.socket.close();
                    activity.cancelPageTimer();
                }
                activity.socketManager = new SocketManager(ServerConfig.lookTimeUrl,
                        AccountPrefs.getAccountToken(),
                        activity.playSessionId
                );
                // The activity receives the new socket's callbacks.
                activity.socketManager.setCallback(activity);
            } else {
                activity.socketManager.send(activity.buildSocketMessage(3));
            }
            // Runs in both branches, so periodic reporting resumes whether the socket was replaced
            // or reused.
            activity.startPageTimer();
        } else if (state == 2) {
            //停止播放视频记录时长
            activity.runOnUiThread(new PlayStopRunnable(this));
            activity.cancelPageTimer();
            if (activity.socketManager != null && activity.socketManager.connected) {
                activity.socketManager.send(activity.buildSocketMessage(2));
            }
        } else if (state == 0) {
            activity.playSessionId = String.valueOf(System.currentTimeMillis());
            // Without network nothing connects, although playSessionId has already been replaced.
            if (!ApiRepository.isNetworkAvailable(activity.activity)) {
                return;
            }
            // A connected manager reconnects with the new session id; otherwise a fresh manager is
            // created with the activity as its callback.
            if (activity.socketManager != null && activity.socketManager.connected) {
                activity.socketManager.connect(ServerConfig.lookTimeUrl,
                        AccountPrefs.getAccountToken(),
                        activity.playSessionId
                );
            } else {
                activity.socketManager = new SocketManager(ServerConfig.lookTimeUrl,
                        AccountPrefs.getAccountToken(),
                        activity.playSessionId
                );
                activity.socketManager.setCallback(activity);
            }
        } else if (state == 3) {
            activity.cancelPageTimer();
            // This sends with no null or connection check, so socketManager must already exist
            // when state 3 arrives.
            activity.socketManager.send(activity.buildSocketMessage(2));
        }
    }
}
