package cn.dratarex.zzh.home;

import com.umeng.message.IUmengCallback;

/**
 * Implements the push SDK's result callback for the home activity; neither outcome triggers any
 * action here.
 */
class PushCallback implements IUmengCallback {
    final HomeActivity homeActivity;

    PushCallback(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(String code, String desc) {
    }
}
