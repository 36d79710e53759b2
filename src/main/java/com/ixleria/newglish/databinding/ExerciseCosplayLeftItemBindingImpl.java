/*
 * Binds one left-side row of the exercise list to an ExerciseCosplayListLeftVM. The row has a
 * container, a rounded head image, a sound icon and a text view. setItem and the LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits in one locked step, re-reads only the item properties whose bits are set,
 * re-registers observers on the LiveData it finds, and writes the results to the views. The bits
 * are 0x1 suonaType, 0x2 suonaShow, 0x4 suonaPlay, 0x8 textPlay, 0x10 the parent's offsetHeight,
 * 0x20 a new item and 0x40 full invalidation.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExerciseCosplayLeftItemBindingImpl extends ExerciseCosplayLeftItemBinding  {

    /**
     * This layout has no included layouts and no views mapped by plain id, so both lookup tables
     * stay null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ExerciseCosplayLeftItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans root for the 4 tagged views and returns them in an array indexed by
        // tag number, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExerciseCosplayLeftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots (0 to 4) that onFieldChange switches on.
        // bindings[3] is the sound ImageView and bindings[2] the text view, so array index does
        // not follow parameter order.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[2]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.exerciseCosplayLfetItem.setTag(null);
        this.exerciseCosplayLfetItemHead.setTag(null);
        this.exerciseCosplayLfetItemSuona.setTag(null);
        this.exerciseCosplayLfetItemText.setTag(null);
        // Links root to this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Starts with only the full-invalidation bit, so the first executeBindings writes every
        // view; this replaces the all-ones start value of the field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x40 alone falls inside every branch mask in
                // executeBindings (0x65, 0x62, 0x60, 0x68 and 0x70), so per-field bits add
                // nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived after the
            // last executeBindings cleared the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id this binding accepts, and setItem notifies the same id. Any
        // other id returns false and changes nothing. A value of the wrong type fails the cast
        // with a ClassCastException.
        if (17 == variableId) {
            setItem((com.ixleria.newglish.viewmodel.item.ExerciseCosplayListLeftVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.ixleria.newglish.viewmodel.item.ExerciseCosplayListLeftVM Item) {
        // The item is stored before its dirty bit is set, so any rebind triggered by that bit
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            // 0x20 lies inside every branch mask, so a new item makes all LiveData be read again
            // and re-registered from it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // suonaType, 1 suonaShow, 2 suonaPlay, 3 textPlay, 4 the parent's offsetHeight. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSuonaType((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemSuonaShow((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemSuonaPlay((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemTextPlay((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemParentOffsetHeight((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSuonaType(MutableLiveData<java.lang.Integer> ItemSuonaType, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Returning true tells the base class to schedule a
        // rebind, and false ignores the event; the same pattern holds for each handler below.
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
    private boolean onChangeItemParentOffsetHeight(MutableLiveData<java.lang.Integer> ItemParentOffsetHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change that lands while the views are
        // updating sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float itemTextPlayViewEnabled1ViewEnabled003 = 0f;
        java.lang.Integer ItemSuonaTypeGetValue = null;
        java.io.File ItemBeanHeadUrl = null;
        int safeUnboxItemOffsetIntItemParentOffsetHeightGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSuonaShowGetValue = false;
        java.lang.Integer ItemParentOffsetHeightGetValue = null;
        com.ixleria.newglish.viewmodel.ExerciseCosplayFragmentVM ItemParent = null;
        boolean ItemOffset = false;
        boolean ItemOffsetInvisible = false;
        java.lang.Boolean ItemSuonaPlayGetValue = null;
        com.ixleria.newglish.viewmodel.item.ExerciseCosplayListLeftVM Item = mItem;
        MutableLiveData<java.lang.Integer> itemSuonaType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemTextPlayGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSuonaPlayGetValue = false;
        MutableLiveData<java.lang.Boolean> itemTextPlay = null;
        java.lang.String ItemBeanText = null;
        MutableLiveData<java.lang.Boolean> itemSuonaShow = null;
        java.lang.Boolean ItemSuonaShowGetValue = null;
        java.lang.Boolean ItemTextPlayGetValue = null;
        com.ixleria.newglish.bean.EexerciseSituationalDialogueAdapterBean ItemBean = null;
        MutableLiveData<java.lang.Integer> ItemParentOffsetHeight = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemSuonaTypeGetValue = 0;
        MutableLiveData<java.lang.Boolean> itemSuonaPlay = null;

        // 0x7f covers every bit the setters and handlers can set; the 0x100 bit below is only set
        // inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for suonaType (0x1), suonaPlay (0x4), a new item or full invalidation. Both
            // values are read together because setSuonaPlayAnim takes both.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (Item != null) {
                        // read Item.suonaType
                        itemSuonaType = Item.getSuonaType();
                        // read Item.suonaPlay
                        itemSuonaPlay = Item.getSuonaPlay();
                    }
                // Registering on every pass moves the observer to whichever LiveData the current
                // item holds; a null item passes null for that slot.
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
            if ((dirtyFlags & 0x62L) != 0) {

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
            if ((dirtyFlags & 0x60L) != 0) {

                    // bean is read with no observer, so its headUrl and text refresh only when the
                    // item is replaced or everything is invalidated.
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
            if ((dirtyFlags & 0x68L) != 0) {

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
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemTextPlayGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Item.textPlay.getValue()) ? (1f) : (0.1f)
                    itemTextPlayViewEnabled1ViewEnabled003 = androidxDatabindingViewDataBindingSafeUnboxItemTextPlayGetValue ? (1f) : (0.1f);
            }
            if ((dirtyFlags & 0x70L) != 0) {


                // offset is a plain getter, not LiveData, so it is read only under 0x70: a new
                // item, full invalidation or a change to the parent's offsetHeight.
                if (Item != null) {
                    // read Item.offset
                    ItemOffset = Item.getOffset();
                }
                // Sets 0x100 when offset is true and 0x80 when false. Only 0x100 is tested below,
                // so the parent's offsetHeight is read only for offset rows.
                if((dirtyFlags & 0x70L) != 0) {
                    if(ItemOffset) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read Item.offset ? 0 : 1
                    ItemOffsetInvisible = ItemOffset ? (0==1) : (1==1);
            }
        }
        // When offset is false this block is skipped, slot 4 keeps its previous registration and
        // the height value stays null.
        if ((dirtyFlags & 0x100L) != 0) {

                if (Item != null) {
                    // read Item.parent
                    ItemParent = Item.getParent();
                }


                if (ItemParent != null) {
                    // read Item.parent.offsetHeight
                    ItemParentOffsetHeight = ItemParent.getOffsetHeight();
                }
                updateLiveDataRegistration(4, ItemParentOffsetHeight);


                if (ItemParentOffsetHeight != null) {
                    // read Item.parent.offsetHeight.getValue()
                    ItemParentOffsetHeightGetValue = ItemParentOffsetHeight.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                // read Item.offset ? Item.parent.offsetHeight.getValue() : 0
                safeUnboxItemOffsetIntItemParentOffsetHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ItemOffset ? ItemParentOffsetHeightGetValue : java.lang.Integer.valueOf(0));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // View.setAlpha exists only from API 11, so older builds skip it.
            if(getBuildSdkInt() >= 11) {

                this.exerciseCosplayLfetItem.setAlpha(itemTextPlayViewEnabled1ViewEnabled003);
            }
        }
        // Only 0x20 or 0x40 reach this block. So visibility, head image and text change only with
        // a new item or full invalidation, even though ItemOffsetInvisible is computed under the
        // wider 0x70 mask.
        if ((dirtyFlags & 0x60L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setInVisible(this.exerciseCosplayLfetItem, ItemOffsetInvisible);
            com.ixleria.newglish.utils.BindingHelperKt.setImageUrl(this.exerciseCosplayLfetItemHead, ItemBeanHeadUrl, null, null, false);
            TextViewBindingAdapter.setText(this.exerciseCosplayLfetItemText, ItemBeanText);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Also runs on 0x10 alone, so a change to the parent's offsetHeight resizes the row
            // without touching its image or text.
            this.exerciseCosplayLfetItem.setMinHeight(safeUnboxItemOffsetIntItemParentOffsetHeightGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseCosplayLfetItemSuona, androidxDatabindingViewDataBindingSafeUnboxItemSuonaShowGetValue);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // Runs when either the type or the play flag changes, and each call passes both
            // current values.
            com.ixleria.newglish.utils.BindingHelperKt.setSuonaPlayAnim(this.exerciseCosplayLfetItemSuona, androidxDatabindingViewDataBindingSafeUnboxItemSuonaPlayGetValue, androidxDatabindingViewDataBindingSafeUnboxItemSuonaTypeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
