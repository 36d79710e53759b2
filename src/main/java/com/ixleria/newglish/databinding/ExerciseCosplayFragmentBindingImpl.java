/*
 * Concrete binding for the cosplay layout. It maps the views into five slots and forwards the view
 * model's bottom view model to the included bottom bar. Dirty bits are 0x1 bottom binding changed,
 * 0x2 view model set and 0x4 full invalidation. executeBindings takes and clears them under the
 * lock and calls setBottomViewmodel when 0x2 or 0x4 is set. The lifecycle owner, invalidation and
 * execution are all passed on to the included binding.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ExerciseCosplayFragmentBindingImpl extends ExerciseCosplayFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 bottom binding, 2 notice, 3 list, 4 mask view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"exercise_fragment_bottom"},
            new int[] {1},
            new int[] {com.ixleria.newglish.R.layout.exercise_fragment_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixleria.newglish.R.id.exercise_situational_dialogue_list_notice, 2);
        sViewsWithIds.put(com.ixleria.newglish.R.id.exercise_situational_dialogue_list, 3);
        sViewsWithIds.put(com.ixleria.newglish.R.id.exercise_situational_dialogue_list_mask, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExerciseCosplayFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExerciseCosplayFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the bottom binding in slot 0, matching the only case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixleria.newglish.databinding.ExerciseFragmentBottomBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings push the bottom view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 is inside mask 0x6, so a full pass always reaches
                // setBottomViewmodel.
                mDirtyFlags = 0x4L;
        }
        exerciseSituationalDialogueBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (exerciseSituationalDialogueBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted. Any other returns false.
        if (48 == variableId) {
            setSituationalDialogue((com.ixleria.newglish.viewmodel.ExerciseCosplayFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSituationalDialogue(com.ixleria.newglish.viewmodel.ExerciseCosplayFragmentVM SituationalDialogue) {
        this.mSituationalDialogue = SituationalDialogue;
        synchronized(this) {
            // 0x2 is inside mask 0x6, so a new view model makes the next pass re-read getBottomVM.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData in the included binding follows the same lifecycle.
        this.exerciseSituationalDialogueBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExerciseSituationalDialogueBottom((com.ixleria.newglish.databinding.ExerciseFragmentBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExerciseSituationalDialogueBottom(com.ixleria.newglish.databinding.ExerciseFragmentBottomBinding ExerciseSituationalDialogueBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings tests no mask containing 0x1. It only marks pending work
                    // before the bottom binding is executed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixleria.newglish.viewmodel.ExerciseCosplayFragmentVM situationalDialogue = mSituationalDialogue;
        com.ixleria.newglish.viewmodel.include.ExerciseBottomVM situationalDialogueBottomVM = null;

        // 0x6 is 0x4 | 0x2. After setSituationalDialogue(null) the flags are 0x2, so this block
        // runs and the bottom bar gets a null view model.
        if ((dirtyFlags & 0x6L) != 0) {
                if (situationalDialogue != null) {
                    // read situationalDialogue.bottomVM
                    situationalDialogueBottomVM = situationalDialogue.getBottomVM();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.exerciseSituationalDialogueBottom.setBottomViewmodel(situationalDialogueBottomVM);
        }
        // Runs the included binding's pending bindings in the same pass.
        executeBindingsOn(exerciseSituationalDialogueBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
