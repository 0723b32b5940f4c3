/*
 * Handles the response to the first, un-ranged download request. It streams the body into
 * UpdateActivity.apkFile from byte 0 and reports a percentage through the emitter. It records
 * totalBytes and downloadedBytes on the activity, so that downloadRange can resume from the right
 * offset. On success it posts message 2 to the activity's handler, which installs the file;
 * completion is signalled there rather than through emitter.onComplete.
 */
package cn.dratarex.zzh.updateapp;

import cn.dratarex.zzh.common.util.LogUtil;

import io.reactivex.ObservableEmitter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Any failure, whether a network error, a null body or a read error, hands off to downloadRange to
 * resume from downloadedBytes; an error status ends the download with an error.
 */
class FullDownloadCallback implements Callback {

    final UpdateActivity activity;
    final String url;
    final ObservableEmitter emitter;

    FullDownloadCallback(UpdateActivity activity, String url, ObservableEmitter emitter) {
        this.activity = activity;
        this.url = url;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.downloadRange(url, emitter);
        LogUtil.log("---- " + " 下载失败");

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Only a 200 counts; any other final status ends the stream, and tryOnError does not raise
        // if the subscriber is already disposed.
        if (response.code() != 200) {
            response.close();
            emitter.tryOnError(new IOException("Unexpected response code " + response.code()));
            return;
        }
        if (response.body() == null) {
            activity.downloadRange(url, emitter);
            LogUtil.log("---- " + " 下载失败");
            return;
        }
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            // FileOutputStream truncates, so a full download always rewrites the file from the
            // start and drops earlier partial content.
            fos = new FileOutputStream(UpdateActivity.apkFile);
            long total = response.body().contentLength();
            // Kept so a later range request can ask for the remainder up to this length.
            activity.totalBytes = total;

            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // Float percentage of bytes so far, e.g. 1024 of 4096 gives 0.25 * 100 = 25.
                int progress = (int) (sum * 1.0f / total * 100);
                // 下载中
                emitter.onNext(progress);
                // Updated after each write, so a resume seeks past exactly the bytes already on
                // disk.
                activity.downloadedBytes = sum;

            }
            fos.flush();
            // Cleared once the body is fully read, so onDestroy has nothing to cancel.
            activity.downloadCall = null;

            // 下载完成
            activity.handler.sendEmptyMessage(2);
        } catch (Exception e) {
            e.printStackTrace();
            activity.downloadRange(url, emitter);
            LogUtil.log("---- " + " 下载失败");
        } finally {
            // Both streams are closed whatever the outcome; errors while closing are only printed.
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
