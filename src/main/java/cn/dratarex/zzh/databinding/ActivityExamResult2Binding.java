package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityExamResult2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final IncludeMainTitleBinding titleLayout;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvScore;

  protected ActivityExamResult2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResult,
      IncludeMainTitleBinding titleLayout,
      TextView tvExamName,
      TextView tvResult,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
    this.tvExamName = tvExamName;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
  }
}
