/*
 * Applies an input-state change to the live room on the UI thread: when clearInput or fromReplay
 * is set it clears the pending comment and disables input, passing 1 when fromReplay is set and 2
 * otherwise; when neither is set it enables input with 0.
 */
package cn.dratarex.zzh.live.ykt.fragment;

class SendStateRunnable implements Runnable {

    final YKTLiveInteractFragment fragment;
    final boolean clearInput;
    final boolean fromReplay;

    SendStateRunnable(YKTLiveInteractFragment fragment, boolean clearInput, boolean fromReplay) {
        this.fragment = fragment;
        this.clearInput = clearInput;
        this.fromReplay = fromReplay;
    }

    @Override
    public void run() {
        if (clearInput) {
            fragment.commentText = "";
            if (fromReplay)
                fragment.liveActivity.setInputState(false, 1);
            else
                fragment.liveActivity.setInputState(false, 2);
        } else if (fromReplay) {
            fragment.liveActivity.setInputState(false, 1);
            fragment.commentText = "";
        } else {
            fragment.liveActivity.setInputState(true, 0);
        }
    }
}
