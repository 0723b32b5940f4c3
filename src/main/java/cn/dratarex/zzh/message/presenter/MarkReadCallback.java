/*
 * Reports a successful mark-as-read request to the message view, using the id kept from the
 * request because the response body is not read.
 */
package cn.dratarex.zzh.message.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.BaseModel;

class MarkReadCallback implements RxHelper.ResultCallback<BaseModel> {

    final MessagePresenter presenter;
    final int messageId;

    MarkReadCallback(MessagePresenter messagePresenter, int messageId) {
        this.presenter = messagePresenter;
        this.messageId = messageId;
    }

    @Override
    public void onResult(BaseModel model) {
        presenter.view.showMarkedRead(this.messageId);
    }

    /**
     * Failures are dropped, and the view gets no call.
     */
    @Override
    public void onError(String msg, int code) {

    }
}
