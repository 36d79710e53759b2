/*
 * Binds one right-side exercise row to an ExerciseCosplayListRightVM, setting head image, text,
 * sound icon visibility and animation, and row alpha. setItem and the LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under a lock, then re-reads and re-observes only what those bits mark. The bits are 0x1
 * suonaType, 0x2 suonaShow, 0x4 suonaPlay, 0x8 textPlay, 0x10 a new item and 0x20 full
 * invalidation. Unlike the left row, it has no offset or minimum-height handling.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExerciseCosplayRightItemBindingImpl extends ExerciseCosplayRightItemBinding  {

    /**
     * No included layouts and no id-only views, so both lookup tables are null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ExerciseCosplayRightItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 4 tagged views indexed by tag number, and the private
        // constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExerciseCosplayRightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots (0 to 3) match the cases in onFieldChange. bindings[3] is the sound
        // icon and bindings[2] the text view.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[2]
            );
        // Clears the view tags used to locate these views during mapping.
        this.exerciseCosplayRightItem.setTag(null);
        this.exerciseCosplayRightItemHead.setTag(null);
        this.exerciseCosplayRightItemSuona.setTag(null);
        this.exerciseCosplayRightItemText.setTag(null);
        setRootTag(root);
        // Starts with only 0x20, which lies inside every branch mask, so the first executeBindings
        // sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough, because it matches every mask (0x35, 0x32, 0x30
                // and 0x38).
                mDirtyFlags = 0x20L;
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
        // Only variable id 17 is accepted; it routes to setItem, and any other id returns false
        // with no change.
        if (17 == variableId) {
            setItem((com.ixleria.newglish.viewmodel.item.ExerciseCosplayListRightVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.ixleria.newglish.viewmodel.item.ExerciseCosplayListRightVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x10 marks a new item; every branch mask includes it, so all values are read again
            // from the new item.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding learn that the item changed, under the same id 17.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 suonaType, 1 suonaShow, 2
        // suonaPlay, 3 textPlay.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSuonaType((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemSuonaShow((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemSuonaPlay((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemTextPlay((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSuonaType(MutableLiveData<java.lang.Integer> ItemSuonaType, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which asks the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSuonaShow(MutableLiveData<java.lang.Boolean> ItemSuonaShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSuonaPlay(MutableLiveData<java.lang.Boolean> ItemSuonaPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTextPlay(MutableLiveData<java.lang.Boolean> ItemTextPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets a change made during this pass set
        // a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ItemSuonaPlayGetValue = null;
        java.lang.Boolean ItemSuonaShowGetValue = null;
        java.lang.String ItemBeanText = null;
        float itemTextPlayViewEnabled1ViewEnabled003 = 0f;
        java.lang.Integer ItemSuonaTypeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemSuonaTypeGetValue = 0;
        java.io.File ItemBeanHeadUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSuonaShowGetValue = false;
        com.ixleria.newglish.viewmodel.item.ExerciseCosplayListRightVM Item = mItem;
        MutableLiveData<java.lang.Integer> itemSuonaType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemTextPlayGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSuonaPlayGetValue = false;
        MutableLiveData<java.lang.Boolean> itemTextPlay = null;
        java.lang.Boolean ItemTextPlayGetValue = null;
        MutableLiveData<java.lang.Boolean> itemSuonaShow = null;
        com.ixleria.newglish.bean.EexerciseSituationalDialogueAdapterBean ItemBean = null;
        MutableLiveData<java.lang.Boolean> itemSuonaPlay = null;

        // 0x3f covers every bit that setItem, invalidateAll and the four handlers set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for suonaType, suonaPlay, a new item or full invalidation, since
            // setSuonaPlayAnim needs both values.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (Item != null) {
                        // read Item.suonaType
                        itemSuonaType = Item.getSuonaType();
                        // read Item.suonaPlay
                        itemSuonaPlay = Item.getSuonaPlay();
                    }
                // Moves each observer to the LiveData of the current item; with a null item, null
                // is passed for the slot.
                updateLiveDataRegistration(0, itemSuonaType);
                updateLiveDataRegistration(2, itemSuonaPlay);


                if (itemSuonaType != null) {
                    // read Item.suonaType.getValue()
                    ItemSuonaTypeGetValue = itemSuonaType.getValue();
                }
                if (itemSuonaPlay != null) {
                    // read Item.suonaPlay.getValue()
                    ItemSuonaPlayGetValue = itemSuonaPlay.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Item.suonaType.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemSuonaTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ItemSuonaTypeGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Item.suonaPlay.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemSuonaPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ItemSuonaPlayGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (Item != null) {
                        // read Item.suonaShow
                        itemSuonaShow = Item.getSuonaShow();
                    }
                updateLiveDataRegistration(1, itemSuonaShow);


                if (itemSuonaShow != null) {
                    // read Item.suonaShow.getValue()
                    ItemSuonaShowGetValue = itemSuonaShow.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Item.suonaShow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemSuonaShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ItemSuonaShowGetValue);
            }
            // bean has no observer, so head image and text refresh only with a new item or full
            // invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (Item != null) {
                        // read Item.bean
                        ItemBean = Item.getBean();
                    }


                    if (ItemBean != null) {
                        // read Item.bean.headUrl
                        ItemBeanHeadUrl = ItemBean.getHeadUrl();
                        // read Item.bean.text
                        ItemBeanText = ItemBean.getText();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (Item != null) {
                        // read Item.textPlay
                        itemTextPlay = Item.getTextPlay();
                    }
                updateLiveDataRegistration(3, itemTextPlay);


                if (itemTextPlay != null) {
                    // read Item.textPlay.getValue()
                    ItemTextPlayGetValue = itemTextPlay.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Item.textPlay.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemTextPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ItemTextPlayGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemTextPlayGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Item.textPlay.getValue()) ? (1f) : (0.1f)
                    itemTextPlayViewEnabled1ViewEnabled003 = androidxDatabindingViewDataBindingSafeUnboxItemTextPlayGetValue ? (1f) : (0.1f);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // View.setAlpha needs API 11, so older builds leave alpha unchanged.
            if(getBuildSdkInt() >= 11) {

                this.exerciseCosplayRightItem.setAlpha(itemTextPlayViewEnabled1ViewEnabled003);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setImageUrl(this.exerciseCosplayRightItemHead, ItemBeanHeadUrl, null, null, false);
            TextViewBindingAdapter.setText(this.exerciseCosplayRightItemText, ItemBeanText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Reruns on a suonaShow change (0x2), a new item or full invalidation.
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseCosplayRightItemSuona, androidxDatabindingViewDataBindingSafeUnboxItemSuonaShowGetValue);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Each call passes the current play flag and type together, even when only one of them
            // changed.
            com.ixleria.newglish.utils.BindingHelperKt.setSuonaPlayAnim(this.exerciseCosplayRightItemSuona, androidxDatabindingViewDataBindingSafeUnboxItemSuonaPlayGetValue, androidxDatabindingViewDataBindingSafeUnboxItemSuonaTypeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
