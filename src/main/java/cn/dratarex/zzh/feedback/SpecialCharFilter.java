/*
 * An InputFilter that blocks insertion of any text containing a character outside an allowed set:
 * ASCII letters and digits, CJK ideographs U+4E00 to U+9FA5, space, and the listed ASCII and
 * full-width punctuation.
 */
package cn.dratarex.zzh.feedback;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

class SpecialCharFilter implements InputFilter {
    Pattern disallowedPattern;
    final MyFeedBackActivity activity;

    SpecialCharFilter(MyFeedBackActivity feedBackActivity) {
        activity = feedBackActivity;
        this.disallowedPattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The pattern is searched across the whole source, not just start..end, and one disallowed
        // character drops the entire insertion. Returning null keeps the text as typed, and ""
        // inserts nothing; pasting "ab" followed by an emoji adds nothing.
        if (!this.disallowedPattern.matcher(source).find()) {
            return null;
        }
        return "";
    }
}
