/*
 * Maps player status codes to study-time reporting over a SocketManager socket. Status 0 renews
 * studyKey and opens or reconnects the reporter. Status 1 marks a new viewing, reports type 3 or
 * replaces the socket, then starts the upload timer. Status 2 stops the timer, updates the list on
 * the UI thread and reports type 2 if connected. Status 3 likewise cancels the timer and sends
 * type 2, without the list update or connection check. Each viewing is keyed by studyKey, a
 * millisecond timestamp that every new socket is built with.
 */
package cn.dratarex.zzh.studyplan.activity;

import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.course.data.SocketManager;
import cn.dratarex.zzh.data.config.ServerConfig;
import cn.jzvd.Jzvd;

class PlayerStateListener implements Jzvd.PlayStatusListener {
    final PlanCourseDetailActivity activity;

    PlayerStateListener(PlanCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayStatus(int status) {
        if (status == 1) {
            activity.leavingPage = false;
            activity.runOnUiThread(new PlayStartRunnable(this));
            activity.studyKey = String.valueOf(System.currentTimeMillis());//标识一次观看过程
            // An existing connected reporter is reused only when lookCsid matches the current
            // lesson id. Otherwise the old socket is disconnected, its timer cancelled, and a new
            // one built with the fresh studyKey and the activity as callback.
            if (activity.studyReporter != null && activity.studyReporter.connected && activity.lookCsid == activity.currentLesson.getId()) {
                activity.studyReporter.send(activity.buildReportJson(3));
            } else {
                if (activity.studyReporter != null) {
                    activity.skipNextPlay = true;
                    activity.studyReporter.socket.disconnect();
                    activity.cancelUploadTimer();
                }
                activity.studyReporter = new SocketManager(ServerConfig.lookTimeUrl, AccountPrefs.getAccountToken(), activity.studyKey);
                activity.studyReporter.setCallback(activity);
            }
            activity.startUploadTimer();
        } else if (status == 2) {
            activity.runOnUiThread(new PlayStopRunnable(this));
            activity.cancelUploadTimer();
            if (activity.studyReporter != null && activity.studyReporter.connected) {
                activity.studyReporter.send(activity.buildReportJson(2));
            }
        } else if (status == 0) {
            activity.studyKey = String.valueOf(System.currentTimeMillis());//标识一次观看过程
            // With no network no reporter is touched, yet studyKey has already been renewed above.
            if (!ApiRepository.isNetworkAvailable(activity.activity)) {
                return;
            }
            if (activity.studyReporter != null && activity.studyReporter.connected) {
                activity.studyReporter.connect(ServerConfig.lookTimeUrl, AccountPrefs.getAccountToken(), activity.studyKey);
            } else {
                activity.studyReporter = new SocketManager(ServerConfig.lookTimeUrl, AccountPrefs.getAccountToken(), activity.studyKey);
                activity.studyReporter.setCallback(activity);
            }
        } else if (status == 3) {
            activity.cancelUploadTimer();
            activity.studyReporter.send(activity.buildReportJson(2));
        }
    }
}
