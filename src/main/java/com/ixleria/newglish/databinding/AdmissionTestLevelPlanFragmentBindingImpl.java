/*
 * Connects the admission_test_level_plan_fragment layout to its binding fields. Its only dynamic
 * part is the included top bar. The view model variable is stored when set, but no view here reads
 * it. So executeBindings just clears the dirty bits and runs the top bar's bindings, while
 * invalidate, pending checks and lifecycle owner are passed through to that child.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

public class AdmissionTestLevelPlanFragmentBindingImpl extends AdmissionTestLevelPlanFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root ConstraintLayout, 1 is the topbarview include and 2
        // is the recycler view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"topbarview"},
            new int[] {1},
            new int[] {com.ixleria.newglish.R.layout.topbarview});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is located by id, into slot 2.
        sViewsWithIds.put(com.ixleria.newglish.R.id.admission_test_level_plan_recyclerview, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public AdmissionTestLevelPlanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 3-slot array, which the private constructor casts into the typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdmissionTestLevelPlanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0, the top bar binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ixleria.newglish.databinding.TopbarviewBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is reset to null after mapping, and setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, so the pending state is nonzero until the first
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The child top bar is invalidated too, so hasPendingBindings stays true until it has also
        // rebound.
        admissionTestLevelPlanTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (admissionTestLevelPlanTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 53 is the id of the admissionTestLevelPlan variable; any other id is reported as not
        // set.
        if (53 == variableId) {
            setAdmissionTestLevelPlan((com.ixleria.newglish.viewmodel.AdmissionTestLevelPlanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdmissionTestLevelPlan(com.ixleria.newglish.viewmodel.AdmissionTestLevelPlanVM AdmissionTestLevelPlan) {
        // Only stores the reference; it sets no dirty bit and schedules no rebind, because no
        // expression in this layout depends on it.
        this.mAdmissionTestLevelPlan = AdmissionTestLevelPlan;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        admissionTestLevelPlanTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the top bar; any other slot reports no change.
                return onChangeAdmissionTestLevelPlanTitle((com.ixleria.newglish.databinding.TopbarviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdmissionTestLevelPlanTitle(com.ixleria.newglish.databinding.TopbarviewBinding AdmissionTestLevelPlanTitle, int fieldId) {
        // Only a whole-object change, fieldId 0, sets bit 0x1 and asks for a rebind.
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
            // Clears every bit without inspecting them, because there are no expressions of this
            // binding's own to write.
            mDirtyFlags = 0;
        }
        // The only view work is running the top bar's own pending bindings.
        executeBindingsOn(admissionTestLevelPlanTitle);
    }
    /* flag mapping
        flag 0 (0x1L): admissionTestLevelPlanTitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
