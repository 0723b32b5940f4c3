/*
 * Declares the binding contract for the more-comments screen. It exposes final references to the
 * header, count row, rating bar, submit area, comment area, comment list, count and result texts,
 * and the included title binding. It also holds a bindable click handler. Subclasses pass in the
 * resolved views through the constructor and decide how setHandler, setClick and setListener feed
 * the handler into the layout.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.view.MyRatingBar;

public abstract class ActivityMoreCommentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout countLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final MyRatingBar ratingBar;

    @NonNull
    public final RelativeLayout submitLayout;

    @NonNull
    public final RelativeLayout commentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IncludeMainTitleBinding mainTitle;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final TextView commentResult;

    @Bindable
    protected OnViewClickListener mHandler;

    protected ActivityMoreCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout countLayout
        , LinearLayout headerLayout
        , MyRatingBar ratingBar
        , RelativeLayout submitLayout
        , RelativeLayout commentLayout
        , RecyclerView recyclerView
        , IncludeMainTitleBinding mainTitle
        , TextView commentCount
        , TextView commentResult
    ) {
        // The subclass passes its observable slot count through here;
        // ActivityMoreCommentBindingImpl passes 1, for the title include.
        super(_bindingComponent, _root, _localFieldCount);
        this.countLayout = countLayout;
        this.headerLayout = headerLayout;
        this.ratingBar = ratingBar;
        this.submitLayout = submitLayout;
        this.commentLayout = commentLayout;
        this.recyclerView = recyclerView;
        this.mainTitle = mainTitle;
        // Registers the title include as a contained binding so that its rebind requests are
        // routed through this binding.
        setContainedBinding(this.mainTitle);
        this.commentCount = commentCount;
        this.commentResult = commentResult;
    }

    public abstract void setHandler(@Nullable OnViewClickListener handler);


  /**
   * Takes the same listener type as setHandler; ActivityMoreCommentBindingImpl forwards both this
   * and setListener straight to setHandler.
   */
  public abstract void setClick(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click);

  public abstract void setListener(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click);
}
