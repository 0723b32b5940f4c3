package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCourseCommentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAnonymous;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvSubmit;

  protected DialogCourseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAnonymous,
      EditText etContent,
      RatingBar ratingBar,
      LinearLayout tagLayout,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAnonymous = cbAnonymous;
    this.etContent = etContent;
    this.ratingBar = ratingBar;
    this.tagLayout = tagLayout;
    this.tvSubmit = tvSubmit;
  }
}
