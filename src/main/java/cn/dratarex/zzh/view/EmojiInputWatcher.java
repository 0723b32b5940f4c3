package cn.dratarex.zzh.view;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.Toast;

/**
 * Rejects pasted or typed emoji by restoring the text from before the change and moving the cursor
 * to the end.
 */
class EmojiInputWatcher implements TextWatcher {

    final ContainsEmojiEditText editText;

    EmojiInputWatcher(ContainsEmojiEditText editText) {
        this.editText = editText;
    }

    /**
     * Skipped while the watcher is restoring text, so the saved state stays the pre-emoji text.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        //保存光标位置，触发次数多
        if (!editText.resetText) {
            //光标开始位置
            editText.cursorPos = editText.getSelectionEnd();
            //输入之前的内容
            editText.beforeText = charSequence.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (!editText.resetText) {
            // count is the number of inserted chars. One emoji takes at least two UTF-16
            // units, for example a surrogate pair, so shorter inserts are not checked.
            if (count >= 2) {
                int emojiStartPosition = start;
                // The inserted run begins at start, the start of the change. Example:
                // start 5, 2 chars added gives subSequence(5, 7).
                int emojiEndPosition = start + count;
                //截取到input里Emoji表情的位置
                editText.emojiText = charSequence.subSequence(emojiStartPosition, emojiEndPosition);
                //检测到有一个Emoji表情
                if (ContainsEmojiEditText.containsEmoji(editText.emojiText.toString())) {
                    // Set before setText so the callbacks that setText triggers skip the check.
                    // The else branch clears it on the next change.
                    editText.resetText = true;
                    Toast.makeText(editText.context, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
                    //重新设置一下内容
                    editText.setText(editText.beforeText);
                    Editable editable = editText.getText();
                    //是否是可编辑的
                    if (editable instanceof Spannable) {
                        //跳到输入文字的末尾
                        Selection.setSelection(editable, editable.length());
                    }
                }
            }
        }else {
            editText.resetText = false;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
