/*
 * Runs on the thread started by DownloadCallback and passes the response body, target file and
 * file name to ApiRepository.saveResponse.
 */
package cn.dratarex.course.data;

import okhttp3.ResponseBody;

import retrofit2.Response;

// Hands the downloaded body to the repository for saving
class FileSaveTask implements Runnable {
    final DownloadCallback callback;
    final Response response;

    FileSaveTask(DownloadCallback downloadCallback, Response response) {
        this.callback = downloadCallback;
        this.response = response;
    }

    @Override
    public void run() {
        // The Response field has no type argument, so the body must be cast to ResponseBody here.
        this.callback.repository.saveResponse((ResponseBody) this.response.body(), this.callback.file, this.callback.fileName);
    }
}
