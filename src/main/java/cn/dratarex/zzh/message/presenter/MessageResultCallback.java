/*
 * Delivers a loaded message to the view, or on failure shows the error text and then the view's
 * failure state.
 */
package cn.dratarex.zzh.message.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.MessageModel;

class MessageResultCallback implements RxHelper.ResultCallback<MessageModel> {

    final MessagePresenter presenter;

    MessageResultCallback(MessagePresenter messagePresenter) {
        presenter = messagePresenter;
    }

    @Override
    public void onResult(MessageModel model) {
        // Only the data part of the model is passed on.
        presenter.view.showMessage(model.getData());
    }

    @Override
    public void onError(String msg, int code) {
        presenter.view.showToast(msg);
        presenter.view.showMessageFail();
    }
}
