/*
 * Passes the title model of an ExerciseFragmentVM into the included ExerciseTitleBinding. Setting
 * the view model sets a dirty bit and requests a rebind. executeBindings then reads getTitleModel,
 * hands the result to the child's setTitleModel and runs the child's pending bindings in the same
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the child, so the
 * parent and child stay in step.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ExerciseAddFragmentActivityBindingImpl extends ExerciseAddFragmentActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included title binding at 1 and the FrameLayout at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Inside the root (index 0), the include tagged exercise_title is placed in slot 1 as a
        // binding of R.layout.exercise_title, not as a plain view.
        sIncludes.setIncludes(0, new String[]{"exercise_title"}, new int[]{1}, new int[]{R.layout.exercise_title});
        sViewsWithIds = new SparseIntArray();
        // The FrameLayout carries no expressions, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.exercise_fragment, 2);
    }

    public ExerciseAddFragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExerciseAddFragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which onFieldChange maps to the included title binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.ixleria.newglish.databinding.ExerciseTitleBinding) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in the 0x6 mask, so the first pass reads the title model even before any
                // view model is set, and passes null to the child.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so all of its views are rebound when executeBindingsOn
        // runs it.
        exerciseTitleAll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change that is waiting only in the child still counts as pending here.
        if (exerciseTitleAll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setExerciseFragment((com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExerciseFragment(com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM ExerciseFragment) {
        this.mExerciseFragment = ExerciseFragment;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass rereads the title model from the new
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child's LiveData observers follow the same lifecycle owner as this
        // binding.
        exerciseTitleAll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExerciseTitleAll((com.ixleria.newglish.databinding.ExerciseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExerciseTitleAll(com.ixleria.newglish.databinding.ExerciseTitleBinding ExerciseTitleAll, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixleria.newglish.viewmodel.ExerciseTitle exerciseFragmentTitleModel = null;
        com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM exerciseFragment = mExerciseFragment;

        // A change reported only by the child sets 0x1, which misses 0x6. Such a pass skips the
        // title model and only runs the child.
        if ((dirtyFlags & 0x6L) != 0) {



                if (exerciseFragment != null) {
                    // read exerciseFragment.titleModel
                    exerciseFragmentTitleModel = exerciseFragment.getTitleModel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The child receives null whenever the view model is null.
            this.exerciseTitleAll.setTitleModel(exerciseFragmentTitleModel);
        }
        // Runs after setTitleModel, so the child binds the model it was just given within this
        // same pass.
        executeBindingsOn(exerciseTitleAll);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exerciseTitleAll
        flag 1 (0x2L): exerciseFragment
        flag 2 (0x4L): null
    flag mapping end*/
}
