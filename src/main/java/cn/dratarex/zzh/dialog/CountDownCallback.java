/*
 * Drives the read button of the message H5 dialog from a countdown. While ticking, the button
 * cannot be clicked, is greyed out and shows the remaining count. When the countdown finishes, the
 * button is enabled again, coloured and labelled either to read or to move on to the next article.
 */
package cn.dratarex.zzh.dialog;

import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.CountDownHelper;

class CountDownCallback implements CountDownHelper.CountDownListener {

    final MessageH5Dialog messageH5Dialog;

    CountDownCallback(MessageH5Dialog messageH5Dialog) {
        this.messageH5Dialog = messageH5Dialog;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onTick2(int progress) {
        // Clickable is set to false on every tick, so a tap during the countdown does nothing even
        // if something else enabled the button.
        messageH5Dialog.binding.readButton.setClickable(false);
        messageH5Dialog.binding.readButton.setText(messageH5Dialog.getString(R.string.count_down_mill, progress));

        messageH5Dialog.binding.readButton.setBackground(ContextCompat.getDrawable(messageH5Dialog.activity, R.drawable.bg_ee_20dp));
        messageH5Dialog.binding.readButton.setTextColor(ContextCompat.getColor(messageH5Dialog.activity, R.color.color_99));

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onFinish() {
        messageH5Dialog.binding.readButton.setClickable(true);
        // With a list of ids the label depends on position: with 3 ids, index 2 is the last and
        // shows "read", while index 0 or 1 shows "next article". Without a list, only the read
        // label is used.
        if (messageH5Dialog.messageIds != null) {
            messageH5Dialog.binding.readButton.setText(messageH5Dialog.index == messageH5Dialog.messageIds.size() - 1 ? messageH5Dialog.getString(R.string.read) : messageH5Dialog.getString(R.string.next_article));
        } else {
            messageH5Dialog.binding.readButton.setText(messageH5Dialog.getString(R.string.read));
        }
        messageH5Dialog.binding.readButton.setBackground(ContextCompat.getDrawable(messageH5Dialog.activity, R.drawable.bg_orange_gradient));
        messageH5Dialog.binding.readButton.setTextColor(ContextCompat.getColor(messageH5Dialog.activity, R.color.white));

    }
}
