/*
 * Concrete binding for a level course item. The constructor maps five slots (the root, unitLevel
 * by tag, and unitName, the card and the inner list by id) and schedules a first pass.
 * setViewLevelCource stores the model, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the mask under the lock. When either bit is set,
 * it writes the model's unit name into unitLevel, or null text if no model is set.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.UnitListObject;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewLevelCourceItemLayoutBindingImpl extends ViewLevelCourceItemLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unit_name, 2);
        sViewsWithIds.put(R.id.lession_card, 3);
        // Slots 2 to 4 are found by id; slot 1 (unitLevel) is found by its tag, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.lession_content, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewLevelCourceItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, indexes 0 to 4, as listed in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewLevelCourceItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unitLevel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending bit 0x1, but 0x2 alone still passes
                // the 0x3 check and refreshes the text.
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
        // Id 2 is the same one the setter passes to notifyPropertyChanged; other ids return false.
        if (2 == variableId) {
            setViewLevelCource((UnitListObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewLevelCource(UnitListObject ViewLevelCource) {
        this.mViewLevelCource = ViewLevelCource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock means a setter racing with this pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixleria.newglish.bean.UnitListObject viewLevelCource = mViewLevelCource;
        java.lang.String viewLevelCourceUnitName = null;

        // 0x3 covers both a model change (0x1) and a full invalidate (0x2). For example, a mask of
        // 0x1 gives 0x1 & 0x3 = 1, so the name is read and set.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the name null, so the view shows empty text.
                if (viewLevelCource != null) {
                    // read viewLevelCource.unitName
                    viewLevelCourceUnitName = viewLevelCource.getUnitName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.unitLevel, viewLevelCourceUnitName);
        }
    }

}
