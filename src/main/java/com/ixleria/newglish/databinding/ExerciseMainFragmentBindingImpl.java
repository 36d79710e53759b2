/*
 * Binds the exercise_main_fragment layout by locating its views only: there are no includes, the
 * NestedScrollView root sits at slot 0, and nineteen views found by id fill slots 1 to 19. With
 * zero observed fields, onFieldChange always returns false. setMain stores the model without
 * scheduling a rebind, and executeBindings only clears the dirty flags, so no view is ever written
 * from the model.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;

import androidx.databinding.DataBindingComponent;

public class ExerciseMainFragmentBindingImpl extends ExerciseMainFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts to map.
        sIncludes = null;
        // Each entry maps a view id to a slot, and the slot decides which constructor argument the
        // view becomes; for example, slot 18 becomes videoPlayer and slot 19 becomes testProgress.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362533, 1);
        sViewsWithIds.put(2131362535, 2);
        sViewsWithIds.put(2131362537, 3);
        sViewsWithIds.put(2131362546, 4);
        sViewsWithIds.put(2131362548, 5);
        sViewsWithIds.put(2131362547, 6);
        sViewsWithIds.put(2131362532, 7);
        sViewsWithIds.put(2131362530, 8);
        sViewsWithIds.put(2131362536, 9);
        sViewsWithIds.put(2131362531, 10);
        sViewsWithIds.put(2131362534, 11);
        sViewsWithIds.put(2131362086, 12);
        sViewsWithIds.put(2131362703, 13);
        sViewsWithIds.put(2131361908, 14);
        sViewsWithIds.put(2131361909, 15);
        sViewsWithIds.put(2131362182, 16);
        sViewsWithIds.put(2131362848, 17);
        sViewsWithIds.put(R.id.video_player, 18);
        sViewsWithIds.put(2131362897, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ExerciseMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus the nineteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ExerciseMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means nothing is observed, which is why onFieldChange can just return
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.ToggleButton) bindings[17]
            , (com.ixleria.newglish.widget.StraightProgressView) bindings[19]
            , (com.xiao.nicevideoplayer.NiceVideoPlayer) bindings[18]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used, and hasPendingBindings stays true until
                // executeBindings clears it.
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
        if (4 == variableId) {
            setMain((com.ixleria.newglish.viewmodel.ExerciseMainFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMain(@Nullable com.ixleria.newglish.viewmodel.ExerciseMainFragmentVM Main) {
        // No dirty bit, notification or rebind follows, so changing the model has no effect on the
        // views.
        this.mMain = Main;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is read or written; the pass only empties the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
