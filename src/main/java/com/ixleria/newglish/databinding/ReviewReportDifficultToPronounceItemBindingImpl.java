/*
 * Keeps one row of the difficult-to-pronounce review list in step with a
 * ReviewReportDifficultToPronounceItem. setItem stores the item. Each of the item's eleven
 * observed MutableLiveData fields owns one bit of mDirtyFlags, and two more bits stand for a new
 * item and for a full refresh. Observer callbacks reach onFieldChange, which sets the matching bit
 * and lets the base class schedule a rebind. executeBindings then takes and clears the bits,
 * re-reads and re-registers only the LiveData groups whose mask is hit, and pushes the values into
 * the views through BindingHelperKt and TextViewBindingAdapter. Clicks on the two voice icons
 * return through _internalCallbackOnClick and reach the item's playClick with source id 1 or 2.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.generated.callback.OnClickListener;
import com.ixleria.newglish.utils.BindingHelperKt;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the difficult-to-pronounce review row to a ReviewReportDifficultToPronounceItem; each
 * MutableLiveData field of the item owns one dirty bit, and executeBindings refreshes only the views
 * whose bits are set.
 */
public class ReviewReportDifficultToPronounceItemBindingImpl extends ReviewReportDifficultToPronounceItemBinding implements com.ixleria.newglish.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds maps the four views that have an id but no
     * binding expression to slots 7 to 10 of the bindings array, so mapBindings can place them
     * there.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.review_report_diffcult_pronounce_groups, 7);
        sViewsWithIds.put(R.id.review_report_diffcult_pronounce_image, 8);
        sViewsWithIds.put(R.id.review_report_diffcult_pronounce_vertical, 9);
        sViewsWithIds.put(R.id.review_report_diffcult_pronounce_guide, 10);
    }
    // views
    private final android.widget.ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback25;
    /**
     * mCallback24 and mCallback25 are created once in the constructor, but executeBindings
     * attaches them to the voice icons only when the full-refresh bit 0x1000 is set.
     */
    private final View.OnClickListener mCallback24;

    public ReviewReportDifficultToPronounceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the number of observed MutableLiveData fields, local field ids 0 to 10, and must match
        // the cases in onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the bindings array to its view type and hands it to the superclass. Slot
     * 0 is the root, slots 2 to 6 carry binding expressions and slots 7 to 10 come from
     * sViewsWithIds. Slot 1 is kept here as mboundView1 because the superclass constructor takes
     * no argument for it.
     */
    private ReviewReportDifficultToPronounceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.view.View) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Once the views are mapped, each bound view's tag is reset to null. setRootTag then
        // attaches this binding to the root view.
        this.mboundView1.setTag(null);
        this.reviewReportDiffcultPronounceAll.setTag(null);
        this.reviewReportDiffcultPronounceContent.setTag(null);
        this.reviewReportDiffcultPronounceLeftText.setTag(null);
        this.reviewReportDiffcultPronounceLeftVoice.setTag(null);
        this.reviewReportDiffcultPronounceRightText.setTag(null);
        this.reviewReportDiffcultPronounceRightVoice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 2);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 2 goes on
        // the right voice icon and 1 on the left one.
        mCallback24 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches both
        // click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1000 rather than ORing it in. Every mask in executeBindings
     * contains this bit, so all views and both click listeners are set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work, whether it came from a LiveData change, a
     * new item or a full refresh.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 17, the same id setItem notifies, is accepted. The cast throws
     * ClassCastException if the object is of another type. Any other id leaves the binding
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((com.ixleria.newglish.viewmodel.item.ReviewReportDifficultToPronounceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is in every mask of executeBindings except the click-listener one. A new item
     * therefore re-reads and re-registers all eleven LiveData fields and the bean image, while the
     * listeners stay as they are. The item may be null, and executeBindings then shows default
     * values.
     */
    @Override
    public void setItem(com.ixleria.newglish.viewmodel.item.ReviewReportDifficultToPronounceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed MutableLiveData emits; the case number is the local field id used in
        // updateLiveDataRegistration. Returning false for unknown ids skips the rebind.
        switch (localFieldId) {
            // Case numbers follow the flag mapping: local field id n owns bit 1 << n, so case 4
            // marks 0x10.
            case 0 :
                return onChangeItemItemShow((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemRightVoice((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemShowWhiteText((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemLeftVfoice((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemRightVoiceAnim((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemWhiteText((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemRealAnswer((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemTextBeanList((MutableLiveData<java.util.List<com.ixleria.newglish.bean.room.ReadingWordReviewRoom>>) object, fieldId);
            case 8 :
                return onChangeItemLeftText((MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemLeftVoiceAnim((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeItemRightText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets the single bit its field has in the flag mapping. Only fieldId 0
     * marks the bit; any other id returns false, so no rebind is scheduled.
     */
    private boolean onChangeItemItemShow(MutableLiveData<java.lang.Boolean> ItemItemShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRightVoice(MutableLiveData<java.lang.Boolean> ItemRightVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowWhiteText(MutableLiveData<java.lang.Boolean> ItemShowWhiteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLeftVfoice(MutableLiveData<java.lang.Boolean> ItemLeftVfoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 hits three tests in executeBindings: 0x1812 re-reads both right-voice fields,
     * 0x1810 sets the right icon type, and 0x1812 again re-applies its play animation.
     */
    private boolean onChangeItemRightVoiceAnim(MutableLiveData<java.lang.Integer> ItemRightVoiceAnim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWhiteText(MutableLiveData<java.lang.String> ItemWhiteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRealAnswer(MutableLiveData<java.lang.String> ItemRealAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 falls in mask 0x18e4, so a new list also re-reads whiteText, showWhiteText and
     * realAnswer, since all four feed one setRecordTextFraction call.
     */
    private boolean onChangeItemTextBeanList(MutableLiveData<java.util.List<com.ixleria.newglish.bean.room.ReadingWordReviewRoom>> ItemTextBeanList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLeftText(MutableLiveData<java.lang.String> ItemLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLeftVoiceAnim(MutableLiveData<java.lang.Integer> ItemLeftVoiceAnim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRightText(MutableLiveData<java.lang.String> ItemRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A LiveData change that lands while the views
        // are being set then raises a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default. With a null item or null LiveData, the views get null
        // text, false flags and zero animation values.
        com.ixleria.newglish.viewmodel.item.ReviewReportDifficultToPronounceItem Item = mItem;
        MutableLiveData<java.lang.Boolean> ItemItemShow = null;
        boolean ItemRightVoiceValue = false;
        java.lang.Boolean ItemShowWhiteTextValue = null;
        java.lang.String ItemBeanImage = null;
        int ItemLeftVoiceAnimValue = 0;
        boolean ItemLeftVfoiceValue = false;
        java.lang.String ItemLeftTextValue = null;
        MutableLiveData<java.util.List<com.ixleria.newglish.bean.room.ReadingWordReviewRoom>> ItemTextBeanList = null;
        java.lang.String ItemRightTextValue = null;
        boolean ItemItemShowValue = false;
        int ItemRightVoiceAnimValue = 0;
        MutableLiveData<java.lang.String> ItemWhiteText = null;
        MutableLiveData<java.lang.Integer> ItemRightVoiceAnim = null;
        MutableLiveData<java.lang.String> ItemRealAnswer = null;
        java.lang.String ItemWhiteTextValue = null;
        MutableLiveData<java.lang.Boolean> ItemRightVoice = null;
        MutableLiveData<java.lang.Boolean> ItemShowWhiteText = null;
        java.lang.String ItemRealAnswerValue = null;
        java.util.List<com.ixleria.newglish.bean.room.ReadingWordReviewRoom> ItemTextBeanListValue = null;
        MutableLiveData<java.lang.String> ItemLeftText = null;
        MutableLiveData<java.lang.Boolean> ItemLeftVfoice = null;
        MutableLiveData<java.lang.Integer> ItemLeftVoiceAnim1 = null;
        MutableLiveData<java.lang.String> ItemRightText = null;
        com.ixleria.newglish.bean.ReviewReportDiffcultToPronounceBean ItemBean = null;

        // 0x1fff covers all thirteen bits, so with no bit set nothing is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Masks group fields by the view call that needs them. Each mask includes 0x1000 and
            // 0x800, so a full refresh or a new item always reloads the group, plus the bits of
            // its own fields, here only itemShow's 0x1.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (Item != null) {
                        // read Item.itemShow
                        ItemItemShow = Item.getItemShow();
                    }
                    // Called even when the field is null, so the observer on an earlier MutableLiveData
                    // is dropped when the item changes.
                    updateLiveDataRegistration(0, ItemItemShow);


                    // safeUnbox turns a null Boolean into false, so an unset itemShow passes false
                    // to setVisible.
                    if (ItemItemShow != null) {
                        // read Item.itemShow.value
                        ItemItemShowValue = ViewDataBinding.safeUnbox(ItemItemShow.getValue());
                    }
            }
            // For example, when rightVoiceAnim emits, onChangeItemRightVoiceAnim sets 0x10. Then
            // 0x10 & 0x1812 is nonzero, so both right-voice fields are read here, while the
            // itemShow, text and left-voice groups are skipped.
            if ((dirtyFlags & 0x1812L) != 0) {
                    if (Item != null) {
                        // read Item.rightVoice
                        ItemRightVoice = Item.getRightVoice();
                        // read Item.rightVoiceAnim
                        ItemRightVoiceAnim = Item.getRightVoiceAnim();
                    }
                    updateLiveDataRegistration(1, ItemRightVoice);
                    updateLiveDataRegistration(4, ItemRightVoiceAnim);


                    if (ItemRightVoice != null) {
                        // read Item.rightVoice.value
                        ItemRightVoiceValue = ViewDataBinding.safeUnbox(ItemRightVoice.getValue());
                    }
                    if (ItemRightVoiceAnim != null) {
                        // read Item.rightVoiceAnim.value
                        ItemRightVoiceAnimValue = ViewDataBinding.safeUnbox(ItemRightVoiceAnim.getValue());
                    }
            }
            // These four fields are read together because one view call uses them all. A change to
            // any of them (bit 0x4, 0x20, 0x40 or 0x80) reloads all four.
            if ((dirtyFlags & 0x18e4L) != 0) {
                    if (Item != null) {
                        // read Item.showWhiteText
                        ItemShowWhiteText = Item.getShowWhiteText();
                        // read Item.whiteText
                        ItemWhiteText = Item.getWhiteText();
                        // read Item.realAnswer
                        ItemRealAnswer = Item.getRealAnswer();
                        // read Item.textBeanList
                        ItemTextBeanList = Item.getTextBeanList();
                    }
                    updateLiveDataRegistration(2, ItemShowWhiteText);
                    updateLiveDataRegistration(5, ItemWhiteText);
                    updateLiveDataRegistration(6, ItemRealAnswer);
                    updateLiveDataRegistration(7, ItemTextBeanList);


                    // showWhiteText is read as a Boolean without safeUnbox, so
                    // setRecordTextFraction can receive null.
                    if (ItemShowWhiteText != null) {
                        // read Item.showWhiteText.value
                        ItemShowWhiteTextValue = ItemShowWhiteText.getValue();
                    }
                    if (ItemWhiteText != null) {
                        // read Item.whiteText.value
                        ItemWhiteTextValue = ItemWhiteText.getValue();
                    }
                    if (ItemRealAnswer != null) {
                        // read Item.realAnswer.value
                        ItemRealAnswerValue = ItemRealAnswer.getValue();
                    }
                    if (ItemTextBeanList != null) {
                        // read Item.textBeanList.value
                        ItemTextBeanListValue = ItemTextBeanList.getValue();
                    }
            }
            // leftVfoice and leftVoiceAnim are read together. Left text has its own group, so a
            // left-text change does not touch the voice icon.
            if ((dirtyFlags & 0x1a08L) != 0) {
                    if (Item != null) {
                        // read Item.leftVfoice
                        ItemLeftVfoice = Item.getLeftVfoice();
                        // read Item.leftVoiceAnim
                        ItemLeftVoiceAnim1 = Item.getLeftVoiceAnim();
                    }
                    updateLiveDataRegistration(3, ItemLeftVfoice);
                    updateLiveDataRegistration(9, ItemLeftVoiceAnim1);


                    if (ItemLeftVfoice != null) {
                        // read Item.leftVfoice.value
                        ItemLeftVfoiceValue = ViewDataBinding.safeUnbox(ItemLeftVfoice.getValue());
                    }
                    if (ItemLeftVoiceAnim1 != null) {
                        // read Item.leftVoiceAnim.value
                        ItemLeftVoiceAnimValue = ViewDataBinding.safeUnbox(ItemLeftVoiceAnim1.getValue());
                    }
            }
            // The bean and its image are not LiveData and are never registered. The image is read
            // again only on a new item or a full refresh, mask 0x1800.
            if ((dirtyFlags & 0x1800L) != 0) {



                    if (Item != null) {
                        // read Item.bean
                        ItemBean = Item.getBean();
                    }


                    if (ItemBean != null) {
                        // read Item.bean.image
                        ItemBeanImage = ItemBean.getImage();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (Item != null) {
                        // read Item.leftText
                        ItemLeftText = Item.getLeftText();
                    }
                    updateLiveDataRegistration(8, ItemLeftText);


                    if (ItemLeftText != null) {
                        // read Item.leftText.value
                        ItemLeftTextValue = ItemLeftText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (Item != null) {
                        // read Item.rightText
                        ItemRightText = Item.getRightText();
                    }
                    updateLiveDataRegistration(10, ItemRightText);


                    if (ItemRightText != null) {
                        // read Item.rightText.value
                        ItemRightTextValue = ItemRightText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {

            // setImageUrl runs only under that same mask, so changing bean.image on the same item
            // leaves the old picture in place.
            BindingHelperKt.setImageUrl(this.mboundView1, ItemBeanImage, null, null, false);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            BindingHelperKt.setVisible(this.reviewReportDiffcultPronounceAll, ItemItemShowValue);
        }
        if ((dirtyFlags & 0x18e4L) != 0) {

            BindingHelperKt.setRecordTextFraction(this.reviewReportDiffcultPronounceContent, ItemTextBeanListValue, ItemWhiteTextValue, ItemShowWhiteTextValue, ItemRealAnswerValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.reviewReportDiffcultPronounceLeftText, ItemLeftTextValue);
        }
        // Listeners are attached only on a full refresh (0x1000), which the constructor's
        // invalidateAll guarantees at least once. setItem does not re-attach them.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.reviewReportDiffcultPronounceLeftVoice.setOnClickListener(mCallback24);
            this.reviewReportDiffcultPronounceRightVoice.setOnClickListener(mCallback25);
        }
        // Mask 0x1a00 leaves out leftVfoice's bit 0x8, so a play-state change on its own keeps the
        // icon type and only re-applies the animation below.
        if ((dirtyFlags & 0x1a00L) != 0) {

            BindingHelperKt.setSingleImageType(this.reviewReportDiffcultPronounceLeftVoice, ItemLeftVoiceAnimValue);
        }
        if ((dirtyFlags & 0x1a08L) != 0) {

            BindingHelperKt.setSuonaPlayAnim(this.reviewReportDiffcultPronounceLeftVoice, ItemLeftVfoiceValue, ItemLeftVoiceAnimValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextViewBindingAdapter.setText(this.reviewReportDiffcultPronounceRightText, ItemRightTextValue);
        }
        // This is the right-side counterpart: 0x1810 reacts only to rightVoiceAnim, while 0x1812
        // also reacts to rightVoice.
        if ((dirtyFlags & 0x1810L) != 0) {

            BindingHelperKt.setSingleImageType(this.reviewReportDiffcultPronounceRightVoice, ItemRightVoiceAnimValue);
        }
        if ((dirtyFlags & 0x1812L) != 0) {

            BindingHelperKt.setSuonaPlayAnim(this.reviewReportDiffcultPronounceRightVoice, ItemRightVoiceValue, ItemRightVoiceAnimValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        final com.ixleria.newglish.viewmodel.item.ReviewReportDifficultToPronounceItem Item = mItem;
        // Item != null
        final boolean ItemJavaLangObjectNull = (Item) != (null);


        // Source id 1 is the left voice listener and 2 the right one. The same number is passed on
        // to playClick together with the clicked view. With no item set, a click does nothing.
        if(sourceId == 1) {
            // Item != null

            if (ItemJavaLangObjectNull) {
                // Item.playClick()

                Item.playClick(callbackArg_0, 1);
            }
        }
        else if(sourceId == 2) {
            // Item != null

            if (ItemJavaLangObjectNull) {
                // Item.playClick()

                Item.playClick(callbackArg_0, 2);
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.itemShow
        flag 1 (0x2L): item.rightVoice
        flag 2 (0x4L): item.showWhiteText
        flag 3 (0x8L): item.leftVfoice
        flag 4 (0x10L): item.rightVoiceAnim
        flag 5 (0x20L): item.whiteText
        flag 6 (0x40L): item.realAnswer
        flag 7 (0x80L): item.textBeanList
        flag 8 (0x100L): item.leftText
        flag 9 (0x200L): item.leftVoiceAnim
        flag 10 (0x400L): item.rightText
        flag 11 (0x800L): item
        flag 12 (0x1000L): null
    flag mapping end*/
}
