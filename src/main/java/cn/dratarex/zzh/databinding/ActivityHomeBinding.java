/*
 * Holds the home screen's view references and the bindable click handler for its generated
 * subclass. The constructor stores each view it receives. tipView gets the same reference as
 * nothingView, so both fields name one view.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ActivityHomeBinding extends androidx.databinding.ViewDataBinding {

    // views
    @Bindable
    protected cn.dratarex.zzh.common.model2.OnViewClickListener mClickHandler;
    @NonNull
    public final android.widget.RelativeLayout homeLayout;
    @NonNull
    public final android.widget.LinearLayout llAutoBuy;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final android.view.View nothingView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final cn.dratarex.zzh.widget.viewpager.NoScrollViewPager viewPager;
    @NonNull
    public final android.view.View tipView;


    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout homeLayout
        , android.widget.LinearLayout llAutoBuy
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , android.view.View nothingView
        , android.widget.RelativeLayout rootLayout
        , cn.dratarex.zzh.widget.viewpager.NoScrollViewPager viewPager
    ) {
        // The parent is set up first. The field assignments that follow only copy references.
        super(_bindingComponent, _root, _localFieldCount);
      // tipView takes the nothingView argument, so tipView and nothingView always refer to the
      // same view object.
      this.tipView = nothingView;
        this.homeLayout = homeLayout;
        this.llAutoBuy = llAutoBuy;
        this.magicIndicator = magicIndicator;
        this.nothingView = nothingView;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }

}
