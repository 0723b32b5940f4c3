package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class HeaderviewTeacherDetailBinding extends ViewDataBinding {
  @NonNull
  public final View descriptionBottomLine;

  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout showFlagLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionLabel;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected OnViewClickListener mClick;

  protected HeaderviewTeacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View descriptionBottomLine,
      View descriptionDivider,
      ImageView ivAvatar,
      ImageView ivExpand,
      LinearLayout showFlagLayout,
      TextView tvDescription,
      TextView tvDescriptionLabel,
      TextView tvEducation,
      TextView tvExpand,
      TextView tvJobTitle,
      TextView tvMajor,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionBottomLine = descriptionBottomLine;
    this.descriptionDivider = descriptionDivider;
    this.ivAvatar = ivAvatar;
    this.ivExpand = ivExpand;
    this.showFlagLayout = showFlagLayout;
    this.tvDescription = tvDescription;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvEducation = tvEducation;
    this.tvExpand = tvExpand;
    this.tvJobTitle = tvJobTitle;
    this.tvMajor = tvMajor;
    this.tvName = tvName;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
