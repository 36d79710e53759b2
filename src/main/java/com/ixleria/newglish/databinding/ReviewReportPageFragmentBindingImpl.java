/*
 * Binds the review-report page layout to a ReviewReportPageVM. It maps the layout's views and five
 * included sub-layouts, then pushes the view model's head items, two LiveData list items and two
 * LiveData visibility flags into them. Setting the view model, a LiveData change or invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock, reads only the properties whose masks match, re-registers LiveData
 * observers and applies the values. Each pass ends by running the pending bindings of all five
 * included bindings, which share this binding's lifecycle owner.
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

public class ReviewReportPageFragmentBindingImpl extends ReviewReportPageFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the total slot count. Slot 0, the root, includes the top bar at slot 5; slot 1
        // includes two item-name layouts at slots 8 and 9; slot 2 includes the long and short head
        // layouts at slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"topbarview"},
            new int[] {5},
            new int[] {R.layout.topbarview});
        sIncludes.setIncludes(1, 
            new String[] {"review_report_item_name", "review_report_item_name"},
            new int[] {8, 9},
            new int[] {R.layout.review_report_item_name, 
            R.layout.review_report_item_name});
        sIncludes.setIncludes(2, 
            new String[] {"review_report_long_head", "review_report_short_head_item"},
            new int[] {6, 7},
            new int[] {R.layout.review_report_long_head,
            R.layout.review_report_short_head_item});
        // These views are found by id rather than by binding tag: the scroll view goes to slot 10
        // and the word list to slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.review_report_page_scroll, 10);
        sViewsWithIds.put(R.id.review_report_page_word_list, 11);
    }

    public ReviewReportPageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-entry array indexed by the slot
        // numbers above; the private constructor then picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReviewReportPageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local field slots, matching cases 0 to 8 in onFieldChange.
        // The array entries are cast and passed in the order the superclass constructor takes
        // them.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixleria.newglish.databinding.ReviewReportItemNameBinding) bindings[9]
            , (com.ixleria.newglish.databinding.ReviewReportItemNameBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ixleria.newglish.databinding.ReviewReportLongHeadBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ixleria.newglish.databinding.ReviewReportShortHeadItemBinding) bindings[7]
            , (com.ixleria.newglish.databinding.TopbarviewBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these five views.
        this.reviewReportPageContent.setTag(null);
        this.reviewReportPageHeadGroup.setTag(null);
        this.reviewReportPagePronounceList.setTag(null);
        this.reviewReportPageScrollContent.setTag(null);
        this.reviewReportPageWordListCard.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; no values reach the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so the next pass re-reads and re-applies every property. Assigning rather
                // than OR-ing drops the other bits, which is harmless because 0x400 already covers
                // them.
                mDirtyFlags = 1024L;
        }
        // Included bindings keep their own dirty flags, so each one is invalidated separately.
        reviewReportPageTitle.invalidateAll();
        reviewReportPageLongHead.invalidateAll();
        reviewReportPageShortHead.invalidateAll();
        reviewReportPageDifficultWordsItem.invalidateAll();
        reviewReportPageDifficultToPronounce.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work also counts if any included binding reports it; the first true answer
        // returns without asking the rest.
        if (reviewReportPageTitle.hasPendingBindings()) {
            return true;
        }
        if (reviewReportPageLongHead.hasPendingBindings()) {
            return true;
        }
        if (reviewReportPageShortHead.hasPendingBindings()) {
            return true;
        }
        if (reviewReportPageDifficultWordsItem.hasPendingBindings()) {
            return true;
        }
        if (reviewReportPageDifficultToPronounce.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the same id setReviewReportPage notifies with, is accepted; any
        // other id returns false and leaves the binding unchanged.
        if (5 == variableId) {
            setReviewReportPage((com.ixleria.newglish.viewmodel.ReviewReportPageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewReportPage(@Nullable com.ixleria.newglish.viewmodel.ReviewReportPageVM ReviewReportPage) {
        this.mReviewReportPage = ReviewReportPage;
        synchronized(this) {
            // Bit 0x200 is in every read mask of executeBindings. A new view model, or null,
            // therefore makes the next pass re-read all its properties and re-register all four
            // LiveData observers.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that property 5 changed, then schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding so their LiveData observation follows the
        // same lifecycle as this page's.
        super.setLifecycleOwner(lifecycleOwner);
        this.reviewReportPageTitle.setLifecycleOwner(lifecycleOwner);
        this.reviewReportPageLongHead.setLifecycleOwner(lifecycleOwner);
        this.reviewReportPageShortHead.setLifecycleOwner(lifecycleOwner);
        this.reviewReportPageDifficultWordsItem.setLifecycleOwner(lifecycleOwner);
        this.reviewReportPageDifficultToPronounce.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in observed slot N goes to a handler that sets dirty bit 1<<N. Slots 2, 4, 5
        // and 8 are the LiveData registered in executeBindings; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewReportPageTitle((com.ixleria.newglish.databinding.TopbarviewBinding) object, fieldId);
            case 1 :
                return onChangeReviewReportPageShortHead((com.ixleria.newglish.databinding.ReviewReportShortHeadItemBinding) object, fieldId);
            case 2 :
                return onChangeReviewReportPageSecondListShow((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeReviewReportPageLongHead((com.ixleria.newglish.databinding.ReviewReportLongHeadBinding) object, fieldId);
            case 4 :
                return onChangeReviewReportPagePronounceItem((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeReviewReportPageWordItem((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeReviewReportPageDifficultToPronounce((com.ixleria.newglish.databinding.ReviewReportItemNameBinding) object, fieldId);
            case 7 :
                return onChangeReviewReportPageDifficultWordsItem((com.ixleria.newglish.databinding.ReviewReportItemNameBinding) object, fieldId);
            case 8 :
                return onChangeReviewReportPageFirstListShow((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewReportPageTitle(com.ixleria.newglish.databinding.TopbarviewBinding ReviewReportPageTitle, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other field id returns false and changes
        // nothing. Every handler below follows the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewReportPageShortHead(com.ixleria.newglish.databinding.ReviewReportShortHeadItemBinding ReviewReportPageShortHead, int fieldId) {
        // Bits 0x1, 0x2, 0x8, 0x40 and 0x80, for the included bindings, are tested by no mask in
        // executeBindings. They only keep hasPendingBindings true until the next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewReportPageSecondListShow(MutableLiveData<java.lang.Boolean> ReviewReportPageSecondListShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches only mask 0x604 among the inner blocks, so only secondListShow
                    // is re-read and only the pronounce list visibility is reapplied.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewReportPageLongHead(com.ixleria.newglish.databinding.ReviewReportLongHeadBinding ReviewReportPageLongHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewReportPagePronounceItem(MutableLiveData<com.ixleria.newglish.viewmodel.item.ReviewReportItemName> ReviewReportPagePronounceItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 matches mask 0x610, which re-reads pronounceItem and re-applies it to
                    // reviewReportPageDifficultToPronounce alone.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewReportPageWordItem(MutableLiveData<com.ixleria.newglish.viewmodel.item.ReviewReportItemName> ReviewReportPageWordItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 matches mask 0x620, which re-reads wordItem and re-applies it to
                    // reviewReportPageDifficultWordsItem alone.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewReportPageDifficultToPronounce(com.ixleria.newglish.databinding.ReviewReportItemNameBinding ReviewReportPageDifficultToPronounce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewReportPageDifficultWordsItem(com.ixleria.newglish.databinding.ReviewReportItemNameBinding ReviewReportPageDifficultWordsItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewReportPageFirstListShow(MutableLiveData<java.lang.Boolean> ReviewReportPageFirstListShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x100 matches mask 0x700, which re-reads firstListShow and reapplies the
                    // word list card visibility.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change arriving during this pass then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model field once so the whole pass works from one instance, even if
        // setReviewReportPage runs meanwhile.
        com.ixleria.newglish.viewmodel.ReviewReportPageVM reviewReportPage = mReviewReportPage;
        // Locals start as null or false. When a block's mask misses, its local keeps that default,
        // and the matching apply block below is skipped too, so the views keep their old values.
        MutableLiveData<java.lang.Boolean> reviewReportPageSecondListShow = null;
        boolean safeUnboxReviewReportPageSecondListShowValue = false;
        com.ixleria.newglish.viewmodel.item.ReviewReportItemName reviewReportPagePronounceItemValue = null;
        MutableLiveData<java.lang.Boolean> reviewReportPageFirstListShow = null;
        boolean safeUnboxReviewReportPageFirstListShowValue = false;
        com.ixleria.newglish.viewmodel.item.ReviewReportShortHeadItem shortHeadItem = null;
        MutableLiveData<com.ixleria.newglish.viewmodel.item.ReviewReportItemName> reviewReportPagePronounceItem = null;
        MutableLiveData<com.ixleria.newglish.viewmodel.item.ReviewReportItemName> reviewReportPageWordItem = null;
        com.ixleria.newglish.viewmodel.item.ReviewReportItemName reviewReportPageWordItemValue = null;
        com.ixleria.newglish.viewmodel.item.ReviewReportLongHeadItem longHeadItem = null;

        // 0x734 is the OR of every bit that needs the view model: 0x400 full refresh, 0x200 new
        // view model, and the four LiveData bits 0x4, 0x10, 0x20 and 0x100.
        if ((dirtyFlags & 0x734L) != 0) {


            // shortHead and longHead come from plain getters, not LiveData, so they are re-read
            // only on a full refresh or a new view model.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (reviewReportPage != null) {
                        // read reviewReportPage.shortHead
                        shortHeadItem = reviewReportPage.getShortHead();
                        // read reviewReportPage.longHead
                        longHeadItem = reviewReportPage.getLongHead();
                    }
            }
            // Example: if only secondListShow changes, flags are 0x4. Mask 0x604 matches, but
            // 0x600, 0x610, 0x620 and 0x700 do not, so only this value is read.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (reviewReportPage != null) {
                        // read reviewReportPage.secondListShow
                        reviewReportPageSecondListShow = reviewReportPage.getSecondListShow();
                    }
                    // Registers slot 2 even when the LiveData is null, replacing any observer left
                    // from a previous view model. safeUnbox then turns a null view model, null
                    // LiveData or null value into false.
                    updateLiveDataRegistration(2, reviewReportPageSecondListShow);


                    // read reviewReportPage.secondListShow.getValue()
                    safeUnboxReviewReportPageSecondListShowValue = androidx.databinding.ViewDataBinding.safeUnbox(reviewReportPageSecondListShow != null ? reviewReportPageSecondListShow.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (reviewReportPage != null) {
                        // read reviewReportPage.pronounceItem
                        reviewReportPagePronounceItem = reviewReportPage.getPronounceItem();
                    }
                    updateLiveDataRegistration(4, reviewReportPagePronounceItem);


                    // A null pronounceItem leaves the value null, and that null is passed to
                    // setItem unchanged.
                    if (reviewReportPagePronounceItem != null) {
                        // read reviewReportPage.pronounceItem.getValue()
                        reviewReportPagePronounceItemValue = reviewReportPagePronounceItem.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (reviewReportPage != null) {
                        // read reviewReportPage.wordItem
                        reviewReportPageWordItem = reviewReportPage.getWordItem();
                    }
                    updateLiveDataRegistration(5, reviewReportPageWordItem);


                    if (reviewReportPageWordItem != null) {
                        // read reviewReportPage.wordItem.getValue()
                        reviewReportPageWordItemValue = reviewReportPageWordItem.getValue();
                    }
            }
            // firstListShow controls the word list card, just as secondListShow controls the
            // pronounce list.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (reviewReportPage != null) {
                        // read reviewReportPage.firstListShow
                        reviewReportPageFirstListShow = reviewReportPage.getFirstListShow();
                    }
                    updateLiveDataRegistration(8, reviewReportPageFirstListShow);


                    // read reviewReportPage.firstListShow.getValue()
                    safeUnboxReviewReportPageFirstListShowValue = androidx.databinding.ViewDataBinding.safeUnbox(reviewReportPageFirstListShow != null ? reviewReportPageFirstListShow.getValue() : null);
            }
        }
        // Apply blocks reuse the read masks, so a view is written only when its source was re-read
        // in this pass.
        if ((dirtyFlags & 0x610L) != 0) {

            // pronounceItem feeds the included layout reviewReportPageDifficultToPronounce, and
            // wordItem feeds reviewReportPageDifficultWordsItem.
            this.reviewReportPageDifficultToPronounce.setItem(reviewReportPagePronounceItemValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.reviewReportPageDifficultWordsItem.setItem(reviewReportPageWordItemValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.reviewReportPageLongHead.setItem(longHeadItem);
            this.reviewReportPageShortHead.setItem(shortHeadItem);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // A false or null secondListShow reaches setVisible as false for the pronounce list;
            // firstListShow does the same for the word list card.
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.reviewReportPagePronounceList, safeUnboxReviewReportPageSecondListShowValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.reviewReportPageWordListCard, safeUnboxReviewReportPageFirstListShowValue);
        }
        // Runs each included binding's pending work now, so the items set above through setItem
        // reach their views in this same pass.
        executeBindingsOn(reviewReportPageTitle);
        executeBindingsOn(reviewReportPageLongHead);
        executeBindingsOn(reviewReportPageShortHead);
        executeBindingsOn(reviewReportPageDifficultWordsItem);
        executeBindingsOn(reviewReportPageDifficultToPronounce);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
