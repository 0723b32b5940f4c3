package cn.dratarex.zzh.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that refuses emoji input (see EmojiInputWatcher).
 */
public class ContainsEmojiEditText extends AppCompatEditText {
    /** 输入前光标位置 */
    int cursorPos;
    /** 输入前的文字 */
    String beforeText;
    /** 新输入的片段 */
    CharSequence emojiText;
    /** 正在恢复文字，跳过检查 */
    boolean resetText;
    final Context context;

    public ContainsEmojiEditText(Context context) {
        this(context, null);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        addTextChangedListener(new EmojiInputWatcher(this));
    }

    /**
     * 是否含有 Emoji（不在常用文字区间内的字符，包括代理对）。
     */
    static boolean containsEmoji(String source) {
        for (int i = 0; i < source.length(); i++) {
            if (!isNotEmojiCharacter(source.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isNotEmojiCharacter(char c) {
        return (c == 0x0) || (c == 0x9) || (c == 0xA) || (c == 0xD)
                || ((c >= 0x20) && (c <= 0xD7FF))
                || ((c >= 0xE000) && (c <= 0xFFFD));
    }
}
