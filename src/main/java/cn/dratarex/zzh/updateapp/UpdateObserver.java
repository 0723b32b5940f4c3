/*
 * Main-thread observer of download percentages. It keeps the disposable so that onDestroy can stop
 * the stream, stores each value and asks the handler to redraw. On error or completion it shows a
 * toast and clears downloading, so the update button works again. It also restores the close
 * button unless the update is forced.
 */
package cn.dratarex.zzh.updateapp;

import android.view.View;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class UpdateObserver implements Observer<Integer> {

    final UpdateActivity activity;

    UpdateObserver(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposable = d;
    }

    @Override
    public void onNext(Integer progress) {
        activity.progress = progress;
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity.getApplication(), "网络异常！请重新下载！", Toast.LENGTH_SHORT).show();
        activity.downloading = false;
        if (!activity.updateBean.isForceUpdateFlag()) {
            activity.binding.ivClose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onComplete() {
        Toast.makeText(activity.getApplication(), "服务器异常！请重新下载！", Toast.LENGTH_SHORT).show();
        activity.downloading = false;
        if (!activity.updateBean.isForceUpdateFlag()) {
            activity.binding.ivClose.setVisibility(View.VISIBLE);
        }
    }
}
