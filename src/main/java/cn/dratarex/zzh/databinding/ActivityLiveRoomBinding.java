package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.live.ykt.player.YKTPlayBackVideoPlayer;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAskTeacher;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View layoutCountdown;

  @NonNull
  public final View layoutLiving;

  @NonNull
  public final View layoutNotLive;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLiveTip;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final YKTPlayBackVideoPlayer videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAskTeacher,
      ImageView ivCover,
      View layoutCountdown,
      View layoutLiving,
      View layoutNotLive,
      MagicIndicator magicIndicator,
      TextView tvClassName,
      TextView tvClassType,
      TextView tvCountdown,
      TextView tvLiveTip,
      TextView tvOnlineNum,
      TextView tvSend,
      YKTPlayBackVideoPlayer videoPlayer,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAskTeacher = etAskTeacher;
    this.ivCover = ivCover;
    this.layoutCountdown = layoutCountdown;
    this.layoutLiving = layoutLiving;
    this.layoutNotLive = layoutNotLive;
    this.magicIndicator = magicIndicator;
    this.tvClassName = tvClassName;
    this.tvClassType = tvClassType;
    this.tvCountdown = tvCountdown;
    this.tvLiveTip = tvLiveTip;
    this.tvOnlineNum = tvOnlineNum;
    this.tvSend = tvSend;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
