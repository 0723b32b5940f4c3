/*
 * Binds the teacher feedback form layout by pulling its text, edit and layout views from the
 * inflated tree into the superclass fields, then wires five of them to the click-handler variable.
 * Setting the handler stores it, sets dirty bit 0x1, notifies property id 1 and requests a rebind.
 * executeBindings reads and clears the flags under the lock. When bit 0x1 or the full-rebind bit
 * 0x2 is set, it wraps the handler in one reused FeedBackClickListener and sets that on all five
 * views. A null handler leaves those views with no click listener.
 */
package cn.dratarex.zzh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public class FragmentTeacherFeedBackBindingImpl extends FragmentTeacherFeedBackBinding   {

    @NonNull
    private final LinearLayout rootLayout;
    private FeedBackClickListener mFeedBackClickListener;
    /**
     * Bit 0x1 means the click handler changed and bit 0x2 means rebind everything. The field
     * starts at -1, so all bits are set before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids take slots 6 to 19 of a 20-slot array. Slot 0 is the root, and slots 1 to 5
        // are absent from this map, so mapBindings fills them from the views' binding tags.
        sViewsWithIds.put(R.id.tv_join_info, 6);
        sViewsWithIds.put(R.id.ll_info_select, 7);
        sViewsWithIds.put(R.id.rl_teacher_name, 8);
        sViewsWithIds.put(R.id.teacher_must, 9);
        sViewsWithIds.put(R.id.teacher_name_et, 10);
        sViewsWithIds.put(R.id.course_industry_tv, 11);
        sViewsWithIds.put(R.id.course_industry_must, 12);
        sViewsWithIds.put(R.id.course_type_tv, 13);
        sViewsWithIds.put(R.id.course_type_must, 14);
        sViewsWithIds.put(R.id.rl_course_feed_back_content, 15);
        sViewsWithIds.put(R.id.ll_course_content_title, 16);
        sViewsWithIds.put(R.id.et_course_feed_back_content, 17);
        sViewsWithIds.put(R.id.tv_course_feed_back_count, 18);
        sViewsWithIds.put(R.id.course_textview, 19);
    }

    public FragmentTeacherFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.ruffian.library.widget.RLinearLayout) bindings[7]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            );
        // These five views filled slots 1 to 5 through their tags. Those tags are cleared here,
        // once mapBindings has read them.
        this.courseIndustry.setTag(null);
        this.courseType.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlCourseIndustry.setTag(null);
        this.rlCourseType.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2 and overwrites whatever was pending.
                // executeBindings tests it with mask 0x3.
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
        // Id 1 is the click-handler variable, the same id setClickHandler notifies.
        if (1 == variableId) {
            setClickHandler((OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable OnViewClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        // The bit is set under the same lock executeBindings uses to read and reset the flags. A
        // change made during a rebind is therefore kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * An alias that goes through setClickHandler, so it also marks the binding dirty and requests
     * a rebind.
     */
    @Override
    public void setClick(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click) {
        setClickHandler(click);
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
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all five views get a listener built from the
        // same handler.
        OnViewClickListener clickHandler = this.clickHandler;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mClickHandlerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers the handler bit and the full-rebind bit. For example, after setClickHandler
        // the flags are 0x1, and 0x1 & 0x3 = 0x1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter is created on first use and reused afterwards; bind only swaps the
            // handler inside it.
            if (clickHandler != null) {
                // read clickHandler::onClick
                mClickHandlerOnClickAndroidViewViewOnClickListener = (((mFeedBackClickListener == null) ? (mFeedBackClickListener = new FeedBackClickListener()) : mFeedBackClickListener).bind(clickHandler));
            }


            // Stays null when the handler is null, which makes the five setOnClickListener calls
            // below clear the views' listeners.
            clickHandlerOnClickAndroidViewViewOnClickListener = mClickHandlerOnClickAndroidViewViewOnClickListener;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.courseIndustry.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.courseType.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.rlCourseIndustry.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.rlCourseType.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.tvSubmit.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts a OnViewClickListener to View.OnClickListener so one instance can be set on several
     * views.
     */
    public static class FeedBackClickListener implements android.view.View.OnClickListener{
        /**
         * The handler each click is forwarded to; each bind replaces it.
         */
        private OnViewClickListener value;
        /**
         * Returns this so the result can go straight to setOnClickListener. For a null handler it
         * returns null, so the views end up with no listener.
         */
        public FeedBackClickListener bind(OnViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

}
