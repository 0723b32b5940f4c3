/*
 * Declares the about-us screen's typed view fields and its bindable handler for a concrete
 * subclass to fill through the protected constructor. The constructor stores each view it is given
 * and links the included title binding to this one through setContainedBinding. Storing the
 * handler and rebinding are left to the subclass's setHandler.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

/**
 * Abstract, so instances come only from a subclass that implements setHandler and supplies the
 * views.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    @Bindable
    protected OnViewClickListener handler;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final IncludeMainTitleBinding titleBinding;

    @NonNull
    public final RelativeLayout layoutMiddle;

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final RelativeLayout layoutFooter;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textAction;

    /**
     * The view arguments must arrive in this exact order, because each is stored into the field of
     * the same position; localFieldCount passes straight to ViewDataBinding.
     */
    protected ActivityAboutUsBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout layoutTop,
                                     IncludeMainTitleBinding titleBinding,
                                     RelativeLayout layoutMiddle, RelativeLayout layoutBottom,
                                     RelativeLayout layoutFooter, TextView textTitle,
                                     TextView textSubtitle, TextView textContent, TextView textStatus,
                                     TextView textAction) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTop = layoutTop;
        this.titleBinding = titleBinding;
        // This runs after titleBinding is assigned, so the contained binding registered is the
        // same object exposed as a field.
        setContainedBinding(this.titleBinding);
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutFooter = layoutFooter;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textContent = textContent;
        this.textStatus = textStatus;
        this.textAction = textAction;
    }

    /**
     * Each subclass decides how the handler is stored and when the rebind happens.
     */
    public abstract void setHandler(@Nullable OnViewClickListener handler);
}
