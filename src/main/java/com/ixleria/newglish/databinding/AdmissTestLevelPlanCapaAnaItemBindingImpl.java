/*
 * Keeps the capability analysis card in step with its item through four LiveData values. Fraction,
 * title and subtitle go to text views, and head, an int, goes to the image view. setItem, the
 * LiveData callbacks and invalidateAll set bits in mDirtyFlags under the lock and request a
 * rebind. executeBindings then takes the bits and handles each value whose mask matches: it
 * re-reads the LiveData from the item, moves the observer slot to it and writes the value to its
 * view. Each value has its own bit, so one LiveData change touches one view, while a new item or a
 * full invalidation touches all four.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AdmissTestLevelPlanCapaAnaItemBindingImpl extends AdmissTestLevelPlanCapaAnaItemBinding  {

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
    private final androidx.cardview.widget.CardView mboundView0;

    public AdmissTestLevelPlanCapaAnaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 tagged views: index 0 is the root CardView, 1 the head image, 2 the title, 3
        // the fraction and 4 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdmissTestLevelPlanCapaAnaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 LiveData slots, numbered as in onFieldChange: 0 fraction, 1 head, 2 title, 3
        // subtitle.
        super(bindingComponent, root, 4
            , (com.ixleria.newglish.widget.TypeTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[4]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[2]
            );
        this.capaAnaItemFraction.setTag(null);
        this.capaAnaItemHead.setTag(null);
        this.capaAnaItemSubtitle.setTag(null);
        this.capaAnaItemTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x20 alone, which still matches every mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Item is the only variable handled here. Its id 17 is the same one setItem passes to
        // notifyPropertyChanged.
        if (17 == variableId) {
            setItem((com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanCapabilityAnalysisItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanCapabilityAnalysisItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x10 is in all four masks 0x31, 0x32, 0x34 and 0x38, so a new item re-reads every
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFraction((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeItemHead((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeItemTitle((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeItemSubtitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFraction(MutableLiveData<String> getItemFraction, int fieldId) {
        // Gives a true result only for fieldId 0, the LiveData value changing. Other ids leave the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHead(MutableLiveData<Integer> getItemHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(MutableLiveData<String> getItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(MutableLiveData<String> getItemSubtitle, int fieldId) {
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
            // Copying and then zeroing under the lock means a change made during this pass sets
            // fresh bits and is handled on the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFractionItem = null;
        com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanCapabilityAnalysisItem item = mItem;
        java.lang.String itemSubtitleItem = null;
        MutableLiveData<java.lang.String> itemFraction = null;
        // Starts at 0, so the image call receives 0 when the item, its head LiveData or the stored
        // value is null.
        int itemHeadItem = 0;
        MutableLiveData<java.lang.Integer> itemHead = null;
        MutableLiveData<java.lang.String> itemTitle = null;
        java.lang.String itemTitleItem = null;
        MutableLiveData<java.lang.String> itemSubtitle = null;

        // 0x3f covers all six bits. Each value's mask is its own bit plus 0x10 and 0x20. For
        // example, a title change sets 0x4, which matches only 0x34, so only the title view is
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.fraction
                        itemFraction = item.getFraction();
                    }
                    // Registering null when the item is null drops the previous fraction observer,
                    // and the text is then set to null.
                    updateLiveDataRegistration(0, itemFraction);


                    if (itemFraction != null) {
                        // read item.fraction.value
                        itemFractionItem = itemFraction.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (item != null) {
                        // read item.head
                        itemHead = item.getHead();
                    }
                    updateLiveDataRegistration(1, itemHead);


                    if (itemHead != null) {
                        // read item.head.value
                        itemHeadItem = ViewDataBinding.safeUnbox(itemHead.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    updateLiveDataRegistration(2, itemTitle);


                    if (itemTitle != null) {
                        // read item.title.value
                        itemTitleItem = itemTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (item != null) {
                        // read item.subtitle
                        itemSubtitle = item.getSubtitle();
                    }
                    updateLiveDataRegistration(3, itemSubtitle);


                    if (itemSubtitle != null) {
                        // read item.subtitle.value
                        itemSubtitleItem = itemSubtitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.capaAnaItemFraction, itemFractionItem);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setImageRes(this.capaAnaItemHead, itemHeadItem);
        }
        // Views are written in field order, not flag order. The result is the same because each
        // write depends only on its own mask.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.capaAnaItemSubtitle, itemSubtitleItem);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.capaAnaItemTitle, itemTitleItem);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.fraction
        flag 1 (0x2L): item.head
        flag 2 (0x4L): item.title
        flag 3 (0x8L): item.subtitle
        flag 4 (0x10L): item
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
