/*
 * Drops an insertion only when it is exactly one space: typing " " returns empty text, while
 * pasting "a b" returns null and is kept unchanged.
 */
package cn.dratarex.zzh.feedback;

import android.text.InputFilter;
import android.text.Spanned;

/**
* 空格过滤器
*/
class SpaceInputFilter implements InputFilter{

   final FeedBackActivity activity;

   SpaceInputFilter(FeedBackActivity activity) {
      this.activity = activity;
   }

   @Override
   public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      if (" ".equals(source.toString())) {
         return "";
      }
      return null;
   }
}
