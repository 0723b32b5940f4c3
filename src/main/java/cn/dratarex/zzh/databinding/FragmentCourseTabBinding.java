/*
 * Abstract binding type for a course tab screen. It has a search bar, a row of radio buttons, a
 * tab indicator, a non-swiping view pager and a frame container. The constructor receives every
 * view already resolved and stores each in a final field. Several fields are second names for a
 * view already held in another field. Subclasses supply setPresenter and setClick to install the
 * click handler.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.widget.viewpager.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCourseTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RadioButton examClassRadio;

  @NonNull
  public final RadioButton gxClassRadio;

  @NonNull
  public final ImageView icSearchType;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final RadioGroup menuLine;

  @NonNull
  public final FrameLayout myFrameLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewRight1;

  @NonNull
  public final RadioButton zhuanxiangRadio;

  @NonNull
  public final RadioButton zyclassRadio;

  @NonNull
  public final RelativeLayout topView;

  /**
   * Presenter whose onClick receives clicks from the views the subclass wires up. It may be null,
   * and then those views get a null click listener.
   */
  @Bindable
  protected OnViewClickListener presenter;
  /**
   * gxclassRadio, ivSearch, tvCancelContent and tvSearchType hold no views of their own. The
   * constructor points them at the same objects as gxClassRadio, menuButton, cancelText and
   * searchText.
   */
  @NonNull
  public final RadioButton gxclassRadio;
  @NonNull
  public final ImageView ivSearch;
  @NonNull
  public final TextView tvCancelContent;
  @NonNull
  public final TextView tvSearchType;

  /**
   * The parameter order is fixed by the subclass call, which passes views by binding slot.
   * Reordering either side silently swaps views of the same type.
   */
  protected FragmentCourseTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, EditText edSearch, RadioButton examClassRadio,
      RadioButton gxClassRadio, ImageView icSearchType, ImageView menuButton, RelativeLayout topView, LinearLayout llSearchLayout,
      MagicIndicator magicIndicator, RadioGroup menuLine, FrameLayout myFrameLayout, RelativeLayout llSearch, TextView cancelText,
      TextView searchText, View view, View viewLeft, NoScrollViewPager viewPager, View viewRight,
      View viewRight1, RadioButton zhuanxiangRadio, RadioButton zyclassRadio) {
    // The aliases are assigned from the same parameters as their counterparts, so each pair refers
    // to one view object.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchType = searchText;
    this.tvCancelContent = cancelText;
    this.ivSearch = menuButton;
    this.gxclassRadio = gxClassRadio;
    this.backButton = backButton;
    this.edSearch = edSearch;
    this.examClassRadio = examClassRadio;
    this.gxClassRadio = gxClassRadio;
    this.icSearchType = icSearchType;
    this.menuButton = menuButton;
    this.llSearch = topView;
    this.llSearchLayout = llSearchLayout;
    this.magicIndicator = magicIndicator;
    this.menuLine = menuLine;
    this.myFrameLayout = myFrameLayout;
    this.topView = llSearch;
    this.cancelText = cancelText;
    this.searchText = searchText;
    this.view = view;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewPager = viewPager;
    this.viewRight1 = viewRight1;
    this.zhuanxiangRadio = zhuanxiangRadio;
    this.zyclassRadio = zyclassRadio;
  }

  /**
   * setPresenter and setClick are two entry points through which the subclass installs the click
   * listener.
   */
  public abstract void setPresenter(@Nullable OnViewClickListener click);

  public abstract void setClick(@Nullable OnViewClickListener click);
}
