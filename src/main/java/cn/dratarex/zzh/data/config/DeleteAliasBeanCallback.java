/*
 * Receives the push-alias deletion result for a BaseBeanModel logout; onMessage takes no action on
 * it, and ResponseObserver does not wait for it.
 */
package cn.dratarex.zzh.data.config;

import com.umeng.message.UTrack;

class DeleteAliasBeanCallback implements UTrack.ICallBack {
    final ResponseObserver observer;

    DeleteAliasBeanCallback(ResponseObserver responseObserver) {
        observer = responseObserver;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
    }
}
