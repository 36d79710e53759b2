/*
 * Keeps the button layout in step with its item through a bit set of dirty flags, applying only
 * the affected values on the next pass. setItem, the LiveData change callbacks and invalidateAll
 * each set a bit under the object lock and request a rebind. executeBindings later takes and
 * clears the bits, re-reads the item's btnText and onClickListener LiveData and re-registers
 * observers on them. It then pushes the values into the text view and the animation group.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.inteface.BaseOnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AdmissTestLevelPlanBottomBtnBindingImpl extends AdmissTestLevelPlanBottomBtnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdmissTestLevelPlanBottomBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 tagged views into an array by index: 0 is the root
        // ConstraintLayout, 1 the animation group and 2 the button text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdmissTestLevelPlanBottomBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots. Slot 0 watches item.btnText and slot 1 watches
        // item.onClickListener, matching the ids in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixleria.newglish.widget.TypeTextView) bindings[2]
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[1]
            );
        this.admissTestLevelPlanBottomBtn.setTag(null);
        this.admissTestLevelPlanBottomGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which matches both masks in
        // executeBindings, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 17 is the id this class uses for item, the same id setItem reports through
        // notifyPropertyChanged. Any other id is reported as not handled.
        if (17 == variableId) {
            setItem((com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanBottomBtnItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanBottomBtnItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new item refreshes both the text and the
            // click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBtnText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeItemOnClickListener((MutableLiveData<BaseOnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBtnText(MutableLiveData<String> getItemBtnText, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the binding dirty.
        // Returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOnClickListener(MutableLiveData<BaseOnClickListener> getItemOnClickListener, int fieldId) {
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
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are being written sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBtnTextItem = null;
        com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanBottomBtnItem item = mItem;
        com.ixleria.newglish.inteface.BaseOnClickListener itemOnClickListenerItem = null;
        MutableLiveData<java.lang.String> itemBtnText = null;
        MutableLiveData<com.ixleria.newglish.inteface.BaseOnClickListener> itemOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is invalidateAll, item or btnText. For example, a btnText change sets only 0x1:
            // 0x1 & 0xd is nonzero while 0x1 & 0xe is zero, so the listener is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.btnText
                        itemBtnText = item.getBtnText();
                    }
                    // Runs even when itemBtnText is null, so a null item drops the observer held
                    // in slot 0 and null is passed as the text.
                    updateLiveDataRegistration(0, itemBtnText);


                    if (itemBtnText != null) {
                        // read item.btnText.value
                        itemBtnTextItem = itemBtnText.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.onClickListener
                        itemOnClickListener = item.getOnClickListener();
                    }
                    // Slot 1 follows the same rule for onClickListener. A null item leaves
                    // itemOnClickListenerItem null, and that null is passed to setOnClickListener.
                    updateLiveDataRegistration(1, itemOnClickListener);


                    if (itemOnClickListener != null) {
                        // read item.onClickListener.value
                        itemOnClickListenerItem = itemOnClickListener.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.admissTestLevelPlanBottomBtn, itemBtnTextItem);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.admissTestLevelPlanBottomGroup.setOnClickListener(itemOnClickListenerItem);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.btnText
        flag 1 (0x2L): item.onClickListener
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
