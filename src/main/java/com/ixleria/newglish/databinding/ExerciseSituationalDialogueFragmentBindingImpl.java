/*
 * Connects the situational dialogue exercise layout to its view model. The model's showStatement
 * LiveData switches between a statement text and a view group, its statement LiveData fills the
 * text, and its bottom view model goes to the included bottom layout. Setters and LiveData
 * callbacks only set bits in a dirty mask and ask for a rebind. executeBindings later reads and
 * clears the mask, updates just the views tied to the set bits, and then flushes the bottom
 * include. Because each bit is tied to one observed source, a change to one LiveData leaves the
 * views of the other untouched.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExerciseSituationalDialogueFragmentBindingImpl extends ExerciseSituationalDialogueFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, statement text 1, group 2, bottom include 3, and two views found by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"exercise_fragment_bottom"},
            new int[] {3},
            new int[] { com.ixleria.newglish.R.layout.exercise_fragment_bottom});
        // The list and guideline carry no bound expressions, so they are located by resource id
        // into slots 4 and 5 instead of by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixleria.newglish.R.id.exercise_situational_dialogue_list, 4);
        sViewsWithIds.put(com.ixleria.newglish.R.id.horizontal_guideline, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flags: 0x1 sitdiaVM.showStatement, 0x2 sitdiaVM.statement,
    // 0x4 exerciseSituationalDialogueBottom, 0x8 sitdiaVM, 0x10 invalidate all,
    // 0x20 / 0x40 showStatement unset / set
    private long mDirtyFlags = -1L;

    public ExerciseSituationalDialogueFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExerciseSituationalDialogueFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: the showStatement LiveData in slot 0, the statement
        // LiveData in slot 1 and the bottom include binding in slot 2.
        super(bindingComponent, root, 3
            , (com.ixleria.newglish.databinding.ExerciseFragmentBottomBinding) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.exerciseSituationalDialogueGroups.setTag(null); 
        this.exerciseSituationalDialogueStatement.setTag(null); 
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the initial bind after all view references are assigned; invalidateAll relies
        // on the bottom include already set by the superclass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every mask in executeBindings, so a full refresh follows.
                mDirtyFlags = 0x10L;
        }
        // Cascades so the included bottom layout also rebuilds all of its views.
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
        // Only variable id 19 is accepted; other ids return false without touching state.
        if (19 == variableId) {
            setSitdiaVM((com.ixleria.newglish.viewmodel.ExerciseSituationalDialogueVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSitdiaVM(com.ixleria.newglish.viewmodel.ExerciseSituationalDialogueVM SitdiaVM) {
        this.mSitdiaVM = SitdiaVM;
        synchronized(this) {
            // Bit 0x8 is part of every mask, so a new model, or null, re-reads showStatement,
            // statement and the bottom view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        exerciseSituationalDialogueBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSitdiaVMShowStatement((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSitdiaVMStatement((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                // A change in the bottom include sets 0x4, which none of the masks in
                // executeBindings test, so only the closing flush of that include reacts to it.
                return onChangeExerciseSituationalDialogueBottom((com.ixleria.newglish.databinding.ExerciseFragmentBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSitdiaVMShowStatement(LiveData<java.lang.Boolean> SitdiaVMShowStatement, int fieldId) {
        // Only a whole-value change, fieldId 0, marks showStatement dirty; other ids return false
        // and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSitdiaVMStatement(LiveData<java.lang.String> SitdiaVMStatement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseSituationalDialogueBottom(com.ixleria.newglish.databinding.ExerciseFragmentBottomBinding ExerciseSituationalDialogueBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock lets changes made during this pass queue
            // a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sitdiaVMShowStatementViewGONEViewVISIBLE = 0;
        java.lang.Boolean sitdiaVMShowStatementGetValue = null;
        com.ixleria.newglish.viewmodel.ExerciseSituationalDialogueVM sitdiaVM = mSitdiaVM;
        java.lang.String sitdiaVMStatementGetValue = null;
        boolean safeUnboxSitdiaVMShowStatementGetValue = false;
        com.ixleria.newglish.viewmodel.include.ExerciseBottomVM sitdiaVMBottomVM = null;
        LiveData<java.lang.Boolean> sitdiaVMShowStatement = null;
        LiveData<java.lang.String> sitdiaVMStatement = null;

        // 0x1b combines showStatement, statement, new model and invalidate all; of the own bits
        // only 0x4 falls outside it.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means showStatement changed, the model was replaced or everything was
            // invalidated; a statement-only change skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                if (sitdiaVM != null) {
                    // read sitdiaVM.showStatement
                    sitdiaVMShowStatement = sitdiaVM.getShowStatement();
                }
                // Registering slot 0 with the current LiveData, or null, moves or drops the
                // observer so a replaced model's old LiveData stops driving these views.
                updateLiveDataRegistration(0, sitdiaVMShowStatement);


                if (sitdiaVMShowStatement != null) {
                    // read sitdiaVM.showStatement.getValue()
                    sitdiaVMShowStatementGetValue = sitdiaVMShowStatement.getValue();
                }


                // read safeUnbox(sitdiaVM.showStatement.getValue())
                safeUnboxSitdiaVMShowStatementGetValue = ViewDataBinding.safeUnbox(sitdiaVMShowStatementGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxSitdiaVMShowStatementGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // the group is hidden while the statement is shown
                sitdiaVMShowStatementViewGONEViewVISIBLE = safeUnboxSitdiaVMShowStatementGetValue ? View.GONE : View.VISIBLE;
            }
            // Example: the statement LiveData emits, giving flags 0x2. 0x2 & 0x1a is nonzero while
            // 0x2 & 0x19 and 0x2 & 0x18 are zero, so only the statement text is rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {



                if (sitdiaVM != null) {
                    // read sitdiaVM.statement
                    sitdiaVMStatement = sitdiaVM.getStatement();
                }
                updateLiveDataRegistration(1, sitdiaVMStatement);


                if (sitdiaVMStatement != null) {
                    // read sitdiaVM.statement.getValue()
                    sitdiaVMStatementGetValue = sitdiaVMStatement.getValue();
                }
            }
            // The bottom view model is read only when the model is replaced or everything is
            // invalidated, because it is not observed as LiveData here.
            if ((dirtyFlags & 0x18L) != 0) {



                if (sitdiaVM != null) {
                    // read sitdiaVM.bottomVM
                    sitdiaVMBottomVM = sitdiaVM.getBottomVM();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.exerciseSituationalDialogueBottom.setBottomViewmodel(sitdiaVMBottomVM);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: showStatement true hides the group with GONE and passes true for the
            // statement; false or null leaves the group VISIBLE and passes false.
            this.exerciseSituationalDialogueGroups.setVisibility(sitdiaVMShowStatementViewGONEViewVISIBLE);
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseSituationalDialogueStatement, safeUnboxSitdiaVMShowStatementGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.exerciseSituationalDialogueStatement, sitdiaVMStatementGetValue);
        }
        // Runs the bottom include's pending bindings now so it reflects the bottom view model just
        // assigned.
        executeBindingsOn(exerciseSituationalDialogueBottom);
    }
}
