package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.common.widget.flowlayout.TagFlowLayout;

public abstract class HomeDialogSearchBinding extends ViewDataBinding {
  @NonNull
  public final View deleteHistoryButton;

  @NonNull
  public final ItemEmptyDataLayoutBinding emptyLayout;

  @NonNull
  public final View expandHistoryButton;

  @NonNull
  public final View hintContainer;

  @NonNull
  public final TagFlowLayout historyLayout;

  @NonNull
  public final View historyTitle;

  @NonNull
  public final View hotCourseNameLayout;

  @NonNull
  public final RecyclerView hotCourseNameList;

  @NonNull
  public final TagFlowLayout hotKeywordLayout;

  @NonNull
  public final View hotKeywordTitle;

  @NonNull
  public final LayoutSearchNumTitleBinding resultInfo;

  @NonNull
  public final View searchDefaultLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final View searchResultLayout;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final ImageView searchTypeArrow;

  @NonNull
  public final TextView searchTypeText;

  @Bindable
  protected OnViewClickListener mClick;

  protected HomeDialogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deleteHistoryButton,
      ItemEmptyDataLayoutBinding emptyLayout,
      View expandHistoryButton,
      View hintContainer,
      TagFlowLayout historyLayout,
      View historyTitle,
      View hotCourseNameLayout,
      RecyclerView hotCourseNameList,
      TagFlowLayout hotKeywordLayout,
      View hotKeywordTitle,
      LayoutSearchNumTitleBinding resultInfo,
      View searchDefaultLayout,
      EditText searchInput,
      View searchResultLayout,
      RecyclerView searchResultList,
      ImageView searchTypeArrow,
      TextView searchTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteHistoryButton = deleteHistoryButton;
    this.emptyLayout = emptyLayout;
    setContainedBinding(this.emptyLayout);
    this.expandHistoryButton = expandHistoryButton;
    this.hintContainer = hintContainer;
    this.historyLayout = historyLayout;
    this.historyTitle = historyTitle;
    this.hotCourseNameLayout = hotCourseNameLayout;
    this.hotCourseNameList = hotCourseNameList;
    this.hotKeywordLayout = hotKeywordLayout;
    this.hotKeywordTitle = hotKeywordTitle;
    this.resultInfo = resultInfo;
    setContainedBinding(this.resultInfo);
    this.searchDefaultLayout = searchDefaultLayout;
    this.searchInput = searchInput;
    this.searchResultLayout = searchResultLayout;
    this.searchResultList = searchResultList;
    this.searchTypeArrow = searchTypeArrow;
    this.searchTypeText = searchTypeText;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
