/*
 * Declares the view references and the click-handler variable for the course detail screen. The
 * screen has a header holding an included ad video layout, a video player, a refreshable list and
 * several text buttons. A subclass supplies each view through the constructor and implements
 * setClickHandler. The constructor stores every reference in a final field, so none change after
 * construction, and several pairs of fields point to the same object under two names.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.MyJzvdStd;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivityWeijianCourseDetailBinding extends ViewDataBinding {
    @NonNull
    public final LayoutAdVideoBinding adVideoLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ClassicsFooter footer;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MyJzvdStd videoPlayer;
    @NonNull
    public final View divider;
    /**
     * Written by setClickHandler in the subclass, which then rebinds so the clickable views pick
     * up the new handler; a null value leaves those views with no listener.
     */
    @Bindable
    protected OnViewClickListener clickHandler;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LayoutAdVideoBinding adLayout;
    @NonNull
    public final TextView commentButton;
    @NonNull
    public final TextView studyButton;
    @NonNull
    public final android.widget.TextView tvCourseEvaluation;
    @NonNull
    public final android.widget.TextView tvCourseExam;

    protected ActivityWeijianCourseDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                                 LayoutAdVideoBinding adVideoLayout, ImageView backButton, ImageView shareButton,
                                                 MyJzvdStd videoPlayer, ConstraintLayout contentLayout,RecyclerView recyclerView,
                                                 RelativeLayout headerLayout, SmartRefreshLayout refreshLayout, TextView titleText,
                                                 TextView subtitleText, View divider, ClassicsFooter footer, android.widget.TextView tvCourseEvaluation, android.widget.TextView tvCourseExam) {
        super(bindingComponent, root, localFieldCount);
      this.tvCourseExam = tvCourseExam;
      this.tvCourseEvaluation = tvCourseEvaluation;
      // studyButton and commentButton are second names for subtitleText and titleText, so a
      // listener set through one is seen through the other; adLayout is likewise the same binding
      // as adVideoLayout.
      this.studyButton = subtitleText;
      this.commentButton = titleText;
      this.adLayout = adVideoLayout;
        this.adVideoLayout = adVideoLayout;
        // Makes this binding the container of the included ad binding, so the included layout is
        // rebound through this one rather than on its own.
        setContainedBinding(this.adVideoLayout);
        this.backButton = backButton;
        this.recyclerView =recyclerView;
        this.shareButton = shareButton;
        this.videoPlayer = videoPlayer;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.footer = footer;
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind. The handler then
     * receives clicks from the back, share, title, subtitle, evaluation and exam views.
     */
    public abstract void setClickHandler(@Nullable OnViewClickListener clickHandler);

}
