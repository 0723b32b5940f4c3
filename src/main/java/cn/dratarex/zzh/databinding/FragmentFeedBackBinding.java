/*
 * Abstract binding that holds typed references to the feedback screen's views: a text editor, a
 * count label, an image list, and the titles and containers around them. A subclass locates the
 * views and passes them to the constructor, and it also owns the click-listener variable stored in
 * presenter.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

import com.ruffian.library.widget.RRelativeLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFeedBackContent;

  @NonNull
  public final LinearLayout llContentTitle;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final RRelativeLayout rlFeedBackContent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvImageHint;

  @NonNull
  public final TextView tvImageTitle;

  @Bindable
  protected OnViewClickListener presenter;

  /**
   * Passes the binding component, root view and observed-field count up to ViewDataBinding, then
   * stores each view it was given in a final field. Arguments are positional and six of them are
   * TextView or similar types, so a subclass must pass them in exactly this order.
   */
  protected FragmentFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFeedBackContent, LinearLayout llContentTitle, RecyclerView recyclerViewImage,
      RRelativeLayout rlFeedBackContent, TextView textView, TextView tvCount, TextView tvImageHint,
      TextView tvImageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedBackContent = etFeedBackContent;
    this.llContentTitle = llContentTitle;
    this.recyclerViewImage = recyclerViewImage;
    this.rlFeedBackContent = rlFeedBackContent;
    this.textView = textView;
    this.tvCount = tvCount;
    this.tvImageHint = tvImageHint;
    this.tvImageTitle = tvImageTitle;
  }
}
