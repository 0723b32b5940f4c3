/*
 * Binds the login screen layout. It maps the layout's views into a 32-slot array, hands most of
 * them to the base binding, and sets one click listener on every clickable view whenever the click
 * handler changes. setClickHandler or invalidateAll sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then reads and clears those bits under the object lock and applies the
 * listener. The handler is wrapped in a LoginClickListener that is created once and reused, so a
 * new handler only swaps the wrapped value, and a null handler clears every listener.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratarex.app.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, keyed by id to their slot in the
        // bindings array. Slots 1 to 14 and 30 hold the views that get listeners, and slot 0 holds
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_zjtx_des, 15);
        sViewsWithIds.put(R.id.ll_login_layout, 16);
        sViewsWithIds.put(R.id.user_img, 17);
        sViewsWithIds.put(R.id.user_id_tv, 18);
        sViewsWithIds.put(R.id.id_relat, 19);
        sViewsWithIds.put(R.id.user_id_img, 20);
        sViewsWithIds.put(R.id.user_id_et, 21);
        sViewsWithIds.put(R.id.psw_relat, 22);
        sViewsWithIds.put(R.id.user_psw_img, 23);
        sViewsWithIds.put(R.id.user_psw_et, 24);
        sViewsWithIds.put(R.id.location_view, 25);
        sViewsWithIds.put(R.id.rl_login, 26);
        sViewsWithIds.put(R.id.iv_rotate, 27);
        sViewsWithIds.put(R.id.iv_login_status, 28);
        sViewsWithIds.put(R.id.tv_other, 29);
        sViewsWithIds.put(R.id.rl_login_loading, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // the words beside the agreement box (tv_agree): a tap on them toggles the box
    @NonNull
    private final android.widget.TextView agreeText;
    // cached click listener stub
    private LoginClickListener clickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count, so every index used below, up to 31, must stay under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The base class gets 0 as its local field count: this binding observes no fields, and
     * onFieldChange below returns false.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (com.ruffian.library.widget.RImageView) bindings[17]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[31]
            );
        // Clears the tags of the listener views and the root once mapBindings has placed them in
        // their slots.
        this.checkBox.setTag(null);
        this.forgetPasswordText.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.ivLoginIcon.setTag(null);
        this.tvLogin.setTag(null);
        this.ivSwitch.setTag(null);
        // The root is slot 0 and is held by this class, not by the base class.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRegister.setTag(null);
        this.ivWechat.setTag(null);
        this.ivQq.setTag(null);
        this.tvSms.setTag(null);
        this.tvCode.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvPrivacy.setTag(null);
        // Slot 30 is the one listener view that the base constructor does not receive, so this
        // class holds it itself.
        this.agreeText = (android.widget.TextView) bindings[30];
        this.agreeText.setTag(null);
        // Tags the root with this binding. invalidateAll then marks everything dirty, so the first
        // executeBindings applies the listener state even before any handler is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x2 is the invalidate-all bit, and
                // executeBindings tests the mask 0x3, so listeners are reapplied. A pending 0x1
                // that is overwritten is covered by the same mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; executeBindings zeroes the bits, so this turns
            // false after a rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id notifyPropertyChanged uses for clickHandler. Any other id returns
        // false. A value for id 1 that is not a OnViewClickListener throws ClassCastException.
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
        // Stores the handler, marks bit 0x1, notifies observers of property id 1 and schedules a
        // rebind. Views get the new listener only when executeBindings runs, not here.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during the rebind sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.dratarex.zzh.common.model2.OnViewClickListener clickHandler = this.clickHandler;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both the handler bit and the invalidate-all bit, so either one leads
        // here. Example: after setClickHandler(h) the flags are 0x1, 0x1 & 0x3 = 1, and the
        // listener is rebuilt around h.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the local stays null, so each view below gets
                // setOnClickListener(null).
                if (clickHandler != null) {
                    // read fun::onClick, reusing the cached listener stub
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new LoginClickListener()) : clickListener).setValue(clickHandler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All fifteen views share one listener; the handler tells them apart by the view
            // passed to onClick.
            this.checkBox.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.forgetPasswordText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.ivLoginIcon.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.tvLogin.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.ivSwitch.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.tvRegister.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.ivWechat.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.ivQq.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.tvSms.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.tvCode.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.tvAgreement.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.tvPrivacy.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.agreeText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements android.view.View.OnClickListener{
        private cn.dratarex.zzh.common.model2.OnViewClickListener value;
        public LoginClickListener setValue(cn.dratarex.zzh.common.model2.OnViewClickListener value) {
            this.value = value;
            // Returns null for a null value so the result can go straight to setOnClickListener.
            // executeBindings only calls this with a non-null handler, so there it gets the stub
            // back.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is installed, because executeBindings sets it
            // before handing the stub to any view.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
