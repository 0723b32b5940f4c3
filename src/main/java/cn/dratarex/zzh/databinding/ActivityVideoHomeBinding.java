package cn.dratarex.zzh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.app.MyJzvdStd;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityVideoHomeBinding extends ViewDataBinding {
  @NonNull
  public final MyJzvdStd videoPlayer;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityVideoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyJzvdStd videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  public abstract void setHandler(@Nullable OnViewClickListener click);
}
