/*
 * Binds one course level row: it shows a level string in a text view and forwards taps on the
 * row's root layout to a click listener. Setters record changes as bits in mDirtyFlags and request
 * a rebind, and executeBindings later consumes those bits and updates only the views they cover.
 * The click path reads the current listener at tap time instead of binding it.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CourceItemLayoutBindingImpl extends CourceItemLayoutBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is looked up by id, and its index 2 is its slot in the three-element
        // bindings array, after the root at 0 and the level text at 1.
        sViewsWithIds.put(R.id.cource_item_image, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1; it calls back into
     * _internalCallbackOnClick, so it never needs replacing when the listener changes.
     */
    private final android.view.View.OnClickListener mCallback38;

    public CourceItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CourceItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Tags set in the layout for view mapping are cleared once the views have been resolved
        // into fields.
        this.courceItemLevel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the text and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags, because bit 0x8 alone triggers every branch in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each variable id maps to one setter; any other id returns false so the caller knows this
        // layout has no such variable.
        if (54 == variableId) {
            setItemData((com.ixleria.newglish.bean.LevelListObject) variable);
        } else if (20 == variableId) {
            setClick((com.ixleria.newglish.inteface.BaseOnClickListener) variable);
        } else if (15 == variableId) {
            setLevelValue((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(com.ixleria.newglish.bean.LevelListObject ItemData) {
        this.mItemData = ItemData;
    }

    @Override
    public void setClick(com.ixleria.newglish.inteface.BaseOnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x2 is recorded, but executeBindings has no branch that tests it alone, because
            // a tap reads mClick directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLevelValue(java.lang.String LevelValue) {
        this.mLevelValue = LevelValue;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so that setters running during binding set fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String levelValue = mLevelValue;
        // 0xc combines the levelValue bit 0x4 and the full-invalidate bit 0x8; for example, after
        // setLevelValue alone the flags are 0x4 and only the text is refreshed.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.courceItemLevel, levelValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidate.
            this.mboundView0.setOnClickListener(mCallback38);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClick at tap time, so a listener set after the last bind still gets the click; a
        // null listener makes the tap do nothing.
        com.ixleria.newglish.inteface.BaseOnClickListener click = mClick;
        boolean clickJavaLangObjectNull = false;
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): click
        flag 2 (0x4L): levelValue
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
