/*
 * Receives the result of a Retrofit download call. When the response is successful, it saves the
 * body to the given file through the repository, on a new thread.
 */
package cn.dratarex.course.data;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DownloadCallback implements Callback<ResponseBody> {
    final ApiRepository repository;
    final File file;
    final String fileName;

    DownloadCallback(ApiRepository apiRepository, File file, String fileName) {
        this.repository = apiRepository;
        this.file = file;
        this.fileName = fileName;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Responses that are not successful are dropped, and only a successful body is passed on
        // for saving.
        if (response.isSuccessful()) {
            new Thread(new FileSaveTask(this, response)).start();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable th) {
    }
}
