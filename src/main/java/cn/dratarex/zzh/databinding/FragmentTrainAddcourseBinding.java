/*
 * Declares the view fields of the train add-course layout and the click-handler variable used by
 * its binding class. Each view field is final and set once in the constructor from views the
 * subclass locates, so they can be read directly after inflation. The included search title layout
 * is held as its own binding and registered as contained. setClickHandler is left abstract, so the
 * subclass decides how storing a handler leads to a rebind.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.CheckBox;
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

public abstract class FragmentTrainAddcourseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView addcourseRecyclerView;

    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final LinearLayout checkboxView;

    @NonNull
    public final ImageView industryBottomImg;

    @NonNull
    public final CheckBox industryCheck;

    @NonNull
    public final ImageView industryTopImg;

    @NonNull
    public final RelativeLayout jobTitleLayout;

    /**
     * A binding of the included search title layout rather than a plain view. It has its own
     * bindings, which run as part of this binding's pass.
     */
    @NonNull
    public final LayoutSearchNumTitleBinding layoutSearchNumTitle;

    @NonNull
    public final View line;

    @NonNull
    public final ImageView markBottomImg;

    @NonNull
    public final CheckBox markCheck;

    @NonNull
    public final ImageView markTopImg;

    @NonNull
    public final View popBag;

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

    public final LinearLayout countLayout;

    @NonNull
    public final RelativeLayout industryLayout;

    @NonNull
    public final ImageView timeBottomImg;

    @NonNull
    public final CheckBox timeCheck;

    @NonNull
    public final ImageView timeTopImg;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView classHourType0Text;

    @NonNull
    public final TextView classHourType1Text;

    @NonNull
    public final TextView selectClassHourText;

    @NonNull
    public final TextView selectCountText;

    @NonNull
    public final TextView totalDesText;

    @NonNull
    public final TextView totalDesYuanText;

    @NonNull
    public final TextView totalMoneyText;

    @NonNull
    public final ImageView zcBottomImg;

    @NonNull
    public final CheckBox zcCheck;

    @NonNull
    public final ImageView zcTopImg;


    @Bindable
    protected OnViewClickListener clickHandler;
    /**
     * cbClassMark, ivClassMarkUp and ivClassMarkDown form one more checkbox-with-two-images group.
     * The earlier groups follow the same pattern: zc, industry, mark, price, time and priceSort,
     * each with a top and a bottom image.
     */
    @NonNull
    public final android.widget.CheckBox cbClassMark;
    @NonNull
    public final android.widget.ImageView ivClassMarkUp;
    @NonNull
    public final android.widget.ImageView ivClassMarkDown;
    /**
     * maskView and viewMask are both assigned the same constructor argument, so the two names
     * refer to one view.
     */
    @NonNull
    public final android.view.View maskView;
    @NonNull
    public final android.view.View viewMask;
    /**
     * Takes the views in field declaration order, except that the last four parameters fill
     * cbClassMark, ivClassMarkUp, ivClassMarkDown and both mask fields. Callers must keep this
     * order: many parameters share a type, so a swap would still compile.
     */
    protected FragmentTrainAddcourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView addcourseRecyclerView
        , LinearLayout bottomView
        , LinearLayout checkboxView
        , ImageView industryBottomImg
        , CheckBox industryCheck
        , ImageView industryTopImg
        , RelativeLayout jobTitleLayout
        , LayoutSearchNumTitleBinding layoutSearchNumTitle
        , View line
        , ImageView markBottomImg
        , CheckBox markCheck
        , ImageView markTopImg
        , View popBag
        , ImageView priceBottomImg
        , CheckBox priceCheck
        , CheckBox priceSort
        , ImageView priceSortBottomImg
        , ImageView priceSortTopImg
        , ImageView priceTopImg
        , LinearLayout countLayout
        , RelativeLayout industryLayout
        , ImageView timeBottomImg
        , CheckBox timeCheck
        , ImageView timeTopImg
        , TextView confirmText
        , TextView submitText
        , TextView classHourType0Text
        , TextView classHourType1Text
        , TextView selectClassHourText
        , TextView selectCountText
        , TextView totalDesText
        , TextView totalDesYuanText
        , TextView totalMoneyText
        , ImageView zcBottomImg
        , CheckBox zcCheck
        , ImageView zcTopImg
    , android.widget.CheckBox cbClassMark, android.widget.ImageView ivClassMarkUp, android.widget.ImageView ivClassMarkDown, android.view.View maskView) {
        // _localFieldCount tells the base class how many observable local fields to track. The
        // add-course binding passes 1, for the include.
        super(_bindingComponent, _root, _localFieldCount);
      this.viewMask = maskView;
      this.maskView = maskView;
      this.ivClassMarkDown = ivClassMarkDown;
      this.ivClassMarkUp = ivClassMarkUp;
      this.cbClassMark = cbClassMark;
        this.addcourseRecyclerView = addcourseRecyclerView;
        this.bottomView = bottomView;
        this.checkboxView = checkboxView;
        this.industryBottomImg = industryBottomImg;
        this.industryCheck = industryCheck;
        this.industryTopImg = industryTopImg;
        this.jobTitleLayout = jobTitleLayout;
        this.layoutSearchNumTitle = layoutSearchNumTitle;
        // Registers the include as contained in this binding, so a rebind request from the include
        // is routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.layoutSearchNumTitle);
        this.line = line;
        this.markBottomImg = markBottomImg;
        this.markCheck = markCheck;
        this.markTopImg = markTopImg;
        this.popBag = popBag;
        this.priceBottomImg = priceBottomImg;
        this.priceCheck = priceCheck;
        this.priceSort = priceSort;
        this.priceSortBottomImg = priceSortBottomImg;
        this.priceSortTopImg = priceSortTopImg;
        this.priceTopImg = priceTopImg;
        this.countLayout = countLayout;
        this.industryLayout = industryLayout;
        this.timeBottomImg = timeBottomImg;
        this.timeCheck = timeCheck;
        this.timeTopImg = timeTopImg;
        this.confirmText = confirmText;
        this.submitText = submitText;
        this.classHourType0Text = classHourType0Text;
        this.classHourType1Text = classHourType1Text;
        this.selectClassHourText = selectClassHourText;
        this.selectCountText = selectCountText;
        this.totalDesText = totalDesText;
        this.totalDesYuanText = totalDesYuanText;
        this.totalMoneyText = totalMoneyText;
        this.zcBottomImg = zcBottomImg;
        this.zcCheck = zcCheck;
        this.zcTopImg = zcTopImg;
    }
    /**
     * Implementations store the handler in clickHandler. The add-course binding also sets a dirty
     * bit and requests a rebind.
     */
    public abstract void setClickHandler(@Nullable OnViewClickListener ClickHandler);

}
