/*
 * Declares the plan detail binding's public view fields, the included white title bar and the
 * bindable presenter. The constructor receives the already mapped views from the generated
 * subclass, stores them, and registers the title include as a contained binding. Five fields are
 * second names for existing views: tvAgainBuy, tvAgainBuy1 and tvAgainBuy2 are textOne to
 * textThree, tvCertStatus is textFour, and tvPlanExam is textFive.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.widget.FadingScrollView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPlanDetailBinding extends ViewDataBinding {

  @NonNull
  public final FadingScrollView fsvLayout;

  @NonNull
  public final IncludeMainTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Set only through setPresenter, which the subclass implements to mark the presenter dirty and
   * schedule a rebind.
   */
  @Bindable
  protected OnViewClickListener presenter;
  @NonNull
  public final TextView tvAgainBuy;
  @NonNull
  public final TextView tvAgainBuy1;
  @NonNull
  public final TextView tvAgainBuy2;
  @NonNull
  public final TextView tvCertStatus;
  @NonNull
  public final TextView tvPlanExam;
  /**
   * titleBg and llBottom arrive as the last two constructor arguments.
   */
  @NonNull
  public final android.view.View titleBg;
  @NonNull
  public final android.widget.LinearLayout llBottom;

  protected ActivityPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FadingScrollView fsvLayout, IncludeMainTitleWhiteBinding includeTitle, ImageView imageOne,
      ImageView imageTwo, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      TextView tvTitle, View viewBottom, android.view.View titleBg, android.widget.LinearLayout llBottom) {
    // The local field count tells the base class how many observed fields to track; for the
    // subclass shown, that is the title include.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.titleBg = titleBg;
    // Each of these alias assignments gives one view a second name, so a listener or text set
    // under either name shows on the same view.
    this.tvPlanExam = textFive;
    this.tvCertStatus = textFour;
    this.tvAgainBuy2 = textThree;
    this.tvAgainBuy1 = textTwo;
    this.tvAgainBuy = textOne;
    this.fsvLayout = fsvLayout;
    this.includeTitle = includeTitle;
    // Registering the include ties it to this binding, so the include's rebind requests are
    // handled through this binding.
    setContainedBinding(this.includeTitle);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  public abstract void setPresenter(@Nullable OnViewClickListener presenter);

}
