/*
 * Connects class_home_layout to its fields: slot 1 holds the included top bar, and slots 2 and 3
 * hold the tab layout and pager, found by id. The ClassHomeViewModel is only stored when set, and
 * no view expression reads it. So executeBindings clears the dirty bits and runs the top bar's
 * bindings, while invalidation, pending checks and the lifecycle owner are forwarded to that
 * child.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

public class ClassHomeLayoutBindingImpl extends ClassHomeLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the topbarview include, and 2 and 3 are the tab layout
        // and pager.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"topbarview"},
            new int[] {1},
            new int[] {com.ixleria.newglish.R.layout.topbarview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_home_tab, 2);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_home_viewpager2, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ClassHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 passed here must match the size of sIncludes and the largest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClassHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the top bar binding in slot 0.
        super(bindingComponent, root, 1
            , (com.ixleria.newglish.databinding.TopbarviewBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is reset to null after mapping, before setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidate; the only other bit in use is 0x1, for the top bar.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so both bindings refresh on the next pass.
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit here, or work pending in the top bar, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the classHome variable; any other id returns false.
        if (10 == variableId) {
            setClassHome((com.ixleria.newglish.viewmodel.classmanage.ClassHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassHome(com.ixleria.newglish.viewmodel.classmanage.ClassHomeViewModel ClassHome) {
        // Stores the view model without marking dirty or requesting a rebind, since nothing in
        // this layout is bound to it.
        this.mClassHome = ClassHome;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to the top bar so its LiveData observers follow the same lifecycle.
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the top bar binding; other slots return false.
                return onChangeBaseTitle((com.ixleria.newglish.databinding.TopbarviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseTitle(com.ixleria.newglish.databinding.TopbarviewBinding BaseTitle, int fieldId) {
        // A whole-object change, fieldId 0, sets bit 0x1 and returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are dropped at once, because this binding has no expressions of its own to
            // evaluate.
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings, the only view updates this layout makes.
        executeBindingsOn(baseTitle);
    }
    /* flag mapping
        flag 0 (0x1L): baseTitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
