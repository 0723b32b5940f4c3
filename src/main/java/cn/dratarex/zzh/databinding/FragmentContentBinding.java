package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkboxView;

  @NonNull
  public final ImageView courseBottomImg;

  @NonNull
  public final CheckBox courseCheck;

  @NonNull
  public final ImageView coursecTopImg;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView industryBottomImg;

  @NonNull
  public final CheckBox industryCheck;

  @NonNull
  public final ImageView industryTopImg;

  @NonNull
  public final RelativeLayout jobTitleRl;

  @NonNull
  public final LayoutSearchNumTitleBinding layoutIncludeTitle;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView markBottomImg;

  @NonNull
  public final CheckBox markCheck;

  @NonNull
  public final ImageView markTopImg;

  @NonNull
  public final RecyclerView myRecycleview;

  @NonNull
  public final View popBgView;

  @NonNull
  public final ImageView priceBottomImg;

  @NonNull
  public final CheckBox priceCheck;

  @NonNull
  public final CheckBox priceSort;

  @NonNull
  public final ImageView priceSortBottomImg;

  @NonNull
  public final ImageView priceSortTopImg;

  @NonNull
  public final ImageView priceTopImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlClassHour;

  @NonNull
  public final RelativeLayout rlCourseType;

  @NonNull
  public final RelativeLayout rlIndustry;

  @NonNull
  public final RelativeLayout rlJobTitle;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlPriceSort;

  @NonNull
  public final LayoutSearchNumTitleBinding searchNumTitle;

  @NonNull
  public final ImageView timeBottomImg;

  @NonNull
  public final CheckBox timeCheck;

  @NonNull
  public final ImageView timeTopImg;

  @NonNull
  public final ImageView zcBottomImg;

  @NonNull
  public final CheckBox zcCheck;

  @NonNull
  public final ImageView zcTopImg;

  @Bindable
  protected OnViewClickListener presenter;

  protected FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkboxView,
      ImageView courseBottomImg,
      CheckBox courseCheck,
      ImageView coursecTopImg,
      ImageView imgView,
      ImageView industryBottomImg,
      CheckBox industryCheck,
      ImageView industryTopImg,
      LayoutSearchNumTitleBinding searchNumTitle,
      View line,
      ImageView markBottomImg,
      CheckBox markCheck,
      ImageView markTopImg,
      RecyclerView myRecycleview,
      View popBgView,
      ImageView priceBottomImg,
      CheckBox priceCheck,
      CheckBox priceSort,
      ImageView priceSortBottomImg,
      ImageView priceSortTopImg,
      ImageView priceTopImg,
      SmartRefreshLayout refreshLayout,
      RelativeLayout rlClassHour,
      RelativeLayout rlCourseType,
      RelativeLayout rlIndustry,
      RelativeLayout rlJobTitle,
      RelativeLayout rlPrice,
      RelativeLayout rlPriceSort,
      ImageView timeBottomImg,
      CheckBox timeCheck,
      ImageView timeTopImg,
      ImageView zcBottomImg,
      CheckBox zcCheck,
      ImageView zcTopImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxView = checkboxView;
    this.courseBottomImg = courseBottomImg;
    this.courseCheck = courseCheck;
    this.coursecTopImg = coursecTopImg;
    this.imgView = imgView;
    this.industryBottomImg = industryBottomImg;
    this.industryCheck = industryCheck;
    this.industryTopImg = industryTopImg;
    this.searchNumTitle = searchNumTitle;
    setContainedBinding(this.searchNumTitle);
    this.line = line;
    this.markBottomImg = markBottomImg;
    this.markCheck = markCheck;
    this.markTopImg = markTopImg;
    this.myRecycleview = myRecycleview;
    this.popBgView = popBgView;
    this.priceBottomImg = priceBottomImg;
    this.priceCheck = priceCheck;
    this.priceSort = priceSort;
    this.priceSortBottomImg = priceSortBottomImg;
    this.priceSortTopImg = priceSortTopImg;
    this.priceTopImg = priceTopImg;
    this.refreshLayout = refreshLayout;
    this.rlClassHour = rlClassHour;
    this.rlCourseType = rlCourseType;
    this.rlIndustry = rlIndustry;
    this.rlJobTitle = rlJobTitle;
    this.rlPrice = rlPrice;
    this.rlPriceSort = rlPriceSort;
    this.timeBottomImg = timeBottomImg;
    this.timeCheck = timeCheck;
    this.timeTopImg = timeTopImg;
    this.zcBottomImg = zcBottomImg;
    this.zcCheck = zcCheck;
    this.zcTopImg = zcTopImg;
    this.jobTitleRl = rlJobTitle;
    this.layoutIncludeTitle = searchNumTitle;
  }

  public abstract void setPresenter(@Nullable OnViewClickListener click);

  public abstract void setClick(@Nullable OnViewClickListener click);
}
