/*
 * Binds the course-details screen layout. The view tree is scanned once into a 50-slot array, and
 * the slots are handed to the base class as typed view fields. One click handler is fanned out to
 * twelve views. All state lives in mDirtyFlags, a bit set guarded by synchronized(this):
 * setClickHandler sets 0x2, invalidateAll sets 0x4, and a change reported for the included
 * ad-video binding sets 0x1. Each setter requests a rebind. executeBindings later reads and clears
 * the bits, rewires the listeners only when 0x2 or 0x4 is set, and then runs the included
 * binding's pending work.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.MyJzvdStd;
import cn.dratarex.zzh.view.MyRatingBar;
import cn.dratarex.zzh.widget.FadingScrollView;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class ActivityGoodCourseDetailsBindingImpl extends ActivityGoodCourseDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 50 matches the array size passed to mapBindings in the public
        // constructor, so adding a slot means raising both numbers and extending the id table
        // together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The three arrays pair by position: the include name, target slot 14 for its binding, and
        // the layout resource. The first argument, 1, is the slot of the LinearLayout that hosts
        // the include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ad_video"},
            new int[] {14},
            new int[] {cn.dratarex.app.R.layout.layout_ad_video});
        // This table maps view ids to the fixed slots 15 through 49, so views that have an id but
        // no binding expression still land in the array. Slots 0 to 14 are filled by mapBindings
        // from the bound views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dratarex.app.R.id.jz_video, 15);
        sViewsWithIds.put(cn.dratarex.app.R.id.srl_layout, 16);
        sViewsWithIds.put(cn.dratarex.app.R.id.fsv_layout, 17);
        sViewsWithIds.put(cn.dratarex.app.R.id.iv_course, 18);
        sViewsWithIds.put(cn.dratarex.app.R.id.rl_course_des, 19);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_course_name, 20);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_teacher_price, 21);
        sViewsWithIds.put(cn.dratarex.app.R.id.iv_teacher_header, 22);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_teacher_name, 23);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_teacher_des, 24);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_teacher_major, 25);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_teacher_des_info, 26);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_show_teacher, 27);
        sViewsWithIds.put(cn.dratarex.app.R.id.iv_show_image_teacher, 28);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_course_des_info, 29);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_course_knowledge, 30);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_course_title, 31);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_show, 32);
        sViewsWithIds.put(cn.dratarex.app.R.id.iv_show_image, 33);
        sViewsWithIds.put(cn.dratarex.app.R.id.rl_comment_layout, 34);
        sViewsWithIds.put(cn.dratarex.app.R.id.view, 35);
        sViewsWithIds.put(cn.dratarex.app.R.id.layout_count, 36);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_comment_count, 37);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_comment_result, 38);
        sViewsWithIds.put(cn.dratarex.app.R.id.rating_bar, 39);
        sViewsWithIds.put(cn.dratarex.app.R.id.rl_rv_comment, 40);
        sViewsWithIds.put(cn.dratarex.app.R.id.rv_comment, 41);
        sViewsWithIds.put(cn.dratarex.app.R.id.rv_recommend, 42);
        sViewsWithIds.put(cn.dratarex.app.R.id.ll_empty, 43);
        sViewsWithIds.put(cn.dratarex.app.R.id.iv_empty_data, 44);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_empty_data, 45);
        sViewsWithIds.put(cn.dratarex.app.R.id.view_footer, 46);
        sViewsWithIds.put(cn.dratarex.app.R.id.rl_add_cart, 47);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_cart_num, 48);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_title, 49);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds slot 1, the LinearLayout that contains the included ad-video layout. Like the root in
     * slot 0, it is used only in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private OnViewClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root once and fills a 50-entry Object array, using sIncludes and
     * sViewsWithIds to decide each view's slot. The private constructor then casts the slots.
     */
    public ActivityGoodCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The slots passed to super must follow the base constructor's parameter order, not slot
     * order. A slot holding the wrong view type fails its cast with ClassCastException.
     */
    private ActivityGoodCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included adPlayerContainer binding, and its changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (RRelativeLayout) bindings[10]
            , (FadingScrollView) bindings[17]
            , (LayoutAdVideoBinding) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[18]
            , (ImageView) bindings[44]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (ImageView) bindings[33]
            , (ImageView) bindings[28]
            , (RImageView) bindings[22]
            , (MyJzvdStd) bindings[15]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (MyRatingBar) bindings[39]
            , (ConstraintLayout) bindings[47]
            , (RelativeLayout) bindings[34]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[40]
            , (RRelativeLayout) bindings[3]
            , (RecyclerView) bindings[41]
            , (RecyclerView) bindings[42]
            , (SmartRefreshLayout) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[48]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[31]
            , (TextView) bindings[45]
            , (TextView) bindings[11]
            , (TextView) bindings[32]
            , (TextView) bindings[27]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[49]
            , (RelativeLayout) bindings[6]
            , (View) bindings[35]
            , (ClassicsFooter) bindings[46]
            );
        // mapBindings has already read these views' tags to place them, and the tags are cleared
        // here, so later code cannot rely on them.
        this.actionLayout.setTag(null);
        this.secondActionImage.setTag(null);
        this.firstActionImage.setTag(null);
        this.thirdActionImage.setTag(null);
        this.secondTabLayout.setTag(null);
        this.firstTabLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.headerLayout.setTag(null);
        this.firstActionText.setTag(null);
        this.thirdActionText.setTag(null);
        this.headerText.setTag(null);
        this.secondActionText.setTag(null);
        this.barLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from the view later.
        // invalidateAll then sets 0x4 and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, so a pending 0x1 or 0x2 is replaced by 0x4.
        // That is harmless because the 0x6 mask in executeBindings covers the listener work for
        // 0x4 as well. The included binding is invalidated too, so its own bindings re-run when
        // executeBindingsOn reaches it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        adPlayerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if any local bit is set or if the included binding has pending
        // work of its own. Only the flag read holds the lock; the child check runs outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adPlayerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the only accepted variable. Its value is cast to OnViewClickListener, so a value
        // of another type throws ClassCastException. Any other id returns false without touching
        // state.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((cn.dratarex.zzh.common.model2.OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener ClickHandler) {
        // The handler is stored before bit 0x2 is set under the lock. A rebind that takes the lock
        // and sees the bit therefore also sees the new handler. A null handler is accepted and
        // later leaves all twelve views without a listener.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included ad-video binding as well, so both observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        adPlayerContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 (adPlayerContainer) is observed. On it, only fieldId 0 sets bit 0x1; other field
     * ids return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdVideo((LayoutAdVideoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the caller that a rebind is needed. The 0x1 bit set here lies outside
     * the 0x6 mask, so that rebind only forwards to the included binding.
     */
    private boolean onChangeAdVideo(LayoutAdVideoBinding AdVideo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked block. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost. The handler
        // is read once into a local so every view gets the same value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.dratarex.zzh.common.model2.OnViewClickListener clickHandler = mClickHandler;
        OnViewClickListenerImpl clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // 0x6 covers a handler change (0x2) or full invalidation (0x4); an adPlayerContainer change alone
        // (0x1) leaves the listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // The wrapper listener is created on first use and reused afterwards; setValue
                // points it at the current handler. With a null handler the local stays null, so
                // the calls below clear each view's listener. Example: after setClickHandler(h),
                // dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the wrapper is bound to h.
                if (clickHandler != null) {
                    // read clickHandler::onClick
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((mClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAndroidViewViewOnClickListener = new OnViewClickListenerImpl()) : mClickHandlerOnClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // This uses the same mask as above, so listeners are assigned only in a pass that also
        // recomputed the wrapper. One instance is shared by all twelve views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionLayout.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.secondActionImage.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.firstActionImage.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.thirdActionImage.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.secondTabLayout.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.firstTabLayout.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.headerLayout.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.firstActionText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.thirdActionText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.headerText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.secondActionText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.barLayout.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
        // This runs on every pass after the local work, including passes where only bit 0x1 was
        // set.
        executeBindingsOn(adPlayerContainer);
    }
    // Listener Stub Implementations
    public static class OnViewClickListenerImpl implements View.OnClickListener{
        private cn.dratarex.zzh.common.model2.OnViewClickListener value;
        /**
         * Returns null for a null handler, so the caller installs no listener rather than a
         * wrapper with nothing to forward to. Otherwise it returns itself.
         */
        public OnViewClickListenerImpl setValue(cn.dratarex.zzh.common.model2.OnViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // The clicked view is forwarded unchanged, which lets one handler tell the twelve
            // views apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
