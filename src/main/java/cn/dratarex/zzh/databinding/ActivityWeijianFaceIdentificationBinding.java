/*
 * Declares the views of the face identification screen: a title bar from an included layout,
 * several text views, an agreement row and a check box, plus the click-handler variable. A
 * subclass passes each view to the constructor, which stores them in final fields and gives five
 * of them a second field name.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityWeijianFaceIdentificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView tipOneText;
    @NonNull
    public final TextView desTitleText;
    @NonNull
    public final LinearLayout agreementLayout;
    @NonNull
    public final TextView tipTwoText;
    @NonNull
    public final TextView shibieDesText;
    /**
     * Written by setClickHandler in the subclass, which then rebinds so the hint, tip and
     * check-box views forward clicks to it.
     */
    @Bindable
    protected OnViewClickListener clickHandler;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final TextView safeHintText;
    @NonNull
    public final IncludeMainTitleBinding titleBar;

    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final IncludeMainTitleBinding includeTitle;
    @NonNull
    public final TextView tvEncryptHint;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvTip;
    /**
     * Parameters arrive in the subclass's slot order. Six of them are TextViews, so swapping two
     * would still compile yet bind the wrong views.
     */
    protected ActivityWeijianFaceIdentificationBinding(Object bindingComponent, View root, int localFieldCount,
                                                       LinearLayout agreementLayout, IncludeMainTitleBinding titleBar,
                                                       TextView desTitleText, TextView hintText, TextView safeHintText,
                                                       TextView shibieDesText, TextView tipOneText, TextView tipTwoText,
                                                       CheckBox agreeCheckBox) {
        super(bindingComponent, root, localFieldCount);
      // tvTip, tvInfo, tvEncryptHint, includeTitle and cbAgreement refer to the same objects as
      // desTitleText, shibieDesText, safeHintText, titleBar and agreeCheckBox.
      this.tvTip = desTitleText;
      this.tvInfo = shibieDesText;
      this.tvEncryptHint = safeHintText;
      this.includeTitle = titleBar;
      this.cbAgreement = agreeCheckBox;
        this.agreementLayout = agreementLayout;
        this.titleBar = titleBar;
        // Only titleBar is registered as contained, which also covers includeTitle since both hold
        // the same binding.
        setContainedBinding(this.titleBar);
        this.desTitleText = desTitleText;
        this.hintText = hintText;
        this.safeHintText = safeHintText;
        this.shibieDesText = shibieDesText;
        this.tipOneText = tipOneText;
        this.tipTwoText = tipTwoText;
        this.agreeCheckBox = agreeCheckBox;
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind; a null handler clears
     * the listeners.
     */
    public abstract void setClickHandler(@Nullable OnViewClickListener clickListener);

}
