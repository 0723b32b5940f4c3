/*
 * Declares the views of a screen with an included title bar, a search row with an edit text and
 * clear button, a tab indicator above a view pager, and the click-handler variable. A subclass
 * supplies each view to the constructor. The constructor stores them in final fields, registers
 * the title bar as a contained binding, and gives five of the views a second field name.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.widget.viewpager.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityWeijianLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView clearButton;
    /**
     * Set through setClickHandler in the subclass; after a rebind, the back button, clear button,
     * container and title text forward clicks to it.
     */
    @Bindable
    protected OnViewClickListener clickHandler;
    @NonNull
    public final View lineView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout searchBar;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final IncludeMainTitleBinding titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final TextView cancelContent;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final IncludeMainTitleBinding includeTitle;
    @NonNull
    public final LinearLayout llDiscountsInfo;
    @NonNull
    public final RelativeLayout titleContainer;

    /**
     * Arguments are matched by position, and several share a type (two ImageViews, two
     * LinearLayouts), so a swap would compile yet bind the wrong views.
     */
    protected ActivityWeijianLayoutBinding(Object bindingComponent, View root, int localFieldCount, EditText searchEdit, ImageView backButton, ImageView clearButton, View lineView, LinearLayout container, RelativeLayout searchBar, LinearLayout searchLayout, MagicIndicator magicIndicator, IncludeMainTitleBinding titleBar, TextView titleText, NoScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
      // titleContainer, llDiscountsInfo, includeTitle, etSearch and cancelContent hold the same
      // objects as searchBar, container, titleBar, searchEdit and titleText.
      this.titleContainer = searchBar;
      this.llDiscountsInfo = container;
      this.includeTitle = titleBar;
      this.etSearch = searchEdit;
      this.cancelContent = titleText;
        this.searchEdit = searchEdit;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.lineView = lineView;
        this.container = container;
        this.searchBar = searchBar;
        this.searchLayout = searchLayout;
        this.magicIndicator = magicIndicator;
        this.titleBar = titleBar;
        // Registering titleBar also covers includeTitle, which is the same binding.
        setContainedBinding(this.titleBar);
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind; a null handler clears
     * the listeners.
     */
    public abstract void setClickHandler(@Nullable OnViewClickListener clickListener);

}
