/*
 * Rejects any inserted text on the feedback form fields that contains a character outside the
 * allowed set.
 */
package cn.dratarex.zzh.feedback;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

  /**
 * 限制输入表情和特殊字符
 */
  class SpecialCharInputFilter implements InputFilter {
   Pattern pattern;
   final FeedBackActivity activity;

   SpecialCharInputFilter(FeedBackActivity activity) {
      this.activity = activity;
      // The pattern is a negated character class, so find succeeds when at least one inserted
      // character is not listed in it.
      String regEx = "[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]";
      pattern = Pattern.compile(regEx);
   }

   @Override
   public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      Matcher matcher = pattern.matcher(source);
      // A single disallowed character drops the whole insertion by returning empty text; null
      // keeps the source unchanged.
      if (matcher.find()){
         return "";
      }else {
         return null;
      }
   }

}
