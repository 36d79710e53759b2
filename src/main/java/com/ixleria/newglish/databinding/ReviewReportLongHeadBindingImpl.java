/*
 * Binds one ReviewReportLongHeadItem to a report header layout: a root ConstraintLayout whose
 * visibility follows the item's show flag, two images driven by one image index, and three
 * SingleHistogram views that each pair a shared total with one progress value and one name. Each
 * LiveData the item exposes has its own observer slot, and onFieldChange records which value
 * changed as a bit in mDirtyFlags. executeBindings reads those bits and refreshes only the views
 * that depend on them. setItem and invalidateAll set wider bits that force every view to be
 * refreshed.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.item.ReviewReportLongHeadItem;
import com.ixleria.newglish.widget.SingleHistogram;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;

public class ReviewReportLongHeadBindingImpl extends ReviewReportLongHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps views that have IDs but no bound expressions to slots 6 to 13 of the array
        // mapBindings fills; slots 0 to 5 hold the bound views found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.review_report_long_head_bg_card, 6);
        sViewsWithIds.put(R.id.review_report_long_head_bg_content, 7);
        sViewsWithIds.put(R.id.review_report_head_title, 8);
        sViewsWithIds.put(R.id.review_report_head_subtitle, 9);
        sViewsWithIds.put(R.id.review_report_short_head_view, 10);
        sViewsWithIds.put(R.id.review_report_head_histogram_groups_guideline, 11);
        sViewsWithIds.put(R.id.review_report_long_head_bg_card_guideline, 12);
        sViewsWithIds.put(R.id.review_report_head_histogram_groups, 13);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Slots 3, 4 and 5 receive the hearing, vocabulary and expression values in executeBindings;
     * all three also use the shared total.
     */
    private final SingleHistogram mboundView3;
    private final SingleHistogram mboundView4;
    private final SingleHistogram mboundView5;
    /**
     * Bits 0x1 to 0x100 follow the nine LiveData values in the order of the onFieldChange cases,
     * 0x200 marks a new item and 0x400 marks a full invalidation. The field starts at -1 (all bits
     * set) until the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    public ReviewReportLongHeadBindingImpl(DataBindingComponent bindings, View root) {
        // Fourteen slots, indices 0 to 13, cover every view the private constructor casts out of
        // the array.
        this(bindings, root, mapBindings(bindings, root, 14, sIncludes, sViewsWithIds));
    }

    private ReviewReportLongHeadBindingImpl(DataBindingComponent bindings, View root, Object[] bindingObjects) {
        // The 9 is the number of local observer slots: the LiveData indices 0 to 8 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindings, root, 9
                , (androidx.cardview.widget.CardView) bindingObjects[13]
                , (androidx.constraintlayout.widget.Guideline) bindingObjects[11]
                , (com.ixleria.newglish.widget.TypeTextView) bindingObjects[9]
                , (com.ixleria.newglish.widget.TypeTextView) bindingObjects[8]
                , (com.makeramen.roundedimageview.RoundedImageView) bindingObjects[1]
                , (androidx.cardview.widget.CardView) bindingObjects[6]
                , (androidx.constraintlayout.widget.Guideline) bindingObjects[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[7]
                , (android.widget.ImageView) bindingObjects[2]
                , (android.view.View) bindingObjects[10]
        );


        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[0];
        // Clearing the tag that mapBindings used to locate each bound view leaves the view's tag
        // free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.ixleria.newglish.widget.SingleHistogram) bindingObjects[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ixleria.newglish.widget.SingleHistogram) bindingObjects[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ixleria.newglish.widget.SingleHistogram) bindingObjects[5];
        this.mboundView5.setTag(null);
        this.reviewReportLongHeadBg.setTag(null);
        this.reviewReportShortHeadPerson.setTag(null);
        setRootTag(root);
        // Queues a first pass that binds every view, because 0x400 appears in every mask
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here, because 0x400 alone selects every branch
            // in executeBindings.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the item bit from setItem, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 is the same id that setItem reports through notifyPropertyChanged. Any
        // other id returns false so the caller knows this binding has no such variable.
        if (17 == variableId) {
            setItem((com.ixleria.newglish.viewmodel.item.ReviewReportLongHeadItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixleria.newglish.viewmodel.item.ReviewReportLongHeadItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // The item bit 0x200 is in every mask, so a new item re-reads all nine LiveData values
            // and moves every observer to the new item's objects.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case 3 is the hearing
        // name and case 6 the hearing progress, not case order by view.
        switch (localFieldId) {
            case 0:
                return onChangeItemImageIndex((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeItemTotal((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeItemShow((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeItemHearingName((MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeItemVocabularyProgress((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeItemExpressionProgress((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeItemHearingProgress((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangeItemExpressionName((MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeItemVocabularyName((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemImageIndex(MutableLiveData<Integer> ItemImageIndex, int fieldId) {
        // Only field id 0 counts as a value change; other ids return false and set no bit.
        // Returning true lets the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTotal(MutableLiveData<Integer> ItemTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemShow(MutableLiveData<Boolean> ItemShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemHearingName(MutableLiveData<String> ItemHearingName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemVocabularyProgress(MutableLiveData<Integer> ItemVocabularyProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemExpressionProgress(MutableLiveData<Integer> ItemExpressionProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemHearingProgress(MutableLiveData<Integer> ItemHearingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemExpressionName(MutableLiveData<String> ItemExpressionName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemVocabularyName(MutableLiveData<String> ItemVocabularyName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the flags and zeroing them under the lock means a change that arrives while
        // binding sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewReportLongHeadItem Item = mItem;
        java.lang.Integer itemImageIndexInt100 = null;
        java.lang.Integer itemTotalInt100 = null;
        boolean itemShowBoolean100 = false;
        java.lang.String itemHearingNameGet100 = null;
        java.lang.Integer itemHearingProgressInt100 = null;
        java.lang.Integer itemVocabularyProgressInt100 = null;
        java.lang.String itemVocabularyNameGet100 = null;
        java.lang.Integer itemExpressionProgressInt100 = null;
        java.lang.String itemExpressionNameGet100 = null;
        MutableLiveData<java.lang.Integer> itemImageIndexInt200 = null;
        MutableLiveData<java.lang.Integer> itemTotalInt200 = null;
        MutableLiveData<java.lang.Boolean> itemShowBoolean200 = null;
        MutableLiveData<java.lang.String> itemHearingNameGet200 = null;
        MutableLiveData<java.lang.Integer> itemHearingProgressInt200 = null;
        MutableLiveData<java.lang.Integer> itemVocabularyProgressInt200 = null;
        MutableLiveData<java.lang.String> itemVocabularyNameGet200 = null;
        MutableLiveData<java.lang.Integer> itemExpressionProgressInt200 = null;
        MutableLiveData<java.lang.String> itemExpressionNameGet200 = null;

        // 0x7ff is all eleven bits, so this block is skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x601 is the image index bit plus the item and invalidate bits.
            if ((dirtyFlags & 0x601L) != 0) {
                if (Item != null) {
                    // read Item.imageIndex
                    itemImageIndexInt200 = Item.getImageIndex();
                }
                // Moves observer slot 0 onto the current LiveData, replacing a registration from
                // an earlier item; a null item passes null and so drops the observer.
                updateLiveDataRegistration(0, itemImageIndexInt200);
                if (itemImageIndexInt200 != null) {
                    // read Item.imageIndex.getValue()
                    itemImageIndexInt100 = itemImageIndexInt200.getValue();
                }
            }
            // 0x7fa holds every histogram input bit, because all three histograms use the total.
            // For example, a hearing progress change sets 0x40, which matches here and in 0x64a
            // but not 0x712 or 0x6a2, so only mboundView3 is redrawn.
            if ((dirtyFlags & 0x7faL) != 0) {
                if (Item != null) {
                    // read Item.total
                    itemTotalInt200 = Item.getTotal();
                }
                updateLiveDataRegistration(1, itemTotalInt200);
                if (itemTotalInt200 != null) {
                    // read Item.total.getValue()
                    itemTotalInt100 = itemTotalInt200.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (Item != null) {
                    // read Item.show
                    itemShowBoolean200 = Item.getShow();
                }
                updateLiveDataRegistration(2, itemShowBoolean200);
                // read Item.show.getValue()
                itemShowBoolean100 = ViewDataBinding.safeUnbox(itemShowBoolean200 != null ? itemShowBoolean200.getValue() : null);
            }
            // 0x64a is hearing name 0x8, hearing progress 0x40 and total 0x2, plus the item and
            // invalidate bits.
            if ((dirtyFlags & 0x64aL) != 0) {
                if (Item != null) {
                    // read Item.hearingName and Item.hearingProgress
                    itemHearingNameGet200 = Item.getHearingName();
                    itemHearingProgressInt200 = Item.getHearingProgress();
                }
                updateLiveDataRegistration(3, itemHearingNameGet200);
                updateLiveDataRegistration(6, itemHearingProgressInt200);
                itemHearingNameGet100 = itemHearingNameGet200 != null ? itemHearingNameGet200.getValue() : null;
                itemHearingProgressInt100 = itemHearingProgressInt200 != null ? itemHearingProgressInt200.getValue() : null;
            }
            // 0x712 is vocabulary progress 0x10, vocabulary name 0x100 and total 0x2, plus the
            // item and invalidate bits.
            if ((dirtyFlags & 0x712L) != 0) {
                if (Item != null) {
                    // read Item.vocabularyProgress and Item.vocabularyName
                    itemVocabularyProgressInt200 = Item.getVocabularyProgress();
                    itemVocabularyNameGet200 = Item.getVocabularyName();
                }
                updateLiveDataRegistration(4, itemVocabularyProgressInt200);
                updateLiveDataRegistration(8, itemVocabularyNameGet200);
                itemVocabularyProgressInt100 = itemVocabularyProgressInt200 != null ? itemVocabularyProgressInt200.getValue() : null;
                itemVocabularyNameGet100 = itemVocabularyNameGet200 != null ? itemVocabularyNameGet200.getValue() : null;
            }
            // 0x6a2 is expression progress 0x20, expression name 0x80 and total 0x2, plus the item
            // and invalidate bits.
            if ((dirtyFlags & 0x6a2L) != 0) {
                if (Item != null) {
                    // read Item.expressionProgress and Item.expressionName
                    itemExpressionProgressInt200 = Item.getExpressionProgress();
                    itemExpressionNameGet200 = Item.getExpressionName();
                }
                updateLiveDataRegistration(5, itemExpressionProgressInt200);
                updateLiveDataRegistration(7, itemExpressionNameGet200);
                itemExpressionProgressInt100 = itemExpressionProgressInt200 != null ? itemExpressionProgressInt200.getValue() : null;
                itemExpressionNameGet100 = itemExpressionNameGet200 != null ? itemExpressionNameGet200.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The whole header follows the show value, which is false when the item or its value
            // is null.
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.mboundView0, itemShowBoolean100);
        }
        if ((dirtyFlags & 0x64aL) != 0) {
            // Progress and name may be null here when the item is null; setSingleHistogramProperty
            // receives them unchanged.
            com.ixleria.newglish.utils.BindingHelperKt.setSingleHistogramProperty(this.mboundView3, itemTotalInt100, itemHearingProgressInt100, itemHearingNameGet100);
        }
        if ((dirtyFlags & 0x712L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setSingleHistogramProperty(this.mboundView4, itemTotalInt100, itemVocabularyProgressInt100, itemVocabularyNameGet100);
        }
        if ((dirtyFlags & 0x6a2L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setSingleHistogramProperty(this.mboundView5, itemTotalInt100, itemExpressionProgressInt100, itemExpressionNameGet100);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The same image index goes to both image views, but in the second argument for the
            // background and in the first for the person image.
            com.ixleria.newglish.utils.BindingHelperKt.setReportHeadAndBg(this.reviewReportLongHeadBg, null, itemImageIndexInt100, null);
            com.ixleria.newglish.utils.BindingHelperKt.setReportHeadAndBg(this.reviewReportShortHeadPerson, itemImageIndexInt100, null, null);
        }
    }
}
