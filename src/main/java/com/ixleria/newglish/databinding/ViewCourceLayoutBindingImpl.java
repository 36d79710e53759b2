/*
 * Concrete binding for the course screen. The static tables tell mapBindings that slot 1 is an
 * included topbarview and slot 2 the RecyclerView, so the constructor receives a ready
 * TopbarviewBinding. Invalidation, pending-state checks, lifecycle owner and execution are all
 * passed on to that child. The view model set here is only stored, and no view is written from it.
 * Local field 0 watches the child binding itself and sets bit 0x1 when the child reports a change.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.classmanage.ViewCourceViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ViewCourceLayoutBindingImpl extends ViewCourceLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Include entry for root slot 0: the topbarview layout, tagged "topbarview", lands in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"topbarview"},
            new int[] {1},
            new int[] {R.layout.topbarview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cource_list_content, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewCourceLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCourceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observed slot that onFieldChange uses for
        // baseTitle.
        super(bindingComponent, root, 1
            , (com.ixleria.newglish.databinding.TopbarviewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidate, and the child is invalidated as well so the top
                // bar also redraws on the next pass.
                mDirtyFlags = 0x4L;
        }
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included bar still has work, even if its own mask
        // is clear.
        if (baseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewCource((ViewCourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCource(ViewCourceViewModel ViewCource) {
        // Stored only: no dirty bit is set and no rebind is requested.
        this.mViewCource = ViewCource;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included bar's LiveData observation tied to the same owner as the
        // parent.
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included top bar; any other slot is ignored and returns false.
                return onChangeBaseTitle((com.ixleria.newglish.databinding.TopbarviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseTitle(com.ixleria.newglish.databinding.TopbarviewBinding BaseTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child marks this binding dirty; other ids return false and
            // trigger nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings right after clearing the parent's mask, so one pass
        // refreshes both.
        executeBindingsOn(baseTitle);
    }

}
