/*
 * Binds one selectable text option to an ExerciseTextSelectItem: the text and its size adaptation,
 * a background colour, a dimmed alpha when the item's own mask is set, and clickability plus an
 * animation state that depend on the parent's mask. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits, re-reads only the
 * affected values and re-registers observers. Clicks go through mCallback10 to
 * _internalCallbackOnClick, which forwards them to the current item.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.utils.BindingHelperKt;
import com.ixleria.newglish.viewmodel.ExerciseTextSelectVM;
import com.ixleria.newglish.viewmodel.item.ExerciseTextSelectItem;
import com.ixleria.newglish.widget.AnimationGroup;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExerciseTextItemBindingImpl extends ExerciseTextItemBinding implements com.ixleria.newglish.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark changes in itemShowMask, bgColor and parent.showMask (slots 0 to
     * 2), 0x8 a new item and 0x10 a full invalidation; the constructor's invalidateAll replaces
     * the -1 start value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener mCallback10;

    public ExerciseTextItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExerciseTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (AnimationGroup) bindings[0]
            , (TypeTextView) bindings[1]
            );
        this.exerciseTextItemGroup.setTag(null);
        this.exerciseTextItemText.setTag(null);
        setRootTag(root);
        // One listener object serves the binding's whole lifetime; source id 1 is passed back to
        // _internalCallbackOnClick, which reads mItem at click time, so the listener never needs
        // replacing when the item changes.
        mCallback10 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x10, so this forces every view to be
                // rewritten on the next pass.
                mDirtyFlags = 0x10L;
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
        // Only id 17 is accepted; any other id changes nothing and returns false.
        if (17 == variableId) {
            setItem((ExerciseTextSelectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ExerciseTextSelectItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is in every mask, so the next pass re-reads all item values and moves the
            // observers to the new item's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemItemShowMask((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeItemBgColor((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeItemParentShowMask((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemItemShowMask(MutableLiveData<Boolean> Item_itemShowMask, int fieldId) {
        // Only fieldId 0 marks a bit and asks for a rebind; other ids return false. The two
        // handlers below work the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBgColor(MutableLiveData<Integer> Item_bgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemParentShowMask(MutableLiveData<Boolean> Item_parent_showMask, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change arriving mid-pass marks
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float groupAlpha = 0f;
        int itemBgColorGetValue = 0;
        String itemText = null;
        boolean itemItemShowMaskGetValue = false;
        ExerciseTextSelectItem item = mItem;
        boolean parentMaskHidden = false;
        MutableLiveData<Integer> itemBgColor = null;
        MutableLiveData<Boolean> itemItemShowMask = null;
        ExerciseTextSelectVM itemParent = null;
        MutableLiveData<Boolean> itemParentShowMask = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: itemShowMask true gives alpha 0.3, while false or null gives 1, so a masked
            // option is drawn dimmed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.itemShowMask
                        itemItemShowMask = item.getItemShowMask();
                    }
                    updateLiveDataRegistration(0, itemItemShowMask);


                    // read item.itemShowMask.getValue()
                    itemItemShowMaskGetValue = ViewDataBinding.safeUnbox(itemItemShowMask != null ? itemItemShowMask.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemItemShowMaskGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.itemShowMask.getValue() ? 0.3f : 1f
                    groupAlpha = (itemItemShowMaskGetValue) ? (0.3f) : (1f);
            }
            // A null bgColor, or a null item, unboxes to 0, which is passed to answerColorChange
            // unchanged.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.bgColor
                        itemBgColor = item.getBgColor();
                    }
                    updateLiveDataRegistration(1, itemBgColor);


                    // read item.bgColor.getValue()
                    itemBgColorGetValue = ViewDataBinding.safeUnbox(itemBgColor != null ? itemBgColor.getValue() : null);
            }
            // A null parent.showMask, item or parent unboxes to false, so parentMaskHidden is true
            // and the option stays clickable; showMask true makes it false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.parent
                        itemParent = item.getParent();
                    }


                    if (itemParent != null) {
                        // read item.parent.showMask
                        itemParentShowMask = itemParent.getShowMask();
                    }
                    updateLiveDataRegistration(2, itemParentShowMask);


                    // read !item.parent.showMask.getValue()
                    parentMaskHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(itemParentShowMask != null ? itemParentShowMask.getValue() : null)));
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (item != null) {
                        // read item.text
                        itemText = item.getText();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingHelperKt.setAnimationGroup(this.exerciseTextItemGroup, parentMaskHidden);
            // setOnClick installs mCallback10 and makes the group clickable only when
            // parentMaskHidden is true, so taps are ignored while the parent shows its mask.
            ViewBindingAdapter.setOnClick(this.exerciseTextItemGroup, mCallback10, parentMaskHidden);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Alpha is applied only on API 11 and later, where View.setAlpha exists.
            if (getBuildSdkInt() >= 11) {
                this.exerciseTextItemGroup.setAlpha(groupAlpha);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingHelperKt.answerColorChange(this.exerciseTextItemGroup, itemBgColorGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.exerciseTextItemText, itemText);
            // Font size adaptation runs after the text is set, with both extra arguments null.
            BindingHelperKt.textFontSizeAdaptation(this.exerciseTextItemText, itemText, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItem is read when the click happens, so the click goes to whichever item is bound at
        // that moment; with no item the click does nothing. sourceId is not checked, since this
        // binding creates only one callback.
        com.ixleria.newglish.viewmodel.item.ExerciseTextSelectItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.itemOnclickListener(callbackArg_0);
        }
    }
}
