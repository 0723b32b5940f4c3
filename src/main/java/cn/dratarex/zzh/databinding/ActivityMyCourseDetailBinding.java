/*
 * Declares the binding contract for the course detail screen. It exposes final references to the
 * cover, back, share and evaluation images, a video player, the root constraint layout, a recycler
 * list, a description block, the name, teacher, price and evaluation texts, and two dividers. It
 * also holds a bindable click handler. There is no include here, so nothing is registered as a
 * contained binding, and no abstract handler setter is declared; ActivityMyCourseDetailBindingImpl
 * defines its own public setHandler.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.MyJzvdStd;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityMyCourseDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageView evaluationImage;

    @NonNull
    public final MyJzvdStd videoPlayer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout courseDesLayout;

    @NonNull
    public final TextView courseNameText;

    @NonNull
    public final TextView teacherText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView evaluationText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @Bindable
    protected OnViewClickListener mHandler;

    /**
     * The parameter order fixes which view each field receives. The subclass casts each argument
     * from its slot number, which is not in this order.
     */
    protected ActivityMyCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage
        , ImageView backImage
        , ImageView shareImage
        , ImageView evaluationImage
        , MyJzvdStd videoPlayer
        , ConstraintLayout rootLayout
        , RecyclerView recyclerView
        , RelativeLayout courseDesLayout
        , TextView courseNameText
        , TextView teacherText
        , TextView priceText
        , TextView evaluationText
        , View topDivider
        , View bottomDivider
    ) {
        // ActivityMyCourseDetailBindingImpl passes 0 as the observable field count, since no
        // included binding or observable is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.evaluationImage = evaluationImage;
        this.videoPlayer = videoPlayer;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.courseDesLayout = courseDesLayout;
        this.courseNameText = courseNameText;
        this.teacherText = teacherText;
        this.priceText = priceText;
        this.evaluationText = evaluationText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

}
