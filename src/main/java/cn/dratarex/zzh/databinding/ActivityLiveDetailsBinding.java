/*
 * Declares the binding base for the live-details screen. It holds public final references to the
 * app bar, video players, cover, tab indicator, pager, text views and layout sections, plus two
 * included-layout bindings and a bindable click handler. The constructor stores each argument in
 * its field. It also registers both included bindings with this one through setContainedBinding,
 * so their rebind requests pass through this binding. Subclasses must implement setClickHandler.
 * The handler field here is named clickHandler rather than mClickHandler.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.app.MyJzvdStd;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.live.ykt.player.YKTPlayBackVideoPlayerWithNext;
import cn.dratarex.zzh.view.LineSpaceExtraTextView;
import cn.dratarex.zzh.widget.TagTextView;
import cn.dratarex.zzh.widget.viewpager.NoScrollViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLiveDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final MyJzvdStd videoPlayer;

  /**
   * A binding for an included layout rather than a plain view. The constructor registers it as a
   * child of this binding.
   */
  @NonNull
  public final LayoutLiveTimeHintBinding liveTimeHint;

  @NonNull
  public final IncludeMainTitleWhiteBinding mainTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutTeacher;

  @NonNull
  public final RRelativeLayout layoutBuy;

  @NonNull
  public final RelativeLayout layoutChat;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final RelativeLayout layoutPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TagTextView tvTags;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RTextView tvBuy;

  @NonNull
  public final LineSpaceExtraTextView tvIntro;

  @NonNull
  public final LineSpaceExtraTextView tvTeacherIntro;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final YKTPlayBackVideoPlayerWithNext videoPlayerNext;

  /**
   * Protected so an implementing setClickHandler can store the handler here. Marked bindable so a
   * change can be announced by property id.
   */
  @Bindable
  protected OnViewClickListener clickHandler;
  @NonNull
  public final android.widget.TextView tvDescription;
  @NonNull
  public final android.widget.TextView tvExpand;

  protected ActivityLiveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivBack, ImageView ivShare, ImageView ivCover,
      MyJzvdStd videoPlayer, LayoutLiveTimeHintBinding liveTimeHint, IncludeMainTitleWhiteBinding mainTitle,
      View divider, MagicIndicator magicIndicator, RelativeLayout layoutTop, RelativeLayout layoutInfo,
      RelativeLayout layoutTeacher, RRelativeLayout layoutBuy, RelativeLayout layoutChat,
      RelativeLayout layoutBottom, LinearLayout layoutTags, RelativeLayout layoutPrice,
      TextView tvTitle, TextView tvSubTitle, TextView tvTime, TextView tvPrice, TagTextView tvTags,
      TextView tvStatus, RTextView tvBuy, LineSpaceExtraTextView tvIntro,
      LineSpaceExtraTextView tvTeacherIntro, NoScrollViewPager viewPager,
      YKTPlayBackVideoPlayerWithNext videoPlayerNext, android.widget.TextView tvDescription, android.widget.TextView tvExpand) {
    // The parent is set up before any field, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order does not matter for the plain view fields. Each final field just needs one
    // assignment before the constructor returns.
    this.tvExpand = tvExpand;
    this.tvDescription = tvDescription;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivCover = ivCover;
    this.videoPlayer = videoPlayer;
    this.liveTimeHint = liveTimeHint;
    // Registers the included binding as a child, so a rebind it requests is routed through this
    // containing binding. The field is assigned first because the call reads it.
    setContainedBinding(this.liveTimeHint);
    this.mainTitle = mainTitle;
    // Same child registration, for the included title binding.
    setContainedBinding(this.mainTitle);
    this.divider = divider;
    this.magicIndicator = magicIndicator;
    this.layoutTop = layoutTop;
    this.layoutInfo = layoutInfo;
    this.layoutTeacher = layoutTeacher;
    this.layoutBuy = layoutBuy;
    this.layoutChat = layoutChat;
    this.layoutBottom = layoutBottom;
    this.layoutTags = layoutTags;
    this.layoutPrice = layoutPrice;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvPrice = tvPrice;
    this.tvTags = tvTags;
    this.tvStatus = tvStatus;
    this.tvBuy = tvBuy;
    this.tvIntro = tvIntro;
    this.tvTeacherIntro = tvTeacherIntro;
    this.viewPager = viewPager;
    this.videoPlayerNext = videoPlayerNext;
  }

  /**
   * Abstract, so each subclass decides how the handler is stored and whether a rebind follows.
   */
  public abstract void setClickHandler(@Nullable OnViewClickListener clickHandler);
}
