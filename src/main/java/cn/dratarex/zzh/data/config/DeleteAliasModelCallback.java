/*
 * Plays the same role as DeleteAliasBeanCallback, but is passed from the BaseModel branch of
 * ResponseObserver's logout; onMessage takes no action on the result.
 */
package cn.dratarex.zzh.data.config;

import com.umeng.message.UTrack;

class DeleteAliasModelCallback implements UTrack.ICallBack {
    final ResponseObserver observer;

    DeleteAliasModelCallback(ResponseObserver responseObserver) {
        observer = responseObserver;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
    }
}
