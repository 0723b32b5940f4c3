/*
 * Holds final references to the views of a tab page with a search bar, a MagicIndicator and a
 * NoScrollViewPager, plus a bindable click listener, for a subclass to fill. Its constructor
 * stores each view under its own name and, for eight of them, under a second alias name. The
 * listener setters are abstract, and FragmentJpkTabBindingImpl routes setFragment into
 * setListener.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.widget.viewpager.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentJpkTabBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView icSearchType;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlTabTitle;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvIndustryService;

  @NonNull
  public final TextView tvProjectConstruction;

  @NonNull
  public final View view;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Written by setListener or setFragment in subclasses and read when binding clicks.
   */
  @Bindable
  protected OnViewClickListener listener;
  /**
   * The fields from indicator through titleLayout hold no views of their own; each is assigned
   * from a parameter that also fills a primary field.
   */
  @NonNull
  public final MagicIndicator indicator;
  @NonNull
  public final EditText searchEdit;
  @NonNull
  public final ImageView typeArrow;
  @NonNull
  public final TextView typeLabel;
  @NonNull
  public final TextView cancelView;
  @NonNull
  public final RelativeLayout searchContainer;
  @NonNull
  public final RelativeLayout tabContainer;
  @NonNull
  public final RelativeLayout titleLayout;

  protected FragmentJpkTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSearch, ImageView icSearchType, ImageView imgSearch, RelativeLayout llSearch,
      LinearLayout llSearchLayout, MagicIndicator magicIndicator, RelativeLayout rlTabTitle,
      RelativeLayout topView, TextView tvIndustryService, TextView tvProjectConstruction, View view,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Alias assignments: titleLayout is topView, cancelView is tvProjectConstruction, typeLabel is
    // tvIndustryService and typeArrow is icSearchType.
    this.titleLayout = topView;
    this.tabContainer = rlTabTitle;
    this.searchContainer = llSearch;
    this.cancelView = tvProjectConstruction;
    this.typeLabel = tvIndustryService;
    this.typeArrow = icSearchType;
    this.searchEdit = edSearch;
    this.indicator = magicIndicator;
    this.edSearch = edSearch;
    this.icSearchType = icSearchType;
    this.imgSearch = imgSearch;
    this.llSearch = llSearch;
    this.llSearchLayout = llSearchLayout;
    this.magicIndicator = magicIndicator;
    this.rlTabTitle = rlTabTitle;
    this.topView = topView;
    this.tvIndustryService = tvIndustryService;
    this.tvProjectConstruction = tvProjectConstruction;
    // view, imgSearch and llSearchLayout have no alias.
    this.view = view;
    this.viewPager = viewPager;
  }

  public abstract void setListener(@Nullable OnViewClickListener listener);

  /**
   * Second entry point for the listener. FragmentJpkTabBindingImpl forwards it to setListener, so
   * the last call of either wins.
   */
  public abstract void setFragment(@Nullable OnViewClickListener click);
}
