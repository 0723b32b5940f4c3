/*
 * Declares the binding base for the helper-center screen. It holds a final typed reference for
 * each view the layout exposes and the bindable click handler that the generated subclass reads.
 * The constructor passes the component, root and local field count up, then only stores the views
 * it is given. It does no lookup or checking of its own, so each argument must already be the
 * right view in the right position.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ActivityHelperCenterBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout helpType;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView ivHelperBg;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final cn.dratarex.zzh.common.widget.MagicLabelView magicLabel;
    /**
     * Protected so the subclass setter and executeBindings can replace and read it. Marked
     * bindable so a change can be announced by property id.
     */
    @Bindable
    protected cn.dratarex.zzh.common.model2.OnViewClickListener mClickHandler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView tvListTitle;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvAction2;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected ActivityHelperCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , androidx.constraintlayout.widget.ConstraintLayout helpType
        , android.widget.ImageView imageView
        , android.widget.ImageView ivHelperBg
        , android.widget.RelativeLayout container
        , cn.dratarex.zzh.common.widget.MagicLabelView magicLabel
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.TextView tvListTitle
        , android.widget.TextView tvAction
        , android.widget.TextView tvAction2
        , android.widget.TextView tvTitle
    ) {
        // The super call must come first in Java, so the view fields below are assigned only after
        // the parent is set up.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field keeps exactly the reference passed in, so the subclass alone decides which
        // mapped view lands in which field.
        this.etSearch = etSearch;
        this.helpType = helpType;
        this.imageView = imageView;
        this.ivHelperBg = ivHelperBg;
        this.container = container;
        this.magicLabel = magicLabel;
        this.recycler = recycler;
        this.tvListTitle = tvListTitle;
        this.tvAction = tvAction;
        this.tvAction2 = tvAction2;
        this.tvTitle = tvTitle;
    }

}
