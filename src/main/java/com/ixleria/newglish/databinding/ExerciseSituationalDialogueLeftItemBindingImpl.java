/*
 * Binds one left-side dialogue row to an ExerciseSituationalDialogueLeftItem: a speaker image, a
 * text line and a sound icon inside a root layout. Replacing the item or changing one of its four
 * observed LiveData values sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under a lock, re-reads only the affected values, re-registers the
 * LiveData observers, and pushes visibility, alpha, image, text, sound animation and click state
 * to the views. A tap on the sound icon goes through mCallback12 into _internalCallbackOnClick,
 * which passes the tapped view to the current item.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ExerciseSituationalDialogueLeftItemBindingImpl extends ExerciseSituationalDialogueLeftItemBinding implements com.ixleria.newglish.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * One listener instance, created once with source id 1, so every rebind hands the same object
     * to setOnClick.
     */
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Bits: 0x1 showItem, 0x2 suonaClickable, 0x4 suonaPlay, 0x8 itemAlpha, 0x10 item replaced,
     * 0x20 full refresh. The -1 start value is overwritten with 0x20 by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ExerciseSituationalDialogueLeftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of views collected into the bindings array, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExerciseSituationalDialogueLeftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 here is the number of observed fields, matching local ids 0 to 3 in
        // onFieldChange; bindings order is root 0, head image 1, text 2, sound icon 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[2]
            );
        this.exerciseSituationalDialogueLeftAll.setTag(null);
        this.exerciseSituationalDialogueLeftItemHead.setTag(null);
        this.exerciseSituationalDialogueLeftItemSuona.setTag(null);
        this.exerciseSituationalDialogueLeftItemText.setTag(null);
        setRootTag(root);
        mCallback12 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask tested in executeBindings (0x3f, 0x31, 0x32,
                // 0x34, 0x30, 0x38), so a full invalidation recomputes every view.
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
        // Only variable id 17 (the item) belongs to this layout; any other id returns false and is
        // left unset.
        if (17 == variableId) {
            setItem((com.ixleria.newglish.viewmodel.item.ExerciseSituationalDialogueLeftItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.ixleria.newglish.viewmodel.item.ExerciseSituationalDialogueLeftItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x10 is also in every group mask, so a new item re-reads all values and moves the
            // observers onto the new item's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration for that LiveData; true
        // means a flag was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeItemShowItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemSuonaClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemSuonaPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemItemAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemShowItem, int fieldId) {
        // Only fieldId 0 sets the flag; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSuonaClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemSuonaClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSuonaPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemSuonaPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ItemItemAlpha, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags together means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemShowItemGetValue = null;
        com.ixleria.newglish.viewmodel.item.ExerciseSituationalDialogueLeftItem item = mItem;
        float androidxDatabindingViewDataBindingSafeUnboxItemItemAlpha = 0.0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSuonaPlay = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemSuonaClickable = null;
        java.lang.Float itemItemAlphaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemShowItem = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemShowItem = false;
        java.lang.String boolean0ITEMHeadConstItemContent = null;
        java.lang.Boolean itemSuonaPlayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> itemItemAlpha = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSuonaClickable = false;
        java.lang.Boolean itemSuonaClickableGetValue = null;
        int suonaEndType = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemSuonaPlay = null;
        java.io.File boolean0ITEMHeadConstItemHead = null;
        com.ixleria.newglish.bean.ExerciseSituationalDialogueLeftBean boolean0ITEMHeadConstItem = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when showItem changed (0x1), the item was replaced (0x10) or everything was
            // invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read Item.showItem
                        itemShowItem = item.getShowItem();
                    }
                    // Called even with null, so a null item or null LiveData drops the previous
                    // observer for id 0.
                    updateLiveDataRegistration(0, itemShowItem);


                    if (itemShowItem != null) {
                        // read Item.showItem.getValue()
                        itemShowItemGetValue = itemShowItem.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(Item.showItem.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemShowItem = androidx.databinding.ViewDataBinding.safeUnbox(itemShowItemGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (item != null) {
                        // read Item.suonaClickable
                        itemSuonaClickable = item.getSuonaClickable();
                    }
                    updateLiveDataRegistration(1, itemSuonaClickable);


                    if (itemSuonaClickable != null) {
                        // read Item.suonaClickable.getValue()
                        itemSuonaClickableGetValue = itemSuonaClickable.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(Item.suonaClickable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemSuonaClickable = androidx.databinding.ViewDataBinding.safeUnbox(itemSuonaClickableGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // suonaEndType is read only here, so it is refreshed only together with
                    // suonaPlay, on item replacement or on full invalidation.
                    if (item != null) {
                        // read Item.suonaPlay
                        itemSuonaPlay = item.getSuonaPlay();
                        // read Item.getSuonaEndType()
                        suonaEndType = item.getSuonaEndType();
                    }
                    updateLiveDataRegistration(2, itemSuonaPlay);


                    if (itemSuonaPlay != null) {
                        // read Item.suonaPlay.getValue()
                        itemSuonaPlayGetValue = itemSuonaPlay.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(Item.suonaPlay.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemSuonaPlay = androidx.databinding.ViewDataBinding.safeUnbox(itemSuonaPlayGetValue);
            }
            // The bean and its content and head are not observed, so they are re-read only on item
            // replacement or full invalidation; a null item or bean leaves both null.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (item != null) {
                        // read Item.bean
                        boolean0ITEMHeadConstItem = item.getBean();
                    }


                    if (boolean0ITEMHeadConstItem != null) {
                        // read Item.bean.content
                        boolean0ITEMHeadConstItemContent = boolean0ITEMHeadConstItem.getContent();
                        // read Item.bean.head
                        boolean0ITEMHeadConstItemHead = boolean0ITEMHeadConstItem.getHead();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (item != null) {
                        // read Item.itemAlpha
                        itemItemAlpha = item.getItemAlpha();
                    }
                    updateLiveDataRegistration(3, itemItemAlpha);


                    if (itemItemAlpha != null) {
                        // read Item.itemAlpha.getValue()
                        itemItemAlphaGetValue = itemItemAlpha.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(Item.itemAlpha.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemItemAlpha = androidx.databinding.ViewDataBinding.safeUnbox(itemItemAlphaGetValue);
            }
        }
        // The root layout and the sound icon share the same showItem flag.
        if ((dirtyFlags & 0x31L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseSituationalDialogueLeftAll, androidxDatabindingViewDataBindingSafeUnboxItemShowItem);
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseSituationalDialogueLeftItemSuona, androidxDatabindingViewDataBindingSafeUnboxItemShowItem);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // View.setAlpha exists only from API 11, so older builds keep their alpha.
            if (getBuildSdkInt() >= 11) {
                this.exerciseSituationalDialogueLeftItemHead.setAlpha(androidxDatabindingViewDataBindingSafeUnboxItemItemAlpha);
                this.exerciseSituationalDialogueLeftItemSuona.setAlpha(androidxDatabindingViewDataBindingSafeUnboxItemItemAlpha);
                this.exerciseSituationalDialogueLeftItemText.setAlpha(androidxDatabindingViewDataBindingSafeUnboxItemItemAlpha);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null head file is passed through as is when the item or bean is null.
            com.ixleria.newglish.utils.BindingHelperKt.setImageUrl(this.exerciseSituationalDialogueLeftItemHead, boolean0ITEMHeadConstItemHead, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exerciseSituationalDialogueLeftItemText, boolean0ITEMHeadConstItemContent);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setSuonaPlayAnim(this.exerciseSituationalDialogueLeftItemSuona, androidxDatabindingViewDataBindingSafeUnboxItemSuonaPlay, suonaEndType);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Sets the shared listener and the clickable state in one call, using suonaClickable
            // (false when null).
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.exerciseSituationalDialogueLeftItemSuona, mCallback12, androidxDatabindingViewDataBindingSafeUnboxItemSuonaClickable);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback. mItem is copied once
     * so the null check and the call use the same item even if setItem runs in between.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.ixleria.newglish.viewmodel.item.ExerciseSituationalDialogueLeftItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.itemClickListener(callbackArg_0);
        }
    }
}
