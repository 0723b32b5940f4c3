/*
 * Concrete home-screen binding that locates views, applies the presenter as the click handler of
 * fourteen views, and drives ten included child bindings. mapBindings fills a 48-slot array: slot
 * 0 is the root, 1–17 are views whose tags the constructor clears, 18–27 are child bindings from
 * includes, and 28–47 are views found by id. mDirtyFlags, guarded by synchronized(this), records
 * changes: bits 0–9 come from child changes, bit 10 from setPresenter and bit 11 from
 * invalidateAll. executeBindings takes and clears the flags and resets listeners only when bit 10
 * or 11 is set. It then executes every child.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 is the array length, one more than the highest slot index (47) used in these tables.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // Layouts included inside the view at slot 7 (rlHomeContainer) get child slots 18, 19 and
        // 27. The three arrays are parallel, so the n-th name, slot and layout id belong together.
        sIncludes.setIncludes(7, 
            new String[] {"layout_home_live_course", "layout_home_major_course", "layout_home_teacher_course"},
            new int[] {18, 19, 27},
            new int[] {cn.dratarex.app.R.layout.layout_home_live_course,
                cn.dratarex.app.R.layout.layout_home_major_course,
                cn.dratarex.app.R.layout.layout_home_teacher_course});
        // The five includes inside slot 16 (rlHomeExtra) take slots 20–24, in the order of the
        // names listed.
        sIncludes.setIncludes(16, 
            new String[] {"layout_home_gangqain", "layout_home_zaigang", "layout_home_zhuangang", "layout_home_zhuanxiang", "layout_home_hot_course"},
            new int[] {20, 21, 22, 23, 24},
            new int[] {cn.dratarex.app.R.layout.layout_home_gangqain,
                cn.dratarex.app.R.layout.layout_home_zaigang,
                cn.dratarex.app.R.layout.layout_home_zhuangang,
                cn.dratarex.app.R.layout.layout_home_zhuanxiang,
                cn.dratarex.app.R.layout.layout_home_hot_course});
        // The two includes inside slot 17 (rlHomeBody) take slots 25 and 26.
        sIncludes.setIncludes(17, 
            new String[] {"layout_home_public_course", "layout_home_hn_zykm"},
            new int[] {25, 26},
            new int[] {cn.dratarex.app.R.layout.layout_home_public_course,
                cn.dratarex.app.R.layout.layout_home_hn_zykm});
        // Views reached only by id take slots 28–47. None of them has its tag cleared in the
        // constructor, and none receives a click listener in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dratarex.app.R.id.rl_home_header, 28);
        sViewsWithIds.put(cn.dratarex.app.R.id.iv_home_search, 29);
        sViewsWithIds.put(cn.dratarex.app.R.id.rl_header, 30);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_msg_num, 31);
        sViewsWithIds.put(cn.dratarex.app.R.id.refresh_layout, 32);
        sViewsWithIds.put(cn.dratarex.app.R.id.ll_study, 33);
        sViewsWithIds.put(cn.dratarex.app.R.id.have_study, 34);
        sViewsWithIds.put(cn.dratarex.app.R.id.have_certificate, 35);
        sViewsWithIds.put(cn.dratarex.app.R.id.rl_home_plan, 36);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_plan, 37);
        sViewsWithIds.put(cn.dratarex.app.R.id.view_major, 38);
        sViewsWithIds.put(cn.dratarex.app.R.id.view_gangqian, 39);
        sViewsWithIds.put(cn.dratarex.app.R.id.view_teacher, 40);
        sViewsWithIds.put(cn.dratarex.app.R.id.bannerLayout, 41);
        sViewsWithIds.put(cn.dratarex.app.R.id.view_hot, 42);
        sViewsWithIds.put(cn.dratarex.app.R.id.view_public, 43);
        sViewsWithIds.put(cn.dratarex.app.R.id.view_zaigang, 44);
        sViewsWithIds.put(cn.dratarex.app.R.id.view_zhuangang, 45);
        sViewsWithIds.put(cn.dratarex.app.R.id.view_zhuanxiang, 46);
        sViewsWithIds.put(cn.dratarex.app.R.id.view_public_hn, 47);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Container at slot 7 that holds three of the includes; the parent declares no field for it,
     * so this class keeps it.
     */
    @NonNull
    private final android.widget.RelativeLayout rlHomeContainer;
    // variables
    @Nullable
    private PresenterClickListener clickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, one per child binding, matching ids 0–9 in
        // onFieldChange.
        super(bindingComponent, root, 10
            , (com.zhouwei.mzbanner.MZBannerView) bindings[41]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.ruffian.library.widget.RImageView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (cn.dratarex.zzh.databinding.LayoutHomeGangqainBinding) bindings[20]
            , (cn.dratarex.zzh.databinding.LayoutHomeHotCourseBinding) bindings[24]
            , (cn.dratarex.zzh.databinding.LayoutHomeLiveCourseBinding) bindings[18]
            , (cn.dratarex.zzh.databinding.LayoutHomeMajorCourseBinding) bindings[19]
            , (cn.dratarex.zzh.databinding.LayoutHomePublicCourseBinding) bindings[25]
            , (cn.dratarex.zzh.databinding.LayoutHomeTeacherCourseBinding) bindings[27]
            , (cn.dratarex.zzh.databinding.LayoutHomeZaigangBinding) bindings[21]
            , (cn.dratarex.zzh.databinding.LayoutHomeZhuangangBinding) bindings[22]
            , (cn.dratarex.zzh.databinding.LayoutHomeZhuanxiangBinding) bindings[23]
            , (cn.dratarex.zzh.databinding.LayoutHomeHnZykmBinding) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[33]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[36]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            );
        // Clears the tag that mapBindings read to locate each numbered view; the root (slot 0) and
        // the container (slot 7) are handled the same way below.
        this.ivHomeTopLeft.setTag(null);
        this.ivHomeTopRight.setTag(null);
        this.rImageViewHome.setTag(null);
        this.ivHomeExtra.setTag(null);
        this.llHomeNavOne.setTag(null);
        this.llHomeNavTwo.setTag(null);
        this.llHomeNavThree.setTag(null);
        this.llHomeNavFour.setTag(null);
        this.llHomeNavFive.setTag(null);
        this.llHomeNavSix.setTag(null);
        this.llHomeNavSeven.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlHomeContainer = (android.widget.RelativeLayout) bindings[7];
        this.rlHomeContainer.setTag(null);
        this.rlHomeBody.setTag(null);
        this.rlHomeCard.setTag(null);
        this.rlHomeExtra.setTag(null);
        this.rtvHomeOne.setTag(null);
        this.tvHomeTitle.setTag(null);
        // setRootTag associates the root view with this binding. invalidateAll then schedules the
        // first full bind and replaces the all-ones initial value of mDirtyFlags with 0x800.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is bit 11, the full-refresh bit. Since 0x800 & 0xc00 is nonzero, the next
                // executeBindings reapplies the click listeners even if setPresenter was never
                // called.
                mDirtyFlags = 0x800L;
        }
        // Every child is invalidated too, so a full refresh also reaches the included layouts.
        layoutHomeLiveCourse.invalidateAll();
        layoutHomeMajorCourse.invalidateAll();
        layoutHomeGangqain.invalidateAll();
        layoutHomeZaigang.invalidateAll();
        layoutHomeZhuangang.invalidateAll();
        layoutHomeZhuanxiang.invalidateAll();
        layoutHomeHotCourse.invalidateAll();
        layoutHomePublicCourse.invalidateAll();
        layoutHomeHnZykm.invalidateAll();
        layoutHomeTeacherCourse.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; after that the children are asked in turn, and the
            // first pending one returns true. A single pending child therefore makes the whole
            // screen report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHomeLiveCourse.hasPendingBindings()) {
            return true;
        }
        if (layoutHomeMajorCourse.hasPendingBindings()) {
            return true;
        }
        if (layoutHomeGangqain.hasPendingBindings()) {
            return true;
        }
        if (layoutHomeZaigang.hasPendingBindings()) {
            return true;
        }
        if (layoutHomeZhuangang.hasPendingBindings()) {
            return true;
        }
        if (layoutHomeZhuanxiang.hasPendingBindings()) {
            return true;
        }
        if (layoutHomeHotCourse.hasPendingBindings()) {
            return true;
        }
        if (layoutHomePublicCourse.hasPendingBindings()) {
            return true;
        }
        if (layoutHomeHnZykm.hasPendingBindings()) {
            return true;
        }
        if (layoutHomeTeacherCourse.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every child, so the included layouts follow the parent's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHomeLiveCourse.setLifecycleOwner(lifecycleOwner);
        layoutHomeMajorCourse.setLifecycleOwner(lifecycleOwner);
        layoutHomeGangqain.setLifecycleOwner(lifecycleOwner);
        layoutHomeZaigang.setLifecycleOwner(lifecycleOwner);
        layoutHomeZhuangang.setLifecycleOwner(lifecycleOwner);
        layoutHomeZhuanxiang.setLifecycleOwner(lifecycleOwner);
        layoutHomeHotCourse.setLifecycleOwner(lifecycleOwner);
        layoutHomePublicCourse.setLifecycleOwner(lifecycleOwner);
        layoutHomeHnZykm.setLifecycleOwner(lifecycleOwner);
        layoutHomeTeacherCourse.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same property id that setPresenter passes to notifyPropertyChanged; any
        // other id returns false.
        if (1 == variableId) {
            setPresenter((OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable OnViewClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Sets bit 10, so executeBindings computes 0x400 & 0xc00 = 0x400, which is nonzero,
            // and reapplies the listeners.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings; until that runs, the views keep their previous listener.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n is the child whose onChildChanged sets bit n. For example, id 3 goes to
        // the zhuangang binding and sets 0x8, matching the flag mapping at the end. Unknown ids
        // return false and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChildChanged((cn.dratarex.zzh.databinding.LayoutHomeTeacherCourseBinding) object, fieldId);
            case 1 :
                return onChildChanged((cn.dratarex.zzh.databinding.LayoutHomeHotCourseBinding) object, fieldId);
            case 2 :
                return onChildChanged((cn.dratarex.zzh.databinding.LayoutHomeZhuanxiangBinding) object, fieldId);
            case 3 :
                return onChildChanged((cn.dratarex.zzh.databinding.LayoutHomeZhuangangBinding) object, fieldId);
            case 4 :
                return onChildChanged((cn.dratarex.zzh.databinding.LayoutHomeZaigangBinding) object, fieldId);
            case 5 :
                return onChildChanged((cn.dratarex.zzh.databinding.LayoutHomePublicCourseBinding) object, fieldId);
            case 6 :
                return onChildChanged((cn.dratarex.zzh.databinding.LayoutHomeLiveCourseBinding) object, fieldId);
            case 7 :
                return onChildChanged((cn.dratarex.zzh.databinding.LayoutHomeGangqainBinding) object, fieldId);
            case 8 :
                return onChildChanged((cn.dratarex.zzh.databinding.LayoutHomeHnZykmBinding) object, fieldId);
            case 9 :
                return onChildChanged((cn.dratarex.zzh.databinding.LayoutHomeMajorCourseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildChanged(LayoutHomeTeacherCourseBinding childBinding, int fieldId) {
        // Only field id 0 sets this child's bit and returns true, which schedules a rebind; other
        // field ids are ignored. Each overload below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildChanged(LayoutHomeHotCourseBinding childBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildChanged(LayoutHomeZhuanxiangBinding childBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildChanged(LayoutHomeZhuangangBinding childBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildChanged(LayoutHomeZaigangBinding childBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildChanged(LayoutHomePublicCourseBinding childBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildChanged(LayoutHomeLiveCourseBinding childBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildChanged(LayoutHomeGangqainBinding childBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildChanged(LayoutHomeHnZykmBinding childBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildChanged(LayoutHomeMajorCourseBinding childBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the presenter field once into a local, so both blocks below work from the same value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change that arrives during binding
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.dratarex.zzh.common.model2.OnViewClickListener presenter = this.presenter;
        android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // 0xc00 covers bits 10 and 11 (presenter or full refresh). A child-only change such as 0x1
        // gives 0x1 & 0xc00 = 0, so the listeners are left as they are and only the children run.
        if ((dirtyFlags & 0xc00L) != 0) {



                // With a null presenter the local listener stays null, and setOnClickListener
                // below clears the handlers. Otherwise the cached PresenterClickListener is
                // created once and pointed at the current presenter.
                if (presenter != null) {
                    // read presenter::onClick
                    presenterOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new PresenterClickListener()) : clickListener).setValue(presenter));
                }
        }
        // Tests the same mask again: the first block only computes the listener, and this block
        // applies it.
        if ((dirtyFlags & 0xc00L) != 0) {

            // All fourteen views share one listener, so the presenter tells them apart by the view
            // passed to onClick.
            this.ivHomeTopLeft.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.ivHomeTopRight.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.rImageViewHome.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.ivHomeExtra.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llHomeNavOne.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llHomeNavTwo.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llHomeNavThree.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llHomeNavFour.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llHomeNavFive.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llHomeNavSix.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llHomeNavSeven.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.rlHomeCard.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.rtvHomeOne.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvHomeTitle.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        // Each child is executed on every pass, whatever this binding's own flags say.
        executeBindingsOn(layoutHomeLiveCourse);
        executeBindingsOn(layoutHomeMajorCourse);
        executeBindingsOn(layoutHomeGangqain);
        executeBindingsOn(layoutHomeZaigang);
        executeBindingsOn(layoutHomeZhuangang);
        executeBindingsOn(layoutHomeZhuanxiang);
        executeBindingsOn(layoutHomeHotCourse);
        executeBindingsOn(layoutHomePublicCourse);
        executeBindingsOn(layoutHomeHnZykm);
        executeBindingsOn(layoutHomeTeacherCourse);
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private OnViewClickListener value;
        /**
         * Overwrites the target each time, so one instance serves whichever presenter was set
         * last.
         */
        public PresenterClickListener setValue(OnViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the same view to the presenter stored by the latest
            // setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHomeTeacherCourse
        flag 1 (0x2L): layoutHomeHotCourse
        flag 2 (0x4L): layoutHomeZhuanxiang
        flag 3 (0x8L): layoutHomeZhuangang
        flag 4 (0x10L): layoutHomeZaigang
        flag 5 (0x20L): layoutHomePublicCourse
        flag 6 (0x40L): layoutHomeLiveCourse
        flag 7 (0x80L): layoutHomeGangqain
        flag 8 (0x100L): layoutHomeHnZykm
        flag 9 (0x200L): layoutHomeMajorCourse
        flag 10 (0x400L): presenter
        flag 11 (0x800L): null
    flag mapping end*/
}
