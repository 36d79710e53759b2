/*
 * Binds one right-hand situational dialogue row to an ExerciseSituationalDialogueRightItem. The
 * row shows the bean's head image and prompt, either the bean's content or its answer, a notice
 * line, answer-fraction rich text and an included exercise_content_show layout driven by the
 * item's OpenOrCloseVM. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads only the values
 * each bit affects, re-registers observers on the LiveData it read, and pushes the results to the
 * views through BindingHelperKt and TextViewBindingAdapter. The included binding shares this
 * binding's lifecycle owner, invalidation and pending state, and is executed last.
 */
package com.ixleria.newglish.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.ExerciseSituationalDialogueRightBean;
import com.ixleria.newglish.utils.BindingHelperKt;
import com.ixleria.newglish.viewmodel.OpenOrCloseVM;
import com.ixleria.newglish.viewmodel.item.ExerciseSituationalDialogueRightItem;
import com.ixleria.newglish.widget.AnimationGroup;
import com.ixleria.newglish.widget.TypeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExerciseSituationalDialogueRightItemBindingImpl extends ExerciseSituationalDialogueRightItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight views are mapped; the root at index 0 holds one include, the exercise_content_show
        // layout, whose binding is placed at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"exercise_content_show"},
            new int[]{7},
            new int[]{R.layout.exercise_content_show});
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1 to 0x20 mark changes in the six observed LiveData values (slots 0 to 5), 0x40 the
     * included binding, 0x80 a new item and 0x100 a full invalidation; 0x200 to 0x1000 are only
     * ever set on the local copy inside executeBindings. The -1 start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Made visible only when both openOrCloseVM.show and showContent are true.
     */
    private final AnimationGroup mboundView4;
    /**
     * Receives both the down/up show state and the answer-fraction rich text.
     */
    private final TypeTextView mboundView6;

    public ExerciseSituationalDialogueRightItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the eight views at the indexes laid out
        // in sIncludes, with the included layout's binding at index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExerciseSituationalDialogueRightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots: one per observed LiveData (0 to 5) plus the included binding
        // (6), matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[0]
            , (RoundedImageView) bindings[2]
            , (ExerciseContentShowBinding) bindings[7]
            , (TypeTextView) bindings[3]
            , (TypeTextView) bindings[1]
            , (TypeTextView) bindings[5]
            );
        // The tags used to locate the views are cleared once the views are held in fields.
        this.exerciseSituationalDialogueRightAll.setTag(null);
        this.exerciseSituationalDialogueRightItemHead.setTag(null);
        this.exerciseSituationalDialogueRightItemText.setTag(null);
        this.exerciseSituationalDialogueRightItemTopNotice.setTag(null);
        this.exerciseSituationalDialogueRightItemTranstext.setTag(null);
        this.mboundView4 = (AnimationGroup) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TypeTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set, and every mask tested in executeBindings includes it, so the
                // next pass re-reads and rewrites every view.
                mDirtyFlags = 0x100L;
        }
        // The included layout is invalidated separately because its dirty state is not kept in
        // this binding's flags.
        exerciseSituationalDialogueRightItemShowtrans.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, since executeBindings runs it
        // through executeBindingsOn.
        if (exerciseSituationalDialogueRightItemShowtrans.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is the only variable accepted; any other id leaves the binding unchanged and
        // returns false so the caller knows it was not applied.
        if (17 == variableId) {
            setItem((ExerciseSituationalDialogueRightItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ExerciseSituationalDialogueRightItem Item) {
        // The item is stored at once, but the views only change on the scheduled rebind; bit 0x80
        // makes that pass re-read every item-derived value and move the LiveData observers to the
        // new item's fields.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the LiveData in the included layout observe the same lifecycle owner
        // as this one.
        exerciseSituationalDialogueRightItemShowtrans.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, or 6 for the included
        // binding; the return value tells the library whether a rebind is needed, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOpenOrCloseVMShow((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeItemAnswerFraction((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeItemHeadImageDefault((MutableLiveData<Drawable>) object, fieldId);
            case 3 :
                return onChangeItemNotice((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeItemOpenOrCloseVMShowContent((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeItemShowNotice((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeExerciseSituationalDialogueRightItemShowtrans((ExerciseContentShowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOpenOrCloseVMShow(MutableLiveData<Boolean> Item_openOrCloseVM_show, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and schedules nothing. Every
        // handler below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAnswerFraction(MutableLiveData<String> Item_answerFraction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeadImageDefault(MutableLiveData<Drawable> Item_headImageDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNotice(MutableLiveData<String> Item_notice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOpenOrCloseVMShowContent(MutableLiveData<Boolean> Item_openOrCloseVM_showContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowNotice(MutableLiveData<Boolean> Item_showNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseSituationalDialogueRightItemShowtrans(ExerciseContentShowBinding ExerciseSituationalDialogueRightItemShowtrans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being set marks bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemBeanAnswer = null;
        Drawable itemHeadImageDefaultGetValue = null;
        String itemText = null;
        String itemBeanHead = null;
        String itemBeanPrompt = null;
        ExerciseSituationalDialogueRightBean itemBean = null;
        String itemAnswerFractionGetValue = null;
        boolean itemOpenOrCloseVMShowGetValue = false;
        String itemNoticeGetValue = null;
        OpenOrCloseVM itemOpenOrCloseVM = null;
        Boolean itemOpenOrCloseVMShowContentGetValue = null;
        ExerciseSituationalDialogueRightItem item = mItem;
        boolean itemShowNoticeGetValue = false;
        String itemBeanContent = null;
        MutableLiveData<Drawable> itemHeadImageDefault = null;
        MutableLiveData<String> itemAnswerFraction = null;
        MutableLiveData<Boolean> itemOpenOrCloseVMShow = null;
        MutableLiveData<Boolean> itemOpenOrCloseVMShowContent = null;
        MutableLiveData<String> itemNotice = null;
        MutableLiveData<Boolean> itemShowNotice = null;
        boolean contentHidden = false;
        boolean contentHiddenUnboxed = false;
        boolean showItemGroup = false;

        // 0x1bf covers bits 0x1 to 0x20, 0x80 and 0x100; a change only in the included binding
        // (0x40) skips every read here and just runs the included binding at the end.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {

                    if (item != null) {
                        // read item.answerFraction
                        itemAnswerFraction = item.getAnswerFraction();
                    }
                    // Re-registration moves the slot 1 observer from any previous LiveData to this
                    // one; a null value leaves slot 1 with no observer.
                    updateLiveDataRegistration(1, itemAnswerFraction);


                    if (itemAnswerFraction != null) {
                        // read item.answerFraction.getValue()
                        itemAnswerFractionGetValue = itemAnswerFraction.getValue();
                    }
            }
            // Runs on a show change, a showContent change, a new item or a full invalidation.
            if ((dirtyFlags & 0x191L) != 0) {

                    if (item != null) {
                        // read item.openOrCloseVM
                        itemOpenOrCloseVM = item.getOpenOrCloseVM();
                    }


                    if (itemOpenOrCloseVM != null) {
                        // read item.openOrCloseVM.show
                        itemOpenOrCloseVMShow = itemOpenOrCloseVM.getShow();
                    }
                    updateLiveDataRegistration(0, itemOpenOrCloseVMShow);


                    // read item.openOrCloseVM.show.getValue()
                    itemOpenOrCloseVMShowGetValue = ViewDataBinding.safeUnbox(itemOpenOrCloseVMShow != null ? itemOpenOrCloseVMShow.getValue() : null);
                // A null or unset show value unboxes to false. The 0x1000 or 0x800 bit records the
                // branch, so that showContent is read further down only when show is true.
                if((dirtyFlags & 0x191L) != 0) {
                    if(itemOpenOrCloseVMShowGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Entered only when showContent itself, the item or everything changed; a change
                // to show alone skips this and leaves the showContent read to the 0x1000 block.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (itemOpenOrCloseVM != null) {
                            // read item.openOrCloseVM.showContent
                            itemOpenOrCloseVMShowContent = itemOpenOrCloseVM.getShowContent();
                        }
                        updateLiveDataRegistration(4, itemOpenOrCloseVMShowContent);


                        if (itemOpenOrCloseVMShowContent != null) {
                            // read item.openOrCloseVM.showContent.getValue()
                            itemOpenOrCloseVMShowContentGetValue = itemOpenOrCloseVMShowContent.getValue();
                        }


                        // read !item.openOrCloseVM.showContent.getValue()
                        contentHidden = !ViewDataBinding.safeUnbox(itemOpenOrCloseVMShowContentGetValue);
                    // A null showContent counts as false, which makes contentHidden true; 0x400
                    // then asks for bean.answer and 0x200 for bean.content.
                    if((dirtyFlags & 0x190L) != 0) {
                        if(contentHidden) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // contentHiddenUnboxed always ends up equal to contentHidden.
                        contentHiddenUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(contentHidden));
                }
            }
            // The head image comes from item.bean.head plus the headImageDefault drawable;
            // bean.prompt is read only when the item itself or everything changed, not on a
            // default-image change.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (item != null) {
                        // read item.headImageDefault
                        itemHeadImageDefault = item.getHeadImageDefault();
                        // read item.bean
                        itemBean = item.getBean();
                    }
                    updateLiveDataRegistration(2, itemHeadImageDefault);


                    if (itemHeadImageDefault != null) {
                        // read item.headImageDefault.getValue()
                        itemHeadImageDefaultGetValue = itemHeadImageDefault.getValue();
                    }


                    if (itemBean != null) {
                        // read item.bean.head
                        itemBeanHead = itemBean.getHead();
                    }
                if ((dirtyFlags & 0x180L) != 0) {

                    if (itemBean != null) {
                        // read item.bean.prompt
                        itemBeanPrompt = itemBean.getPrompt();
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (item != null) {
                        // read item.notice
                        itemNotice = item.getNotice();
                    }
                    updateLiveDataRegistration(3, itemNotice);


                    if (itemNotice != null) {
                        // read item.notice.getValue()
                        itemNoticeGetValue = itemNotice.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (item != null) {
                        // read item.showNotice
                        itemShowNotice = item.getShowNotice();
                    }
                    updateLiveDataRegistration(5, itemShowNotice);


                    // read item.showNotice.getValue()
                    itemShowNoticeGetValue = ViewDataBinding.safeUnbox(itemShowNotice != null ? itemShowNotice.getValue() : null);
            }
        }
        // Reads only the bean text the chosen branch needs: bit 0x200 (content shown) wants
        // bean.content, bit 0x400 (content hidden) wants bean.answer.
        if ((dirtyFlags & 0x600L) != 0) {

                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }

                if((dirtyFlags & 0x200L) != 0) {

                    if (itemBean != null) {
                        // read item.bean.content
                        itemBeanContent = itemBean.getContent();
                    }
                }
                if((dirtyFlags & 0x400L) != 0) {

                    if (itemBean != null) {
                        // read item.bean.answer
                        itemBeanAnswer = itemBean.getAnswer();
                    }
                }
        }
        // Reached only when show is true. showContent is read here too because a change to show
        // alone skipped the read above, and without it showItemGroup would unbox a null value as
        // false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (itemOpenOrCloseVM != null) {
                    // read item.openOrCloseVM.showContent
                    itemOpenOrCloseVMShowContent = itemOpenOrCloseVM.getShowContent();
                }
                updateLiveDataRegistration(4, itemOpenOrCloseVMShowContent);

                if (itemOpenOrCloseVMShowContent != null) {
                    // read item.openOrCloseVM.showContent.getValue()
                    itemOpenOrCloseVMShowContentGetValue = itemOpenOrCloseVMShowContent.getValue();
                }
        }
        // Example: showContent false gives contentHidden true, so the text view shows bean.answer;
        // showContent true makes it show bean.content.
        if((dirtyFlags & 0x190L) != 0) {
            if(contentHidden) {
                        itemText = itemBeanAnswer;
            }
            else {
                        itemText = itemBeanContent;
            }
        }
        // showItemGroup is show AND showContent: show true with showContent false or null gives
        // false, and show false gives false without consulting showContent.
        if((dirtyFlags & 0x191L) != 0) {
            if(itemOpenOrCloseVMShowGetValue) {
                        showItemGroup = ViewDataBinding.safeUnbox(itemOpenOrCloseVMShowContentGetValue);
            }
            else {
                        showItemGroup = false;
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // With no item or no bean, nulls are passed for the URL and default drawable.
            BindingHelperKt.setImageUrl(this.exerciseSituationalDialogueRightItemHead, itemBeanHead, itemHeadImageDefaultGetValue, null, false);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The included layout receives the same OpenOrCloseVM whenever the item changes, so
            // both layouts follow one open/close state.
            this.exerciseSituationalDialogueRightItemShowtrans.setOpenOrClose(itemOpenOrCloseVM);
            TextViewBindingAdapter.setText(this.exerciseSituationalDialogueRightItemTranstext, itemBeanPrompt);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.exerciseSituationalDialogueRightItemText, itemText);
            // Both hidden-state arguments come from contentHidden and always carry the same value.
            BindingHelperKt.setDownUpShow(this.mboundView6, contentHiddenUnboxed, contentHidden);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.exerciseSituationalDialogueRightItemTopNotice, itemNoticeGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Notice text and visibility are updated independently: the text follows notice,
            // visibility follows showNotice, and a null showNotice unboxes to false.
            BindingHelperKt.setVisible(this.exerciseSituationalDialogueRightItemTopNotice, itemShowNoticeGetValue);
        }
        if ((dirtyFlags & 0x191L) != 0) {

            BindingHelperKt.setVisible(this.mboundView4, showItemGroup);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Writes to the same view that received the down/up state above; this happens only
            // when answerFraction, the item or everything changed.
            BindingHelperKt.setFractionRichText(this.mboundView6, itemAnswerFractionGetValue);
        }
        // Runs the included layout's pending bindings last, after its OpenOrCloseVM has been set
        // above.
        executeBindingsOn(exerciseSituationalDialogueRightItemShowtrans);
    }
}
