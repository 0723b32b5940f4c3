/*
 * Declares the post invoice binding's view fields, title include and presenter. The constructor
 * takes eight views and fills thirteen fields from them, so several fields share one view, and it
 * registers the title include as a contained binding. The subclass supplies setPresenter and
 * setClick.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

import com.ruffian.library.widget.REditText;

public abstract class ActivityPostInvoiceBinding extends ViewDataBinding {

  @NonNull
  public final REditText inputEditOne;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final IncludeMainTitleBinding includeTitle;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final REditText inputEditTwo;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final View dividerView;

  @Bindable
  protected OnViewClickListener presenter;

  /**
   * etOtherCompany is the same view as inputEditOne, and etTrackingNo is the same view as
   * inputEditTwo.
   */
  @NonNull
  public final REditText etOtherCompany;
  @NonNull
  public final REditText etTrackingNo;
  @NonNull
  public final LinearLayout otherLayout;
  @NonNull
  public final TextView selectedText;
  @NonNull
  public final TextView tvExpressCompany;
  protected ActivityPostInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText inputEditOne, LinearLayout leftLayout, LinearLayout rightLayout,
      IncludeMainTitleBinding includeTitle, TextView textOne, REditText inputEditTwo,
      TextView textTwo, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvExpressCompany, selectedText and textTwo all refer to one TextView.
    this.tvExpressCompany = textTwo;
    // The chosen courier is shown in the row that is tapped to choose it, and read back from it on submit.
    this.selectedText = textTwo;
    // otherLayout is the same LinearLayout as leftLayout.
    this.otherLayout = leftLayout;
    this.etTrackingNo = inputEditTwo;
    this.etOtherCompany = inputEditOne;
    this.inputEditOne = inputEditOne;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.includeTitle = includeTitle;
    // Registering the include ties it to this binding, so the include's rebind requests are
    // handled through this binding.
    setContainedBinding(this.includeTitle);
    this.textOne = textOne;
    this.inputEditTwo = inputEditTwo;
    this.textTwo = textTwo;
    this.dividerView = dividerView;
  }

  public abstract void setPresenter(@Nullable OnViewClickListener presenter);


  /**
   * Declared separately from setPresenter; this class leaves both setters to the subclass.
   */
  public abstract void setClick(@Nullable OnViewClickListener click);
}
