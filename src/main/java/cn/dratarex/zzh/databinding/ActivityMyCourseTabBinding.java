/*
 * Declares the binding contract for a tabbed my-course screen. It exposes final references to a
 * back icon, a radio group with five tab buttons, a tab bar layout, a content layout, an action
 * text button, a view pager and an extra applyView, and it holds a bindable click handler.
 * Subclasses pass all of these in through the constructor and implement setHandler and
 * setClickListener to supply the handler.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.widget.viewpager.NoScrollViewPager;

import com.ruffian.library.widget.RTextView;

public abstract class ActivityMyCourseTabBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final RadioButton firstTab;

    @NonNull
    public final RelativeLayout tabLayout;

    @NonNull
    public final RadioButton secondTab;

    @NonNull
    public final RadioGroup tabGroup;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RTextView actionText;

    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final RadioButton thirdTab;

    @NonNull
    public final RadioButton fourthTab;

    @NonNull
    public final RadioButton fifthTab;

    @Bindable
    protected OnViewClickListener mHandler;

    /**
     * applyView comes last in the constructor's parameters, after the tab buttons, and is not part
     * of the group of views declared above it.
     */
    @NonNull
    public final android.view.View applyView;
    /**
     * The parameter order sets which view each field receives, so subclasses must pass their slot
     * casts in exactly this order, with applyView last.
     */
    protected ActivityMyCourseTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , RadioButton firstTab
        , RelativeLayout tabLayout
        , RadioButton secondTab
        , RadioGroup tabGroup
        , RelativeLayout contentLayout
        , RTextView actionText
        , NoScrollViewPager viewPager
        , RadioButton thirdTab
        , RadioButton fourthTab
        , RadioButton fifthTab
    , android.view.View applyView) {
        super(_bindingComponent, _root, _localFieldCount);
      this.applyView = applyView;
        this.backIcon = backIcon;
        this.firstTab = firstTab;
        this.tabLayout = tabLayout;
        this.secondTab = secondTab;
        this.tabGroup = tabGroup;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
        this.viewPager = viewPager;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
        this.fifthTab = fifthTab;
    }

    public abstract void setHandler(@Nullable OnViewClickListener handler);


  /**
   * A second way in for the same handler type as setHandler; the subclass decides whether it
   * simply forwards to setHandler.
   */
  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
