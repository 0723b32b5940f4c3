/*
 * Holds final references to every view of the course filter and list layout, a bindable click
 * listener and two included layout bindings, for a subclass to fill and bind. A single constructor
 * receives each view once and stores it in a primary field. Many views are also stored in a second
 * alias field, so the same object is reachable under two names, such as yearCheck and tvYear. Both
 * included bindings are registered as contained bindings right after they are stored. setListener
 * and setClickListener are left to subclasses, and FragmentJpkChildBindingImpl routes the second
 * into the first.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * All view fields are final and assigned once in the constructor. The fields from cartBar to
 * tvYear hold no views of their own; they repeat objects from the first block.
 */
public abstract class FragmentJpkChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkboxView;

  @NonNull
  public final ImageView courseBottomImg;

  /**
   * Same view as tvTrainType; courseTopImg and courseBottomImg are likewise ivTrainTypeUp and
   * ivTrainTypeDown.
   */
  @NonNull
  public final TextView courseCheck;

  @NonNull
  public final ImageView courseTopImg;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView industryBottomImg;

  @NonNull
  public final TextView industryCheck;

  @NonNull
  public final ImageView industryTopImg;

  /**
   * Same view as tvJobType, while jobTypeTopImg and jobTypeBottomImg below get no alias.
   */
  @NonNull
  public final TextView jobType;

  @NonNull
  public final ImageView jobTypeBottomImg;

  @NonNull
  public final ImageView jobTypeTopImg;

  /**
   * Included title binding, also reachable as searchTip, and registered as contained by the
   * constructor.
   */
  @NonNull
  public final LayoutSearchNumTitleBinding searchNumTitle;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView markBottomImg;

  @NonNull
  public final TextView markCheck;

  @NonNull
  public final ImageView markTopImg;

  /**
   * Same object as recyclerView.
   */
  @NonNull
  public final RecyclerView myRecycleView;

  /**
   * Reachable under three names: popBgView, viewMask and dimView.
   */
  @NonNull
  public final View popBgView;

  @NonNull
  public final ImageView priceBottomImg;

  @NonNull
  public final TextView priceCheck;

  @NonNull
  public final TextView priceSort;

  @NonNull
  public final ImageView priceSortBottomImg;

  @NonNull
  public final ImageView priceSortTopImg;

  @NonNull
  public final ImageView priceTopImg;

  /**
   * Has no alias; FragmentJpkChildBindingImpl fills it from slot 0, the layout root.
   */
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
  public final RelativeLayout rlJobType;

  @NonNull
  public final RelativeLayout rlMark;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlPriceSort;

  @NonNull
  public final RelativeLayout rlShoppingLayout;

  @NonNull
  public final RelativeLayout rlYearTitle;

  @NonNull
  public final HorizontalScrollView scrollview;

  @NonNull
  public final ImageView timeBottomImg;

  @NonNull
  public final TextView timeCheck;

  @NonNull
  public final ImageView timeTopImg;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvShoppingCourse;

  /**
   * Has no alias, and it is the only view FragmentJpkChildBindingImpl attaches the click listener
   * to.
   */
  @NonNull
  public final TextView tvShoppingIsEmpty;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final ImageView yearBottomImg;

  @NonNull
  public final TextView yearCheck;

  @NonNull
  public final ImageView yearTopImg;

  @NonNull
  public final ImageView zcBottomImg;

  @NonNull
  public final TextView zcCheck;

  @NonNull
  public final ImageView zcTopImg;

  /**
   * Holds the listener shared by setListener and setClickListener; subclasses write it and read it
   * when binding.
   */
  @Bindable
  protected OnViewClickListener listener;
  /**
   * Alias of rlShoppingLayout.
   */
  @NonNull
  public final RelativeLayout cartBar;
  /**
   * dimView and viewMask both alias popBgView.
   */
  @NonNull
  public final View dimView;
  @NonNull
  public final View viewMask;
  /**
   * The iv...Up and iv...Down fields alias the top and bottom arrow images of the filter rows; for
   * example, ivClassHourUp is timeTopImg, ivTitleUp is zcTopImg and ivSortDown is
   * priceSortBottomImg.
   */
  @NonNull
  public final ImageView ivClassHourDown;
  @NonNull
  public final ImageView ivClassHourUp;
  @NonNull
  public final ImageView ivIndustryDown;
  @NonNull
  public final ImageView ivIndustryUp;
  @NonNull
  public final ImageView ivMarkDown;
  @NonNull
  public final ImageView ivMarkUp;
  @NonNull
  public final ImageView ivPriceDown;
  @NonNull
  public final ImageView ivPriceUp;
  @NonNull
  public final ImageView ivSortDown;
  @NonNull
  public final ImageView ivSortUp;
  @NonNull
  public final ImageView ivTitleDown;
  @NonNull
  public final ImageView ivTitleUp;
  @NonNull
  public final ImageView ivTrainTypeDown;
  @NonNull
  public final ImageView ivTrainTypeUp;
  @NonNull
  public final ImageView ivYearDown;
  @NonNull
  public final ImageView ivYearUp;
  /**
   * The ll... fields alias row layouts. Most are rl... rows, such as llYear for rlYearTitle and
   * llTitle for rlJobTitle, while llFilterBar is checkboxView and llFilterContent is scrollview.
   */
  @NonNull
  public final RelativeLayout llClassHour;
  @NonNull
  public final LinearLayout llFilterBar;
  @NonNull
  public final HorizontalScrollView llFilterContent;
  @NonNull
  public final RelativeLayout llIndustry;
  @NonNull
  public final RelativeLayout llJobType;
  @NonNull
  public final RelativeLayout llMark;
  @NonNull
  public final RelativeLayout llPrice;
  @NonNull
  public final RelativeLayout llSort;
  @NonNull
  public final RelativeLayout llTitle;
  @NonNull
  public final RelativeLayout llTrainType;
  @NonNull
  public final RelativeLayout llYear;
  /**
   * Same object as myRecycleView.
   */
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Same binding as searchNumTitle, so setContainedBinding is called only once for it.
   */
  @NonNull
  public final LayoutSearchNumTitleBinding searchTip;
  /**
   * tvCartSummary is tvShoppingCourse. The tv... fields after it alias the row texts, such as
   * tvClassHour for timeCheck, tvSort for priceSort and tvTitle for zcCheck.
   */
  @NonNull
  public final TextView tvCartSummary;
  @NonNull
  public final TextView tvClassHour;
  @NonNull
  public final TextView tvIndustry;
  @NonNull
  public final TextView tvJobType;
  @NonNull
  public final TextView tvMark;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvSort;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTrainType;
  @NonNull
  public final TextView tvYear;
  /**
   * From here down, each field comes from its own constructor parameter and has no alias.
   */
  @NonNull
  public final android.widget.TextView classHourLabel;
  @NonNull
  public final android.widget.TextView priceLabel;
  @NonNull
  public final android.widget.TextView sortOptionLabel;
  @NonNull
  public final android.widget.TextView sortTypeLabel;
  @NonNull
  public final android.widget.TextView yearLabel;
  @NonNull
  public final android.widget.LinearLayout llSpecialTrain;
  @NonNull
  public final android.widget.LinearLayout normalPanel;
  @NonNull
  public final android.widget.LinearLayout specialPanel;
  /**
   * Included empty-data binding, registered as contained in the constructor like searchNumTitle.
   */
  @NonNull
  public final cn.dratarex.zzh.databinding.LayoutEmptyDataBinding filterContainer;

  /**
   * Takes each view exactly once. The parameters after zcTopImg exist only for the label, panel
   * and empty-data fields, and _localFieldCount passes straight to the base class.
   */
  protected FragmentJpkChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkboxView, ImageView courseBottomImg, TextView courseCheck,
      ImageView courseTopImg, ImageView imgView, ImageView industryBottomImg,
      TextView industryCheck, ImageView industryTopImg, TextView jobType,
      ImageView jobTypeBottomImg, ImageView jobTypeTopImg,
      LayoutSearchNumTitleBinding searchNumTitle, View line, ImageView markBottomImg,
      TextView markCheck, ImageView markTopImg, RecyclerView myRecycleView, View popBgView,
      ImageView priceBottomImg, TextView priceCheck, TextView priceSort,
      ImageView priceSortBottomImg, ImageView priceSortTopImg, ImageView priceTopImg,
      SmartRefreshLayout refreshLayout, RelativeLayout rlClassHour, RelativeLayout rlCourseType,
      RelativeLayout rlIndustry, RelativeLayout rlJobTitle, RelativeLayout rlJobType,
      RelativeLayout rlMark, RelativeLayout rlPrice, RelativeLayout rlPriceSort,
      RelativeLayout rlShoppingLayout, RelativeLayout rlYearTitle, HorizontalScrollView scrollview,
      ImageView timeBottomImg, TextView timeCheck, ImageView timeTopImg, TextView tvAll,
      TextView tvShoppingCourse, TextView tvShoppingIsEmpty, TextView tvTotalMoney,
      ImageView yearBottomImg, TextView yearCheck, ImageView yearTopImg, ImageView zcBottomImg,
      TextView zcCheck, ImageView zcTopImg, android.widget.TextView classHourLabel, android.widget.TextView priceLabel, android.widget.TextView sortOptionLabel, android.widget.TextView sortTypeLabel, android.widget.TextView yearLabel, android.widget.LinearLayout llSpecialTrain, android.widget.LinearLayout normalPanel, android.widget.LinearLayout specialPanel, cn.dratarex.zzh.databinding.LayoutEmptyDataBinding filterContainer) {
    // super must come first. The plain assignments after it only copy references, so their order
    // is free, except that each setContainedBinding call must follow the field it reads.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterContainer = filterContainer;
    // Marks the included empty-data binding as contained in this one, so the two are linked as
    // parent and child.
    setContainedBinding(this.filterContainer);
    this.specialPanel = specialPanel;
    this.normalPanel = normalPanel;
    this.llSpecialTrain = llSpecialTrain;
    this.yearLabel = yearLabel;
    this.sortTypeLabel = sortTypeLabel;
    this.sortOptionLabel = sortOptionLabel;
    this.priceLabel = priceLabel;
    this.classHourLabel = classHourLabel;
    // Alias block: each line copies a parameter into a second field name, so tvYear and yearCheck
    // end up as the same TextView.
    this.tvYear = yearCheck;
    this.tvTrainType = courseCheck;
    this.tvTitle = zcCheck;
    this.tvSort = priceSort;
    this.tvPrice = priceCheck;
    this.tvMark = markCheck;
    this.tvJobType = jobType;
    this.tvIndustry = industryCheck;
    this.tvClassHour = timeCheck;
    this.tvCartSummary = tvShoppingCourse;
    this.searchTip = searchNumTitle;
    this.recyclerView = myRecycleView;
    this.llYear = rlYearTitle;
    this.llTrainType = rlCourseType;
    this.llTitle = rlJobTitle;
    this.llSort = rlPriceSort;
    this.llPrice = rlPrice;
    this.llMark = rlMark;
    this.llJobType = rlJobType;
    this.llIndustry = rlIndustry;
    this.llFilterContent = scrollview;
    this.llFilterBar = checkboxView;
    this.llClassHour = rlClassHour;
    this.ivYearUp = yearTopImg;
    this.ivYearDown = yearBottomImg;
    this.ivTrainTypeUp = courseTopImg;
    this.ivTrainTypeDown = courseBottomImg;
    this.ivTitleUp = zcTopImg;
    this.ivTitleDown = zcBottomImg;
    this.ivSortUp = priceSortTopImg;
    this.ivSortDown = priceSortBottomImg;
    this.ivPriceUp = priceTopImg;
    this.ivPriceDown = priceBottomImg;
    this.ivMarkUp = markTopImg;
    this.ivMarkDown = markBottomImg;
    this.ivIndustryUp = industryTopImg;
    this.ivIndustryDown = industryBottomImg;
    this.ivClassHourUp = timeTopImg;
    this.ivClassHourDown = timeBottomImg;
    // One parameter fills two aliases, giving popBgView three field names in all.
    this.viewMask = popBgView;
    this.dimView = popBgView;
    this.cartBar = rlShoppingLayout;
    // Primary fields follow, each from the parameter of the same name.
    this.checkboxView = checkboxView;
    this.courseBottomImg = courseBottomImg;
    this.courseCheck = courseCheck;
    this.courseTopImg = courseTopImg;
    this.imgView = imgView;
    this.industryBottomImg = industryBottomImg;
    this.industryCheck = industryCheck;
    this.industryTopImg = industryTopImg;
    this.jobType = jobType;
    this.jobTypeBottomImg = jobTypeBottomImg;
    this.jobTypeTopImg = jobTypeTopImg;
    this.searchNumTitle = searchNumTitle;
    // Same registration for the included title binding, which searchTip also holds.
    setContainedBinding(this.searchNumTitle);
    this.line = line;
    this.markBottomImg = markBottomImg;
    this.markCheck = markCheck;
    this.markTopImg = markTopImg;
    this.myRecycleView = myRecycleView;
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
    this.rlJobType = rlJobType;
    this.rlMark = rlMark;
    this.rlPrice = rlPrice;
    this.rlPriceSort = rlPriceSort;
    this.rlShoppingLayout = rlShoppingLayout;
    this.rlYearTitle = rlYearTitle;
    this.scrollview = scrollview;
    this.timeBottomImg = timeBottomImg;
    this.timeCheck = timeCheck;
    this.timeTopImg = timeTopImg;
    this.tvAll = tvAll;
    this.tvShoppingCourse = tvShoppingCourse;
    this.tvShoppingIsEmpty = tvShoppingIsEmpty;
    this.tvTotalMoney = tvTotalMoney;
    this.yearBottomImg = yearBottomImg;
    this.yearCheck = yearCheck;
    this.yearTopImg = yearTopImg;
    this.zcBottomImg = zcBottomImg;
    this.zcCheck = zcCheck;
    this.zcTopImg = zcTopImg;
  }

  /**
   * Subclasses store the listener; FragmentJpkChildBindingImpl also sets its dirty bit, reports
   * the change and schedules a rebind.
   */
  public abstract void setListener(@Nullable OnViewClickListener listener);

  /**
   * Second entry point for the same listener. FragmentJpkChildBindingImpl forwards it to
   * setListener, so the last call of either wins.
   */
  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
