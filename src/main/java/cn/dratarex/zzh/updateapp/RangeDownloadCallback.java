/*
 * Handles a resumed request issued by downloadRange. It writes the received bytes into apkFile
 * starting at downloadedBytes, and continues the percentage against the totalBytes recorded by the
 * first request. On success it posts message 2 so the activity installs the file.
 */
package cn.dratarex.zzh.updateapp;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Continues a partial download; a null body or a broken read issues another range request from
 * the current offset, and a request that fails ends the download with an error.
 */
class RangeDownloadCallback implements Callback {

    final UpdateActivity activity;
    final String url;
    final ObservableEmitter emitter;

    RangeDownloadCallback(UpdateActivity activity, String url, ObservableEmitter emitter) {
        this.activity = activity;
        this.url = url;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        emitter.tryOnError(e);

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Accepts 206 Partial Content, or a full 200 only when nothing is on disk yet, since a 200
        // body starts at byte 0; e.g. downloadedBytes 0 with 200 proceeds, but downloadedBytes
        // 5000 with 200 ends in an error.
        if (response.code() != 206 && !(response.code() == 200 && activity.downloadedBytes == 0)) {
            response.close();
            emitter.tryOnError(new IOException("Unexpected response code " + response.code()));
            return;
        }
        if (response.body() == null) {
            activity.downloadRange(url, emitter);
            return;
        }
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        RandomAccessFile randomAccessFile = null;
        try {
            is = response.body().byteStream();
            // Mode "rw" keeps existing content, so bytes before the offset survive.
            randomAccessFile = new RandomAccessFile(UpdateActivity.apkFile, "rw");
            // Writing resumes exactly where the last recorded byte ended.
            randomAccessFile.seek(activity.downloadedBytes);

            long total = activity.totalBytes;
            // Starting from bytes already on disk keeps the percentage continuous, e.g. 3000 of
            // 6000 done plus 1500 read gives 75.
            long sum = activity.downloadedBytes;
            while ((len = is.read(buf)) != -1) {
                randomAccessFile.write(buf, 0, len);
                sum += len;
                int progress = (int) (sum * 1.0f / total * 100);
                // 下载中
                emitter.onNext(progress);
                activity.downloadedBytes = sum;
            }
            //下载完成
            activity.handler.sendEmptyMessage(2);
        } catch (Exception e) {
            e.printStackTrace();
            // Retries from the latest downloadedBytes; downloadRange ends the chain only once the
            // emitter is disposed.
            activity.downloadRange(url, emitter);
        } finally {
            try {
                if (is != null)
                    is.close();
                if (randomAccessFile != null)
                    randomAccessFile.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
