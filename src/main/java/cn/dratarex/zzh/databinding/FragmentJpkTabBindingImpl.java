/*
 * Fills FragmentJpkTabBinding and attaches one click listener to four views. The public
 * constructor maps 14 slots, 9 by view id and 5 by tag; the private constructor casts them into
 * the base constructor and clears the tags. setListener, which setFragment and setVariable also
 * reach, sets dirty bit 0x1 and requests a rebind. executeBindings then wraps the listener in a
 * reused TabClickHandler and sets it on imgSearch, the ImageView in slot 2, tvIndustryService and
 * tvProjectConstruction. Dirty bits are read and written while synchronized on the binding.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratarex.app.R;

public class FragmentJpkTabBindingImpl extends FragmentJpkTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 13 come from ids, and slots 0 to 4 are left to tags.
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.rl_tab_title, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
        sViewsWithIds.put(R.id.ll_search, 8);
        sViewsWithIds.put(R.id.ll_search_layout, 9);
        sViewsWithIds.put(R.id.ic_search_type, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.ed_search, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private TabClickHandler clickHandler;

    public FragmentJpkTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, one past the highest index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentJpkTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so onFieldChange has nothing to handle. The casts follow
        // the base parameter order: slot 4 is imgSearch, slot 3 is tvIndustryService and slot 1 is
        // tvProjectConstruction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (cn.dratarex.zzh.widget.viewpager.NoScrollViewPager) bindings[13]
            );
        // Tag-found views, slots 0 to 4, have their tags cleared once captured.
        this.imgSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is an ImageView kept only here; it shares the click listener with three base
        // fields.
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.tvIndustryService.setTag(null);
        this.tvProjectConstruction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 matches the id setListener reports. Other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (1 == variableId) {
            setListener((cn.dratarex.zzh.common.model2.OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed and is set under the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click) {
        // Shares the field with setListener, so the last call of either decides the listener.
        setListener(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so bits set afterwards wait for the
            // next pass.
            mDirtyFlags = 0;
        }
        cn.dratarex.zzh.common.model2.OnViewClickListener listener = this.listener;
        android.view.View.OnClickListener listenerAndroidViewViewOnClickListener = null;

        // Bit 0x1 (listener) or 0x2 (full rebind) redoes the wiring. With a null listener, the
        // handler is left alone and all four views get a null click listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a bind with listener A creates the handler, and a later setListener(B)
                // retargets the same handler, which is then set again on all four views.
                if (listener != null) {
                    // read listener::onClick
                    if (clickHandler == null) {
                        clickHandler = new TabClickHandler().setValue(listener);
                    } else {
                        clickHandler.setValue(listener);
                    }
                listenerAndroidViewViewOnClickListener = clickHandler;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgSearch.setOnClickListener(listenerAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(listenerAndroidViewViewOnClickListener);
            this.tvIndustryService.setOnClickListener(listenerAndroidViewViewOnClickListener);
            this.tvProjectConstruction.setOnClickListener(listenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class TabClickHandler implements android.view.View.OnClickListener{
        private cn.dratarex.zzh.common.model2.OnViewClickListener value;
        public TabClickHandler setValue(cn.dratarex.zzh.common.model2.OnViewClickListener value) {
            this.value = value;
            // Returns null for a null value. executeBindings only passes non-null listeners and
            // ignores the result when it reuses the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the clicked view unchanged.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
