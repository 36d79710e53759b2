/*
 * Concrete topbarview binding: construction maps the layout's views into a three-slot array, hands
 * them to the base class and schedules a first binding pass. No expression writes to any view, so
 * executeBindings only clears the dirty state and setNavigationBar only stores its model. The
 * dirty mask is guarded by synchronizing on this, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.VavigationBarVM;

import androidx.databinding.DataBindingComponent;

public class TopbarviewBindingImpl extends TopbarviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: 1 for the status bar placeholder and 2 for the
     * title bar; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusbar_placeholder, 1);
        sViewsWithIds.put(R.id.title_bar_view, 2);
    }

    /**
     * Starts with every bit set, so a binding is pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public TopbarviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 3 matches slots 0 to 2, and sIncludes is null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopbarviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (com.ixleria.newglish.widget.systembar.StatusBarViewPlaceHolder) bindings[1]
            , (com.ixleria.newglish.widget.TitleBar) bindings[2]
            );
        // Clears the tag the mapping step used to find the root, then stores this binding on the
        // root so bind() can find it later.
        this.navigationTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used, and assigning rather than OR-ing replaces any earlier
                // state.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false so the caller can tell this
        // layout has no such variable.
        if (8 == variableId) {
            setNavigationBar((VavigationBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationBar(VavigationBarVM NavigationBar) {
        // Sets no dirty bit and requests no rebind, so assigning a model changes nothing on
        // screen.
        this.mNavigationBar = NavigationBar;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
