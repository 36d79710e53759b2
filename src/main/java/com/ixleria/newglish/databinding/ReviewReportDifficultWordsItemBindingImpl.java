/*
 * Binds a ReviewReportDiffcultWordsItem to a list row. The bean's word and pronouce fill two
 * TypeTextViews, the item's fisrtEndType and fisrtSuonaPlay MutableLiveData values set the image
 * type and play animation of reviewReportDiffcultWordsFirstPlay, and a click on
 * reviewReportDiffcultWordsFirstPlayGroups is passed to the item. Setters, invalidateAll and the
 * LiveData callbacks only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits in one step and updates only the views whose
 * masks overlap them, so several changes made before a pass are handled by one pass.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.BR;
import com.ixleria.newglish.generated.callback.OnClickListener;
import com.ixleria.newglish.widget.AnimationGroup;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementing the Listener interface lets the OnClickListener built in the constructor report
 * clicks back through _internalCallbackOnClick.
 */
public class ReviewReportDifficultWordsItemBindingImpl extends ReviewReportDifficultWordsItemBinding implements com.ixleria.newglish.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no extra views looked up by id for
     * mapBindings to resolve.
     */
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
    private final com.ixleria.newglish.widget.TypeTextView mboundView3;
    @NonNull
    private final com.ixleria.newglish.widget.TypeTextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Each local field id must equal the index passed to updateLiveDataRegistration (0 and 1) so
     * that onFieldChange routes a LiveData change to the right dirty bit.
     */
    private static final int LAYOUT_ITEMFISRTSUONAPLAY = 0;
    private static final int LAYOUT_ITEMFISRTENDTYPE = 1;

    public ReviewReportDifficultWordsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped because bindings[0..4] are read below; 2 is the number of observed
        // MutableLiveData fields (fisrtSuonaPlay, fisrtEndType).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewReportDifficultWordsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the layout's binding order: bindings[0] is the root ConstraintLayout,
        // [2] the play ImageView and [1] the AnimationGroup. A wrong index would fail the cast or
        // bind the wrong view.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (AnimationGroup) bindings[1]
            );
        this.mboundView3 = (com.ixleria.newglish.widget.TypeTextView) bindings[3];
        // Clearing the tag removes the binding marker that mapBindings read, leaving the view with
        // no tag.
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ixleria.newglish.widget.TypeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.reviewReportDiffcultWordsFirstGroups.setTag(null);
        this.reviewReportDiffcultWordsFirstPlay.setTag(null);
        this.reviewReportDiffcultWordsFirstPlayGroups.setTag(null);
        // Stores this binding on the root view so that later bind calls on that view can find it.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Sets bit 0x8 and requests a rebind, and that bit is what attaches the click listener in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x8 is part of every mask in executeBindings
                // (0xf, 0xc, 0xe, 0x8), this bit alone forces every view to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A set bit means executeBindings has not yet consumed a change.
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
        // 17 is the same variable id that setItem passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (17 == variableId) {
            setItem((com.ixleria.newglish.viewmodel.item.ReviewReportDiffcultWordsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixleria.newglish.viewmodel.item.ReviewReportDiffcultWordsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 2 (0x4) marks the item itself as changed, which re-reads both MutableLiveData fields
            // and the bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class to rebind; an unknown local field id returns false
        // and changes nothing.
        switch (localFieldId) {
            case LAYOUT_ITEMFISRTSUONAPLAY :
                return onChangeItemFisrtSuonaPlay((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case LAYOUT_ITEMFISRTENDTYPE :
                return onChangeItemFisrtEndType((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFisrtSuonaPlay(MutableLiveData<java.lang.Boolean> ItemFisrtSuonaPlay, int fieldId) {
        // Only a whole-value notification (BR._all) marks bit 0x1; any other fieldId is ignored
        // and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFisrtEndType(MutableLiveData<java.lang.Integer> ItemFisrtEndType, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.Boolean> itemFisrtSuonaPlay = null;
        java.lang.String itemPronouce = null;
        MutableLiveData<java.lang.Integer> itemFisrtEndType = null;
        java.lang.Integer itemFisrtEndTypeGet = null;
        com.ixleria.newglish.viewmodel.item.ReviewReportDiffcultWordsItem item = mItem;
        java.lang.String itemBeanWord = null;
        java.lang.Boolean itemFisrtSuonaPlayGet = null;
        com.ixleria.newglish.bean.DifficultWordsBean itemBean = null;
        boolean itemFisrtSuonaPlayValue = false;
        int itemFisrtEndTypeValue = 0;

        // 0xf covers flags 0 to 3, so any change reads both MutableLiveData values; missing values unbox
        // to false and 0.
        if ((dirtyFlags & 0xfL) != 0) {


                if (item != null) {
                    // read item.fisrtSuonaPlay
                    itemFisrtSuonaPlay = item.getFisrtSuonaPlay();
                    // read item.fisrtEndType
                    itemFisrtEndType = item.getFisrtEndType();
                }
                // Registration runs even when item is null, which drops observation of the
                // previous item's MutableLiveData objects.
                updateLiveDataRegistration(0, itemFisrtSuonaPlay);
                updateLiveDataRegistration(1, itemFisrtEndType);

                if (itemFisrtSuonaPlay != null) {
                    // read item.fisrtSuonaPlay.getValue()
                    itemFisrtSuonaPlayGet = itemFisrtSuonaPlay.getValue();
                }
                if (itemFisrtEndType != null) {
                    // read item.fisrtEndType.getValue()
                    itemFisrtEndTypeGet = itemFisrtEndType.getValue();
                }
                itemFisrtSuonaPlayValue = ViewDataBinding.safeUnbox(itemFisrtSuonaPlayGet);
                itemFisrtEndTypeValue = ViewDataBinding.safeUnbox(itemFisrtEndTypeGet);
        }
        // 0xc is flags 2 and 3: word and pronunciation depend only on the item, not on its
        // MutableLiveData fields.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read item.bean.pronouce
                    itemPronouce = itemBean.getPronouce();
                    // read item.bean.word
                    itemBeanWord = itemBean.getWord();
                }
        }
        // Uses the same mask as the bean read, so a null item or bean sets both texts to null.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemBeanWord);
            TextViewBindingAdapter.setText(this.mboundView4, itemPronouce);
        }
        // 0xe covers flags 1 to 3, so a fisrtSuonaPlay change alone (0x1) skips the image type.
        // For example, when fisrtEndType changes and sets bit 0x2, 0x2 & 0xf re-reads both values,
        // 0x2 & 0xc skips the texts, 0x2 & 0xe and 0x2 & 0xf call both helpers, and 0x2 & 0x8
        // leaves the listener alone.
        if ((dirtyFlags & 0xeL) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setSingleImageType(this.reviewReportDiffcultWordsFirstPlay, itemFisrtEndTypeValue);
        }
        // The animation depends on both LiveData values, so every flag triggers it.
        if ((dirtyFlags & 0xfL) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setSuonaPlayAnim(this.reviewReportDiffcultWordsFirstPlay, itemFisrtSuonaPlayValue, itemFisrtEndTypeValue);
        }
        // Only invalidateAll sets 0x8, so the listener is reattached only after an invalidation,
        // not after item or LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.reviewReportDiffcultWordsFirstPlayGroups.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixleria.newglish.viewmodel.item.ReviewReportDiffcultWordsItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // A click that arrives while no item is set is dropped.
        if (itemJavaLangObjectNull) {



            // Passes the clicked view to the item.
            item.itemClickListener(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.fisrtSuonaPlay
        flag 1 (0x2L): item.fisrtEndType
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
