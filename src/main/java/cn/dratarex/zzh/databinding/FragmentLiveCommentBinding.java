package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.view.MyRatingBar;

public abstract class FragmentLiveCommentBinding extends ViewDataBinding {
  @NonNull
  public final ItemEmptyDataLayoutBinding emptyLayout;

  @NonNull
  public final ItemEmptyDataLayoutBinding layoutEmpty;

  @NonNull
  public final MyRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvCommentLive;

  @NonNull
  public final TextView tvCommentTotal;

  @NonNull
  public final TextView tvOverallScore;

  @Bindable
  protected OnViewClickListener mClick;

  protected FragmentLiveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemEmptyDataLayoutBinding emptyLayout,
      ItemEmptyDataLayoutBinding layoutEmpty,
      MyRatingBar ratingBar,
      RecyclerView recyclerView,
      RecyclerView rvComment,
      TextView tvAddComment,
      TextView tvCommentLive,
      TextView tvCommentTotal,
      TextView tvOverallScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    setContainedBinding(this.emptyLayout);
    this.layoutEmpty = layoutEmpty;
    setContainedBinding(this.layoutEmpty);
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.rvComment = rvComment;
    this.tvAddComment = tvAddComment;
    this.tvCommentLive = tvCommentLive;
    this.tvCommentTotal = tvCommentTotal;
    this.tvOverallScore = tvOverallScore;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
