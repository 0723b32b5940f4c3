/*
 * Concrete binding for the course tab layout with 23 slots: slots 0 to 5 come from binding tags
 * and slots 6 to 22 from the id table. The presenter is the only bindable value. Setting it marks
 * bit 0x1, notifies property 1 and schedules a rebind. executeBindings then wraps the presenter in
 * a reusable CourseTabClickListener and installs it on five clickable views. A null presenter
 * leaves those five views with a null click listener.
 */
package cn.dratarex.zzh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public class FragmentCourseTabBindingImpl extends FragmentCourseTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 22 are views with ids. Lower slots hold views found by their binding tags,
        // such as the back and menu buttons in slots 1 and 5.
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.menu_line, 7);
        sViewsWithIds.put(R.id.gxclass_radio, 8);
        sViewsWithIds.put(R.id.view_left, 9);
        sViewsWithIds.put(R.id.zyclass_radio, 10);
        sViewsWithIds.put(R.id.view_right, 11);
        sViewsWithIds.put(R.id.exam_class_radio, 12);
        sViewsWithIds.put(R.id.view_right1, 13);
        sViewsWithIds.put(R.id.zhuanxiang_radio, 14);
        sViewsWithIds.put(R.id.ll_search, 15);
        sViewsWithIds.put(R.id.ll_search_layout, 16);
        sViewsWithIds.put(R.id.ic_search_type, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.ed_search, 19);
        sViewsWithIds.put(R.id.magic_indicator, 20);
        sViewsWithIds.put(R.id.view_pager, 21);
        sViewsWithIds.put(R.id.my_framelayout, 22);
    }
    // views
    @NonNull
    private final android.widget.ImageView actionImage;
    /**
     * Slot 0 is the root. Like actionImage in slot 3, it is held only in this subclass, because
     * the parent type has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private CourseTabClickListener clickListener;

    public FragmentCourseTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the total slot count, one more than the highest slot, 22, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCourseTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts must match slot numbers: slot 1 is the back
        // button, slot 5 the menu button, and slots 4 and 2 the two text views that receive
        // clicks.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[19]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[20]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[9]
            , (cn.dratarex.zzh.widget.viewpager.NoScrollViewPager) bindings[21]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[10]
            );
        // Tagged views have their tags cleared once found, so the lookup markers do not remain on
        // them. setRootTag then links root to this binding.
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionImage = (android.widget.ImageView) bindings[3];
        this.actionImage.setTag(null);
        this.cancelText.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with the presenter bit 0x1 it forms the
                // 0x3 mask tested in executeBindings, so a full rebind reapplies the listeners.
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
        // Variable id 1 routes to setPresenter; any other id returns false.
        if (1 == variableId) {
            setPresenter((OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable OnViewClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Marks only the presenter bit. notifyPropertyChanged(1) reports property 1 as
            // changed, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * setClick is a second name for setPresenter, with the same effects.
     */
    @Override
    public void setClick(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click) {
        setPresenter(click);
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
            // Flags are cleared under the lock, so a presenter set during the bind raises bits for
            // another pass.
            mDirtyFlags = 0;
        }
        OnViewClickListener presenter = this.presenter;
        cn.dratarex.zzh.databinding.FragmentCourseTabBindingImpl.CourseTabClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // Runs when either the presenter bit or the full-rebind bit is set. The
        // CourseTabClickListener is created on first need and reused afterwards, with setValue
        // swapping the presenter it forwards to. For example, setting presenter A and then B
        // leaves one listener that forwards to B.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter::onClick
                presenterOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new CourseTabClickListener()) : clickListener).setValue(presenter));
            }
        }
        // The same listener object goes on all five views, so the presenter tells them apart by
        // the View passed to onClick. With a null presenter the variable stays null, and each
        // view's listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.menuButton.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.actionImage.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.cancelText.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.searchText.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CourseTabClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are forwarded to; each setValue replaces it.
         */
        private OnViewClickListener value;
        /**
         * Returns this only for a non-null value. A cleared presenter therefore yields null, which
         * means no listener.
         */
        public CourseTabClickListener setValue(OnViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged to the presenter.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
