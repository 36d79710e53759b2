/*
 * Binds one cosplay choose item row to an ExerciseCosplayChooseItem. Each of eight LiveData values
 * reachable from the item is registered as a local field, 0 to 7, and a change in any of them sets
 * its own bit in mDirtyFlags. setItem sets 0x100 and invalidateAll sets 0x200. executeBindings
 * takes a snapshot of the flags and clears them under the lock, then re-reads and re-registers
 * only the groups whose mask meets a dirty bit, and pushes those values into views through helper
 * adapters. A tap on the head image reaches the item through mCallback9.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CosplayChooseItemBindingImpl extends CosplayChooseItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so all five views come through tagged
        // slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public CosplayChooseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root content layout plus four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CosplayChooseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves eight observed local fields, matching cases 0 to 7 in onFieldChange and the
        // indexes passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[2]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view, so the views keep no leftover
        // tag.
        this.cosplayChooseItemContent.setTag(null);
        this.exerciseSituationalDialogueItemFraction.setTag(null);
        this.exerciseSituationalDialogueItemHead.setTag(null);
        this.exerciseSituationalDialogueItemName.setTag(null);
        this.exerciseSituationalDialogueLeftNotice.setTag(null);
        // Links this binding to the root view, so a lookup on the row view returns this instance.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Marks everything dirty so the first frame runs executeBindings and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 alone. Every group mask in executeBindings includes 0x200, so
                // every read and every view update runs, including the click listener, which is
                // set only on this bit.
                mDirtyFlags = 0x200L;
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
        // Only variable id 17 is accepted and routed to setItem; any other id returns false.
        if (17 == variableId) {
            setItem((com.ixleria.newglish.viewmodel.item.ExerciseCosplayChooseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.ixleria.newglish.viewmodel.item.ExerciseCosplayChooseItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x100 is also part of every group mask, so a new item re-reads all eight
            // LiveData values and the role name.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding under the same id 17, then schedules a rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot index passed to updateLiveDataRegistration for that
        // LiveData. Each case sets one bit, 1 << id; for example, case 3 sets 0x8 for the parent's
        // image width.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHeadImage((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
            case 1 :
                return onChangeItemItemFractionShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemItemNotice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemParentItemImageWidth((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemItemFraction((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemItemFractionAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemItemBassATest((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItemItemNoticeShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHeadImage(androidx.lifecycle.MutableLiveData<java.io.File> ItemHeadImage, int fieldId) {
        // Only fieldId 0 marks the row dirty and reports true. Other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemFractionShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemItemFractionShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemNotice(androidx.lifecycle.MutableLiveData<java.lang.String> ItemItemNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemParentItemImageWidth(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemParentItemImageWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemFraction(androidx.lifecycle.MutableLiveData<java.lang.String> ItemItemFraction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemFractionAnim(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemItemFractionAnim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemBassATest(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemItemBassATest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemNoticeShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemItemNoticeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and resets them under the lock. A LiveData change during this pass
            // therefore sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.io.File itemHeadImageGetValue = null;
        java.lang.String itemRoleName = null;
        java.lang.String itemItemFractionGetValue = null;
        java.lang.Boolean itemItemFractionShowGetValue = null;
        boolean safeUnboxItemItemFractionShowGetValue = false;
        java.lang.Boolean itemItemFractionAnimGetValue = null;
        boolean safeUnboxItemItemBassATestGetValue1 = false;
        java.lang.String itemItemNoticeGetValue = null;
        java.lang.Boolean itemItemNoticeShowGetValue = null;
        com.ixleria.newglish.viewmodel.item.ExerciseCosplayChooseItem item = mItem;
        java.lang.Integer itemParentItemImageWidthGetValue = null;
        java.lang.Boolean itemItemBassATestBoxItemItemBassATest = null;
        androidx.lifecycle.MutableLiveData<java.io.File> itemHeadImage = null;
        com.ixleria.newglish.bean.room.Role itemRole = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemItemFractionShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemItemFractionAnim = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> itemParentItemImageWidth = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemItemBassATest = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemItemFraction = null;
        com.ixleria.newglish.viewmodel.ExerciseCosplayChooseVM itemParent = null;
        boolean safeUnboxItemItemNoticeShowGetValue = false;
        float itemItemBassATestSafeUnboxItemItemBassATest = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemItemNoticeShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemItemNotice = null;

        // 0x3ff covers bits 0 to 9. If none is set, no value is read, and each update below then
        // sees its own mask unmet.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is 0x300, the item and invalidate bits, OR-ed with the group's own
            // LiveData bit. For example, an itemNotice change sets 0x4, which meets only 0x304, so
            // only the notice text is reloaded.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (item != null) {
                        // read item.headImage
                        itemHeadImage = item.getHeadImage();
                    }
                    // Points local field 0 at whatever LiveData the current item returns, null
                    // included. A replaced item therefore stops driving the head image.
                    updateLiveDataRegistration(0, itemHeadImage);


                    if (itemHeadImage != null) {
                        // read item.headImage.getValue()
                        itemHeadImageGetValue = itemHeadImage.getValue();
                    }
            }
            // The role name is read directly, not through LiveData. It only refreshes on the item
            // or invalidate bits, and changes inside the role do not rebind.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (item != null) {
                        // read item.role
                        itemRole = item.getRole();
                    }


                    if (itemRole != null) {
                        // read item.role.name
                        itemRoleName = itemRole.getName();
                    }
            }
            // Show and anim share one group because setDownUpShow takes both. A change to either,
            // 0x2 or 0x20, re-reads both. A null show value unboxes to false.
            if ((dirtyFlags & 0x322L) != 0) {

                    if (item != null) {
                        // read item.itemFractionShow
                        itemItemFractionShow = item.getItemFractionShow();
                        // read item.itemFractionAnim
                        itemItemFractionAnim = item.getItemFractionAnim();
                    }
                    updateLiveDataRegistration(1, itemItemFractionShow);
                    updateLiveDataRegistration(5, itemItemFractionAnim);


                    if (itemItemFractionShow != null) {
                        // read item.itemFractionShow.getValue()
                        itemItemFractionShowGetValue = itemItemFractionShow.getValue();
                    }
                    if (itemItemFractionAnim != null) {
                        // read item.itemFractionAnim.getValue()
                        itemItemFractionAnimGetValue = itemItemFractionAnim.getValue();
                    }


                    // read safe_unbox(item.itemFractionShow.getValue())
                    safeUnboxItemItemFractionShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemItemFractionShowGetValue);
            }
            // Registration runs even when the parent is null. In that case field 3 is registered
            // with null and the width stays null.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (item != null) {
                        // read item.parent
                        itemParent = item.getParent();
                    }


                    if (itemParent != null) {
                        // read item.parent.itemImageWidth
                        itemParentItemImageWidth = itemParent.getItemImageWidth();
                    }
                    updateLiveDataRegistration(3, itemParentItemImageWidth);


                    if (itemParentItemImageWidth != null) {
                        // read item.parent.itemImageWidth.getValue()
                        itemParentItemImageWidthGetValue = itemParentItemImageWidth.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (item != null) {
                        // read item.itemNotice
                        itemItemNotice = item.getItemNotice();
                    }
                    updateLiveDataRegistration(2, itemItemNotice);


                    if (itemItemNotice != null) {
                        // read item.itemNotice.getValue()
                        itemItemNoticeGetValue = itemItemNotice.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (item != null) {
                        // read item.itemFraction
                        itemItemFraction = item.getItemFraction();
                    }
                    updateLiveDataRegistration(4, itemItemFraction);


                    if (itemItemFraction != null) {
                        // read item.itemFraction.getValue()
                        itemItemFractionGetValue = itemItemFraction.getValue();
                    }
            }
            // True maps to alpha 0.3; false or null (unboxed as false) maps to 1.0. For example,
            // true dims the head and name to 30% opacity.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (item != null) {
                        // read item.itemBassATest
                        itemItemBassATest = item.getItemBassATest();
                    }
                    updateLiveDataRegistration(6, itemItemBassATest);


                    if (itemItemBassATest != null) {
                        // read item.itemBassATest.getValue()
                        itemItemBassATestBoxItemItemBassATest = itemItemBassATest.getValue();
                    }


                    // read safe_unbox(item.itemBassATest.getValue())
                    safeUnboxItemItemBassATestGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(itemItemBassATestBoxItemItemBassATest);

                if((dirtyFlags & 0x340L) != 0) {
                    if(safeUnboxItemItemBassATestGetValue1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safe_unbox(item.itemBassATest.getValue()) ? 0.3f : 1.0f
                    itemItemBassATestSafeUnboxItemItemBassATest = safeUnboxItemItemBassATestGetValue1 ? 0.3f : 1.0f;
            }
            // A null or missing notice-show value unboxes to false.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (item != null) {
                        // read item.itemNoticeShow
                        itemItemNoticeShow = item.getItemNoticeShow();
                    }
                    updateLiveDataRegistration(7, itemItemNoticeShow);


                    if (itemItemNoticeShow != null) {
                        // read item.itemNoticeShow.getValue()
                        itemItemNoticeShowGetValue = itemItemNoticeShow.getValue();
                    }


                    // read safe_unbox(item.itemNoticeShow.getValue())
                    safeUnboxItemItemNoticeShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemItemNoticeShowGetValue);
            }
        }
        // View updates run after all reads, each under the same mask as its read group, so a view
        // only changes when its source or the item changed.
        if ((dirtyFlags & 0x310L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setFractionRichText(this.exerciseSituationalDialogueItemFraction, itemItemFractionGetValue);
        }
        if ((dirtyFlags & 0x322L) != 0) {

            // The show flag goes in already unboxed, but the anim value is passed boxed and may be
            // null.
            com.ixleria.newglish.utils.BindingHelperKt.setDownUpShow(this.exerciseSituationalDialogueItemFraction, safeUnboxItemItemFractionShowGetValue, itemItemFractionAnimGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // setAlpha exists from API 11, so the alpha is skipped on older builds.
            if(getBuildSdkInt() >= 11) {

                this.exerciseSituationalDialogueItemHead.setAlpha(itemItemBassATestSafeUnboxItemItemBassATest);
                this.exerciseSituationalDialogueItemName.setAlpha(itemItemBassATestSafeUnboxItemItemBassATest);
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on the invalidate bit, not on setItem. The callback reads mItem at
            // click time, so it always targets the current item.
            this.exerciseSituationalDialogueItemHead.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The same width is passed for both dimensions, so the head image is square. A null
            // value is passed through unchanged.
            com.ixleria.newglish.utils.BindingHelperKt.viewHightandWidth(this.exerciseSituationalDialogueItemHead, itemParentItemImageWidthGetValue, itemParentItemImageWidthGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Loads the head image from the File value; the helper receives two nulls and false
            // for its other options.
            com.ixleria.newglish.utils.BindingHelperKt.setImageUrl(this.exerciseSituationalDialogueItemHead, itemHeadImageGetValue, null, null, false);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            TextViewBindingAdapter.setText(this.exerciseSituationalDialogueItemName, itemRoleName);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.exerciseSituationalDialogueLeftNotice, itemItemNoticeGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Shows or hides the notice view from the unboxed flag, so a null flag counts as
            // hidden.
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseSituationalDialogueLeftNotice, safeUnboxItemItemNoticeShowGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean item = false;
        // item
        com.ixleria.newglish.viewmodel.item.ExerciseCosplayChooseItem item_ = mItem;



        // With no item bound the tap is ignored. Otherwise the item's itemClickCheckListener
        // receives the clicked view.
        item = (item_) != (null);
        if (item) {



            item_.itemClickCheckListener(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.headImage
        flag 1 (0x2L): item.itemFractionShow
        flag 2 (0x4L): item.itemNotice
        flag 3 (0x8L): item.parent.itemImageWidth
        flag 4 (0x10L): item.itemFraction
        flag 5 (0x20L): item.itemFractionAnim
        flag 6 (0x40L): item.itemBassATest
        flag 7 (0x80L): item.itemNoticeShow
        flag 8 (0x100L): item
        flag 9 (0x200L): null
        flag 10 (0x400L): item.itemBassATest.getValue() ? 0.3f : 1.0f
        flag 11 (0x800L): item.itemBassATest.getValue() ? 0.3f : 1.0f
    flag mapping end*/
}
