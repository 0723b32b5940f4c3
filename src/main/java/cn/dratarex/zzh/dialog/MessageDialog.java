/*
 * Summarizes a batch of messages behind one button whose effect depends on mode. initViews styles
 * the close icon, label and background by mode and collects each message's id into messageIds.
 * onClick either hands those ids to a new MessageH5Dialog or sends them to deleteIds, and closes
 * itself in both cases.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.model.HomeMessageListModel;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.DialogMessageBinding;

import java.util.ArrayList;

/**
 * Message summary. In mode 1 its button opens MessageH5Dialog over all listed messages. Otherwise
 * the button marks all listed messages as read.
 */
public class MessageDialog extends BaseDialog {

    private DialogMessageBinding binding;

    private String title;
    /**
     * 1表示详情
     */
    private int mode;

    /**
     * The constructor replaces this list with its argument, so the empty list here is discarded. A
     * null argument fails at messages.size() in initViews.
     */
    private ArrayList<HomeMessageListModel.HomeMessageModel> messages = new ArrayList<>();

    private MessageH5Dialog h5Dialog;

    private ArrayList<Integer> selectedIds;

    private ArrayList<Integer> messageIds = new ArrayList<>();

    public MessageDialog(@NonNull Activity context, String title, int mode, ArrayList<HomeMessageListModel.HomeMessageModel> messages) {
        super(context);
        this.title = title;
        this.mode = mode;
        this.messages = messages;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_message;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // In mode 1 the close icon is hidden and cancelling is off, so the details button is the
        // only exit.
        binding.closeIcon.setVisibility(mode == 1 ? View.INVISIBLE : View.VISIBLE);
        binding.nextButton.setText(mode == 1 ? getString(R.string.look_detail) : "已读");
        // The patterned background is used only in mode 1 with two or more messages. For example,
        // mode 1 with a single message gets the plain white one.
        binding.contentLayout.setBackground(ContextCompat.getDrawable(activity, mode == 1 && messages.size() > 1 ? R.drawable.ic_message_bg : R.drawable.bg_white_5dp));
        binding.titleText.setText(title);
        // Clearing first stops ids from being added twice if initViews runs more than once.
        messageIds.clear();
        for (int i = 0; i < messages.size(); i++) {
            messageIds.add(messages.get(i).getId());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.tv_go_next:
                if (mode == 1) {
                    // The null check keeps this dialog from creating more than one
                    // MessageH5Dialog.
                    if (h5Dialog == null) {
                        h5Dialog = new MessageH5Dialog(activity, messageIds);
                        h5Dialog.showSafely();
                    }
                } else {
                    markAsRead();
                }
                // Reached in both modes, so the summary closes right after it opens the detail
                // dialog or sends the read request.
                closeDialog();
        }
    }

    private void markAsRead() {
        // Sends all listed ids to deleteIds, as MessageH5Dialog does on its last page.
        Integer[] arrays = messageIds.toArray(new Integer[messageIds.size()]);
        ApiRepository.getInstance().deleteIds(arrays, new MessageCallback(this));
    }
}
