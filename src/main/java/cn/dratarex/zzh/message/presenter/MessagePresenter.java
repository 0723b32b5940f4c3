/*
 * Drives the message detail screen: loading a message and marking one read each send a request
 * through the repository and let a dedicated callback update the view.
 */
package cn.dratarex.zzh.message.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.message.view.MessageView;

/**
 * 消息详情界面
 */
public class MessagePresenter extends BasePresenter<MessageView> {
    private final ApiRepository dataManager;

    public MessagePresenter(MessageView messageView) {
        super(messageView);

        dataManager = ApiRepository.getInstance();
    }

    public void loadMessageDetail(int messageId) {
        dataManager.getMessages(messageId, new MessageResultCallback(this));
    }

    public void markAsRead(int messageId) {
        // The callback keeps messageId so the view can be told which message was marked.
        dataManager.getRecordById(messageId, new MarkReadCallback(this, messageId));
    }
}
