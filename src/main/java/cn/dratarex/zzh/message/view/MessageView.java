/*
 * Callbacks the message presenters use to show a loaded message, a load failure, or a message
 * marked read.
 */
package cn.dratarex.zzh.message.view;

import cn.dratarex.zzh.common.model.MessageModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface MessageView extends BaseView {
    void showMessage(MessageModel.DataBean model);

    void showMessageFail();

    void showMarkedRead(int messageId);
}
