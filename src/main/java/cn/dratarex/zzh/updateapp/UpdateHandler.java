/*
 * Runs on the activity's main thread and applies download events by message code. Code 1 redraws
 * the button with the progress, 2 announces completion and installs, and 3 marks downloading,
 * hides the close button and starts the download.
 */
package cn.dratarex.zzh.updateapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class UpdateHandler extends Handler {

    final UpdateActivity activity;

    UpdateHandler(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1://下载中
                activity.binding.tvUpdate.setText("更新中..." + activity.progress + "%");
                break;
            case 2://下载完毕
                Toast.makeText(activity.activity, "下载完毕", Toast.LENGTH_SHORT).show();
                activity.installApk();
                break;
            case 3://点击更新
                activity.downloading = true;
                activity.binding.ivClose.setVisibility(View.GONE);
                activity.startDownload();
                break;
            default:
                break;
        }
    }
}
