/*
 * Declares the binding contract for the my-course screen. It exposes final references to the
 * included title binding, a RelativeLayout, a tab indicator, a divider line, an apply-cart text
 * button and a view pager, and it holds a bindable click handler. Subclasses supply the views
 * through the constructor and implement setHandler and setClickListener.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.widget.viewpager.NoScrollViewPager;

import com.ruffian.library.widget.RTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyCourseBinding extends ViewDataBinding {

    @NonNull
    public final IncludeMainTitleBinding mainTitle;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final View line;

    @NonNull
    public final RTextView applyCart;

    @NonNull
    public final NoScrollViewPager viewPager;

    @Bindable
    protected OnViewClickListener mHandler;

    protected ActivityMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeMainTitleBinding mainTitle
        , RelativeLayout rootLayout
        , MagicIndicator indicator
        , View line
        , RTextView applyCart
        , NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainTitle = mainTitle;
        // Registers the title include as a contained binding so that its rebind requests go
        // through this binding.
        setContainedBinding(this.mainTitle);
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.line = line;
        this.applyCart = applyCart;
        this.viewPager = viewPager;
    }

    public abstract void setHandler(@Nullable OnViewClickListener handler);


  /**
   * A second way in for the same handler; ActivityMyCourseBindingImpl forwards it to setHandler.
   */
  public abstract void setClickListener(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click);
}
