/*
 * Each observed MutableLiveData field owns one dirty bit (title 0x1, subtitle 0x2, show 0x4),
 * while setItem sets 0x8 and invalidateAll sets 0x10. onFieldChange and the setters only set bits
 * under the object lock and request a rebind. executeBindings snapshots and clears the bits, then
 * re-reads, re-registers and applies each field only where its own bit, 0x8 or 0x10 is set, so a
 * change to one field leaves the other two views untouched.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.BR;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a ReviewReportItemName: title and subtitle text plus visibility of the root layout from
 * three observed MutableLiveData fields.
 */
public class ReviewReportItemNameBindingImpl extends ReviewReportItemNameBinding {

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

    /**
     * Each id equals the index given to updateLiveDataRegistration for that field, and it selects
     * the handler and bit in onFieldChange.
     */
    private static final int LAYOUT_ITEMTITLE = 0;
    private static final int LAYOUT_ITEMSUBTITLE = 1;
    private static final int LAYOUT_ITEMSHOW = 2;

    public ReviewReportItemNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at 0, the title at 1 and the subtitle at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewReportItemNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields. The subtitle (bindings[2]) comes before the title
        // (bindings[1]) to match the superclass parameter order.
        super(bindingComponent, root, 3
            , (TypeTextView) bindings[2]
            , (TypeTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewReportItemSubtitle.setTag(null);
        this.reviewReportItemTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings, so this bit alone refreshes all
                // three views.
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
        // Only id 17, the id that setItem notifies, is accepted; other ids return false.
        if (17 == variableId) {
            setItem((com.ixleria.newglish.viewmodel.item.ReviewReportItemName) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixleria.newglish.viewmodel.item.ReviewReportItemName Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 3 (0x8) marks a new item, which is included in every mask so all three
            // MutableLiveData fields are re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind; unknown ids return false.
        switch (localFieldId) {
            case LAYOUT_ITEMTITLE :
                return onChangeItemTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case LAYOUT_ITEMSUBTITLE :
                return onChangeItemSubtitle((MutableLiveData<java.lang.String>) object, fieldId);
            case LAYOUT_ITEMSHOW :
                return onChangeItemShow((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(MutableLiveData<java.lang.String> ItemTitle, int fieldId) {
        // Only BR._all notifications set a bit; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(MutableLiveData<java.lang.String> ItemSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShow(MutableLiveData<java.lang.Boolean> ItemShow, int fieldId) {
        if (fieldId == BR._all) {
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
            // Reading and clearing under the lock lets changes that arrive mid-pass set bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubtitleValue = null;
        java.lang.String itemTitleValue = null;
        com.ixleria.newglish.viewmodel.item.ReviewReportItemName item = mItem;
        boolean itemShowValue = false;
        java.lang.Boolean itemShowGetValue = null;
        MutableLiveData<java.lang.String> itemSubtitle = null;
        MutableLiveData<java.lang.String> itemTitle = null;
        MutableLiveData<java.lang.Boolean> itemShow = null;

        // 0x1f is the union of all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 covers flags 0, 3 and 4. For example, when only the subtitle changes (0x2),
                // 0x2 & 0x19 and 0x2 & 0x1c are 0, so only the 0x1a branch runs and only the
                // subtitle text is set.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                        }
                        // Registers index 0 so that the next title change reaches
                        // onChangeItemTitle; a null item registers null.
                        updateLiveDataRegistration(0, itemTitle);

                        if (itemTitle != null) {
                            // read item.title.getValue()
                            itemTitleValue = itemTitle.getValue();
                        }
                }
                // 0x1a covers flags 1, 3 and 4.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (item != null) {
                            // read item.subtitle
                            itemSubtitle = item.getSubtitle();
                        }
                        updateLiveDataRegistration(1, itemSubtitle);

                        if (itemSubtitle != null) {
                            // read item.subtitle.getValue()
                            itemSubtitleValue = itemSubtitle.getValue();
                        }
                }
                // 0x1c covers flags 2, 3 and 4.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (item != null) {
                            // read item.show
                            itemShow = item.getShow();
                        }
                        // Passing null unregisters the old show MutableLiveData, and a missing value
                        // unboxes to false, hiding the row.
                        updateLiveDataRegistration(2, itemShow);

                        if (itemShow != null) {
                            // read item.show.getValue()
                            itemShowGetValue = itemShow.getValue();
                        }
                        itemShowValue = ViewDataBinding.safeUnbox(itemShowGetValue);
                }
        }
        // Same mask as the read above, so itemShowValue has always been freshly computed when this
        // runs.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.mboundView0, itemShowValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null subtitle or a missing value sets the text to null.
            TextViewBindingAdapter.setText(this.reviewReportItemSubtitle, itemSubtitleValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same holds for the title: null becomes empty text.
            TextViewBindingAdapter.setText(this.reviewReportItemTitle, itemTitleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.subtitle
        flag 2 (0x4L): item.show
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
