/*
 * Declares the help screen binding. It exposes a back button, two RecyclerViews, a divider view
 * and an included title binding, three of them also under a second field name, plus a bindable
 * click handler set through setClickHandler or setClick. The included title is registered as a
 * contained binding of this one.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final IncludeMainTitleBinding mainTitle;

  @Bindable
  protected OnViewClickListener mClickHandler;

  @NonNull
  public final RecyclerView titleList;

  @NonNull
  public final View viewLine;
  @NonNull
  public final IncludeMainTitleBinding includeTitle;
  @NonNull
  public final RecyclerView rvCategory;
  @NonNull
  public final RecyclerView rvHelp;

  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainTitleBinding mainTitle, ImageView backButton, RecyclerView contentList,
      RecyclerView titleList, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    // Three parameters are stored twice: contentList also as rvHelp, titleList also as rvCategory,
    // and mainTitle also as includeTitle. Each pair refers to the same object.
    this.rvHelp = contentList;
    this.rvCategory = titleList;
    this.includeTitle = mainTitle;
    this.mainTitle = mainTitle;
    // Registering the title as a contained binding routes its rebind requests through this parent
    // binding.
    setContainedBinding(this.mainTitle);
    this.backButton = backButton;
    this.contentList = contentList;
    this.titleList = titleList;
    this.viewLine = viewLine;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener clickHandler);

  public abstract void setClick(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click);
}
