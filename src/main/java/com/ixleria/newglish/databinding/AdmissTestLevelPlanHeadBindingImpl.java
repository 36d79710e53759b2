/*
 * Pushes one AdmissTestLevelPlanHeadItem's six LiveData strings into the head layout's medal image
 * and five text views. setItem, invalidateAll and the onChange handlers only set bits in
 * mDirtyFlags and queue a rebind. executeBindings later takes and clears those bits under the
 * lock, then re-reads and writes only the views whose masks they hit. Bits 0x1 to 0x20 belong to
 * imageUrl, level, time, timeName, title and subtitle, 0x40 to a new item and 0x80 to a full
 * refresh.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.utils.BindingHelperKt;
import com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanHeadItem;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one AdmissTestLevelPlanHeadItem to the head layout; six MutableLiveData fields, each with its
 * own dirty bit, refresh only the view that reads them.
 */
public class AdmissTestLevelPlanHeadBindingImpl extends AdmissTestLevelPlanHeadBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no binding expression take fixed slots 7 to 9, after the root at 0
        // and the six bound views at 1 to 6, which is why mapBindings is sized 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.admiss_test_level_plan_head_bg, 7);
        sViewsWithIds.put(R.id.admiss_test_level_plan_head_guide, 8);
        sViewsWithIds.put(R.id.admiss_test_level_plan_head_cardview_guide, 9);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Slot 4 is not passed to the base class, so this field is the only reference to the level
     * view and only executeBindings writes it.
     */
    private final TypeTextView levelView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    public AdmissTestLevelPlanHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdmissTestLevelPlanHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observer slots, one per LiveData, matching localFieldId 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (View) bindings[7]
                , (View) bindings[9]
                , (View) bindings[8]
                , (ImageView) bindings[3]
                , (TypeTextView) bindings[1]
                , (TypeTextView) bindings[6]
                , (TypeTextView) bindings[5]
                , (TypeTextView) bindings[2]
        );
        // Clearing the tags drops the markers mapBindings used to find these views; setRootTag
        // then ties the root to this binding.
        this.admissTestLevelPlanHeadMedalBg.setTag(null);
        this.admissTestLevelPlanHeadSubtitle.setTag(null);
        this.admissTestLevelPlanHeadTime.setTag(null);
        this.admissTestLevelPlanHeadTimeName.setTag(null);
        this.admissTestLevelPlanHeadTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelView = (TypeTextView) bindings[4];
        this.levelView.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes all six views, with null values if no item has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops pending bits but loses nothing, since 0x80 lies
            // inside every view's mask.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable; a
        // wrong-typed value under id 17 fails the cast with ClassCastException.
        if (17 == variableId) {
            setItem((AdmissTestLevelPlanHeadItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is in every mask, so the next pass re-reads all six LiveData and moves each
     * observer to the new item's instances.
     */
    public void setItem(AdmissTestLevelPlanHeadItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 imageUrl, 1 level, 2
        // time, 3 timeName, 4 title, 5 subtitle; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeItemLevel((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeItemTime((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeItemTimeName((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeItemTitle((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeItemSubtitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(MutableLiveData<String> ItemImageUrl, int fieldId) {
        // Only fieldId 0 marks the bit; returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2; the handlers below use 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeItemLevel(MutableLiveData<String> ItemLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTime(MutableLiveData<String> ItemTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTimeName(MutableLiveData<String> ItemTimeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(MutableLiveData<String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(MutableLiveData<String> ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving during the view writes
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item or a null LiveData these stay null, and null is what the matching view
        // receives.
        String ItemSubtitleGet = null;
        AdmissTestLevelPlanHeadItem Item = mItem;
        MutableLiveData<String> ItemLevel = null;
        String itemImageUrlGet = null;
        MutableLiveData<String> ItemSubtitle = null;
        String itemLevelGet = null;
        MutableLiveData<String> ItemImageUrl = null;
        MutableLiveData<String> ItemTime = null;
        MutableLiveData<String> ItemTimeName = null;
        String itemTimeNameGet = null;
        String itemTimeGet = null;
        String itemTitleGet = null;
        MutableLiveData<String> ItemTitle = null;

        // Each inner test is 0xc0 plus one field bit, so it passes for a full refresh, a new item,
        // or that field's own change.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: only the title changed, so dirtyFlags is 0x10; 0x10 & 0xc1 is 0 and the
            // image is skipped, while 0x10 & 0xd0 is non-zero, so only the title is re-read and
            // set.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Item != null) {
                        // read Item.imageUrl
                        ItemImageUrl = Item.getImageUrl();
                    }
                    // Runs even when the item is null, moving slot 0's observer to the current
                    // LiveData so an old item's imageUrl no longer marks this binding dirty.
                    updateLiveDataRegistration(0, ItemImageUrl);


                    if (ItemImageUrl != null) {
                        // read Item.imageUrl.value
                        itemImageUrlGet = ItemImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (Item != null) {
                        // read Item.level
                        ItemLevel = Item.getLevel();
                    }
                    updateLiveDataRegistration(1, ItemLevel);


                    if (ItemLevel != null) {
                        // read Item.level.value
                        itemLevelGet = ItemLevel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (Item != null) {
                        // read Item.time
                        ItemTime = Item.getTime();
                    }
                    updateLiveDataRegistration(2, ItemTime);


                    if (ItemTime != null) {
                        // read Item.time.value
                        itemTimeGet = ItemTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (Item != null) {
                        // read Item.timeName
                        ItemTimeName = Item.getTimeName();
                    }
                    updateLiveDataRegistration(3, ItemTimeName);


                    if (ItemTimeName != null) {
                        // read Item.timeName.value
                        itemTimeNameGet = ItemTimeName.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (Item != null) {
                        // read Item.title
                        ItemTitle = Item.getTitle();
                    }
                    updateLiveDataRegistration(4, ItemTitle);


                    if (ItemTitle != null) {
                        // read Item.title.value
                        itemTitleGet = ItemTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (Item != null) {
                        // read Item.subtitle
                        ItemSubtitle = Item.getSubtitle();
                    }
                    updateLiveDataRegistration(5, ItemSubtitle);


                    if (ItemSubtitle != null) {
                        // read Item.subtitle.value
                        ItemSubtitleGet = ItemSubtitle.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is set only when its value was just
        // read.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingHelperKt.setImageUrl(this.admissTestLevelPlanHeadMedalBg, itemImageUrlGet, null, null, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.admissTestLevelPlanHeadSubtitle, ItemSubtitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.admissTestLevelPlanHeadTime, itemTimeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.admissTestLevelPlanHeadTimeName, itemTimeNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.admissTestLevelPlanHeadTitle, itemTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.levelView, itemLevelGet);
        }
    }
}
