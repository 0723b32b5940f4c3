package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.live.ykt.player.YKTPlayBackVideoPlayer;

public abstract class ActivityLivePlayBackRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final YKTPlayBackVideoPlayer videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityLivePlayBackRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      YKTPlayBackVideoPlayer videoPlayer,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
