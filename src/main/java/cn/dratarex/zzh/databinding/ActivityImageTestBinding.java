/*
 * Holds the image-test screen's single ImageView reference and a bindable click handler for the
 * generated subclass to fill.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ActivityImageTestBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @Bindable
    protected cn.dratarex.zzh.common.model2.OnViewClickListener mClickHandler;

    protected ActivityImageTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
