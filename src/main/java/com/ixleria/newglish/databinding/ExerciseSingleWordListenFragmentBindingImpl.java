/*
 * Binds a single-word listening exercise screen to its view model. The screen's text view shows
 * the model's title LiveData, the included head layout gets the model's head image, and the
 * included bottom layout gets its bottom view model. Setting the model or a title change sets a
 * bit in a dirty mask, and requestRebind schedules a pass. executeBindings then reads and clears
 * the mask, refreshes only the views whose bits are set, and flushes both included bindings.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the two includes so
 * they stay in step with this binding.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExerciseSingleWordListenFragmentBindingImpl extends ExerciseSingleWordListenFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots cover the whole layout. The root at index 0 holds the head include in
        // slot 2 and the bottom include in slot 3, so mapBindings fills those slots with child
        // bindings instead of plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"exercise_fragment_head", "exercise_fragment_bottom"},
            new int[] {2, 3},
            new int[] { com.ixleria.newglish.R.layout.exercise_fragment_head,
                com.ixleria.newglish.R.layout.exercise_fragment_bottom});
        // No views are looked up by id alone, so every mapped view comes from a binding tag.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The bottom include binding is kept here because only the head include and the text view are
     * handed to the superclass.
     */
    private final com.ixleria.newglish.databinding.ExerciseFragmentBottomBinding mboundView01;

    // dirty flags: 0x1 singleWordListen.title, 0x2 exerciseSingleWordListenTitle,
    // 0x4 singleWordListen, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ExerciseSingleWordListenFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExerciseSingleWordListenFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, slot 0 for the title LiveData and slot 1 for the head
        // include binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixleria.newglish.widget.TypeTextView) bindings[1]
            , (com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.exerciseSingleWordListenText.setTag(null); 
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ixleria.newglish.databinding.ExerciseFragmentBottomBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass once all view references are
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x8 alone passes every mask tested
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        exerciseSingleWordListenTitle.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (exerciseSingleWordListenTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            // Only id 42 is accepted; any other id leaves the binding unchanged and returns false.
            setSingleWordListen((com.ixleria.newglish.viewmodel.ExerciseSingleWordListenFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleWordListen(com.ixleria.newglish.viewmodel.ExerciseSingleWordListenFragmentVM SingleWordListen) {
        this.mSingleWordListen = SingleWordListen;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read title, head image and bottom view model from the
            // new object, which may be null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the includes observe their own LiveData with the same
        // lifecycle.
        exerciseSingleWordListenTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSingleWordListenTitle((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeExerciseSingleWordListenTitle((com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleWordListenTitle(LiveData<java.lang.String> SingleWordListenTitle, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks the title dirty; other ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseSingleWordListenTitle(com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding ExerciseSingleWordListenTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String singleWordListenTitleGetValue = null;
        com.ixleria.newglish.viewmodel.include.ExerciseBottomVM singleWordListenBottomVM = null;
        LiveData<java.lang.String> singleWordListenTitle = null;
        com.ixleria.newglish.viewmodel.ExerciseSingleWordListenFragmentVM singleWordListen = mSingleWordListen;
        com.ixleria.newglish.viewmodel.ExerciseHeadImage singleWordListenImageHeadImage = null;

        // 0xd covers a title change, a new view model and invalidate all; a bare 0x2 from the head
        // include skips straight to the flushes at the end.
        if ((dirtyFlags & 0xdL) != 0) {


            // Example: a title emission sets only 0x1, which fails 0xc, so head image and bottom
            // view model are not re-read or reassigned.
            if ((dirtyFlags & 0xcL) != 0) {

                if (singleWordListen != null) {
                    // read singleWordListen.bottomVM
                    singleWordListenBottomVM = singleWordListen.getBottomVM();
                    // read singleWordListen.imageHeadImage
                    singleWordListenImageHeadImage = singleWordListen.getImageHeadImage();
                }
            }


                if (singleWordListen != null) {
                    // read singleWordListen.title
                    singleWordListenTitle = singleWordListen.getTitle();
                }
            // Re-registering slot 0 swaps observation to the current title LiveData, or drops it
            // when the model or title is null.
            updateLiveDataRegistration(0, singleWordListenTitle);


            if (singleWordListenTitle != null) {
                // read singleWordListen.title.getValue()
                singleWordListenTitleGetValue = singleWordListenTitle.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model, a null title or an unset LiveData value leaves the text set to null.
            TextViewBindingAdapter.setText(this.exerciseSingleWordListenText, singleWordListenTitleGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.exerciseSingleWordListenTitle.setHeadImage(singleWordListenImageHeadImage);
            this.mboundView01.setBottomViewmodel(singleWordListenBottomVM);
        }
        // The includes are bound synchronously here so their views match this pass.
        executeBindingsOn(exerciseSingleWordListenTitle);
        executeBindingsOn(mboundView01);
    }
}
