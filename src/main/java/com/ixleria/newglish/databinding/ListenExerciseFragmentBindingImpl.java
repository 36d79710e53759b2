/*
 * Locates the listen-exercise fragment's root and three RelativeLayouts but binds no expression.
 * It therefore registers no observable fields, and its executeBindings only clears the dirty
 * flags. The view model can be set through setVariable or setListenExercise, and either one just
 * stores it.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.ListenExerciseFragmentVM;

import androidx.databinding.DataBindingComponent;

public class ListenExerciseFragmentBindingImpl extends ListenExerciseFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four slots: the root at 0 and the three sections by id at 1 to 3. The constructor passes
        // 3, 1, 2 to match the base class order body, center, head.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listen_center_exercise_rel, 1);
        sViewsWithIds.put(R.id.listen_head_exercise_rel, 2);
        sViewsWithIds.put(R.id.listen_body_exercise_rel, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ListenExerciseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListenExerciseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing here is observed.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; it keeps hasPendingBindings true until the next pass.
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
        // 24 is the listenExercise variable id; any other id returns false.
        if (24 == variableId) {
            setListenExercise((ListenExerciseFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListenExercise(@Nullable ListenExerciseFragmentVM ListenExercise) {
        // No dirty bit or rebind request follows, as executeBindings reads nothing from the view
        // model.
        this.mListenExercise = ListenExercise;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever reaches a case here, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
