/*
 * Binds the short-head layout to a ReviewReportShortHeadItem. Its LiveData imageIndex drives the
 * background and person images, and its LiveData show drives the visibility of the root layout. In
 * mDirtyFlags, bits 0x1 (imageIndex), 0x2 (show), 0x4 (new item) and 0x8 (full refresh) record
 * what changed. setItem, onFieldChange and invalidateAll set these bits, and executeBindings takes
 * and clears them to decide which values to re-read and apply.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public class ReviewReportShortHeadItemBindingImpl extends ReviewReportShortHeadItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Title, subtitle and shadow have ids but no bound values,
        // so they are found by id at slots 3 to 5, while the root and slots 1 and 2 are found by
        // tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.review_report_short_head_title, 3);
        sViewsWithIds.put(R.id.review_report_short_head_subtitle, 4);
        sViewsWithIds.put(R.id.review_report_short_head_shadow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReviewReportShortHeadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: root 0, background 1, person 2, plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReviewReportShortHeadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field slots: 0 for imageIndex and 1 for show.
        super(bindingComponent, root, 2
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[4]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[3]
            );
        // The root is kept in its own field because the show visibility binding writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewReportShortHeadBg.setTag(null);
        this.reviewReportShortHeadPerson.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both read masks, 0xd and 0xe, so the next pass re-reads both
                // imageIndex and show.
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
        // Only variable id 17, the same id setItem notifies with, is accepted; other ids return
        // false.
        if (17 == variableId) {
            setItem((com.ixleria.newglish.viewmodel.item.ReviewReportShortHeadItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixleria.newglish.viewmodel.item.ReviewReportShortHeadItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is in both read masks, so a new item, or null, makes the next pass replace both
            // LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in slot 0 sets 0x1 and a change in slot 1 sets 0x2; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageIndex((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemShow((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageIndex(MutableLiveData<java.lang.Integer> ItemImageIndex, int fieldId) {
        // Only fieldId 0 marks the slot dirty; other field ids return false, here and in
        // onChangeItemShow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShow(MutableLiveData<java.lang.Boolean> ItemShow, int fieldId) {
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
            // Taking and clearing under the lock means a change during this pass sets new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixleria.newglish.viewmodel.item.ReviewReportShortHeadItem item = mItem;
        MutableLiveData<java.lang.Integer> itemImageIndex = null;
        java.lang.Integer itemImageIndexValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemShowValue = false;
        MutableLiveData<java.lang.Boolean> itemShow = null;

        // 0xf covers every bit; 0xd = 0x8|0x4|0x1 selects the imageIndex path and 0xe =
        // 0x8|0x4|0x2 the show path. Example: a show change gives flags 0x2, so only 0xe matches
        // and the images are left untouched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.imageIndex
                        itemImageIndex = item.getImageIndex();
                    }
                    // Registered even when null, so an observer left from a previous item is
                    // replaced.
                    updateLiveDataRegistration(0, itemImageIndex);


                    // The Integer stays boxed: a null item, LiveData or value reaches
                    // setReportHeadAndBg as null.
                    if (itemImageIndex != null) {
                        // read item.imageIndex.getValue()
                        itemImageIndexValue = itemImageIndex.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.show
                        itemShow = item.getShow();
                    }
                    // safeUnbox below turns a null item, LiveData or value into false.
                    updateLiveDataRegistration(1, itemShow);


                    // read item.show.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxItemShowValue = androidx.databinding.ViewDataBinding.safeUnbox(itemShow != null ? itemShow.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A false show hides the whole root layout through setVisible.
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemShowValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same index goes to the background as the fourth argument and to the person image
            // as the second, with the other image arguments null.
            com.ixleria.newglish.utils.BindingHelperKt.setReportHeadAndBg(this.reviewReportShortHeadBg, null, null, itemImageIndexValue);
            com.ixleria.newglish.utils.BindingHelperKt.setReportHeadAndBg(this.reviewReportShortHeadPerson, itemImageIndexValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
