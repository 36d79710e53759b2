/*
 * Keeps one word-use title item view in step with an ExerciseWordUseSelectTitle. Seven dirty bits
 * record what changed: one of the item's five MutableLiveData fields, the item itself, or a full
 * invalidation. executeBindings then re-reads only the groups whose mask meets a set bit. LiveData
 * changes arrive through onFieldChange, which sets a bit and returns true so the framework
 * schedules a rebind; setItem and invalidateAll set their own bits and request the rebind
 * directly. Clicks on the root AnimationGroup come back into _internalCallbackOnClick, which
 * forwards them to the current item.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.bean.ExerciseWordUseSelectTitleItemBean;
import com.ixleria.newglish.generated.callback.OnClickListener;
import com.ixleria.newglish.utils.BindingHelperKt;
import com.ixleria.newglish.viewmodel.item.ExerciseWordUseSelectTitle;
import com.ixleria.newglish.widget.AnimationGroup;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one word-use title item: its text, text colour, clickability and start animation come from
 * five MutableLiveData fields on the item, and clicks are forwarded to the item.
 */
public class ExerciseWordUseSelectTitleItemBindingImpl extends ExerciseWordUseSelectTitleItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit layout: 0x1 bean, 0x2 textColor, 0x4 animtionListener, 0x8 itemClickable, 0x10 aniStart,
     * 0x20 item, 0x40 full invalidation. It starts with every bit set, and the constructor's
     * invalidateAll replaces that with 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final AnimationGroup mboundView0;
    // listeners
    private final View.OnClickListener mCallback4;

    public ExerciseWordUseSelectTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root AnimationGroup and index 1 is the
        // TypeTextView, with no includes or id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExerciseWordUseSelectTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed MutableLiveData; their indexes 0 to 4 must match the
        // onFieldChange cases and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            , (TypeTextView) bindings[1]
            );
        // Clears the tag the view carried from the layout, so the bound views hold no binding-only
        // tag afterwards.
        this.exerciseWordUseSelectTitleItemText.setTag(null);
        this.mboundView0 = (AnimationGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass applies all values, even before
        // an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is in every group mask, so the next pass re-reads
                // and redraws all groups and covers any bits set earlier.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit, including one set by a LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the item variable; any other id returns false so the caller knows this
        // layout has no such variable.
        if (17 == variableId) {
            setItem((ExerciseWordUseSelectTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ExerciseWordUseSelectTitle Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x20 is part of every group mask (0x61, 0x62, 0x68, 0x74), so a new item re-reads
            // and re-registers all five MutableLiveData fields.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding are notified for property 17 before the rebind is scheduled;
        // the new item's values reach the views only when executeBindings runs.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 bean, 1 textColor, 2
        // animtionListener, 3 itemClickable, 4 aniStart. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBean((MutableLiveData<ExerciseWordUseSelectTitleItemBean>) object, fieldId);
            case 1 :
                return onChangeItemTextColor((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeItemAnimtionListener((MutableLiveData<Animation.AnimationListener>) object, fieldId);
            case 3 :
                return onChangeItemItemClickable((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeItemAniStart((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBean(MutableLiveData<ExerciseWordUseSelectTitleItemBean> ItemBean, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks bit 0x1; returning true
        // is what makes the framework schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for textColor, which sets 0x2, tested only by the 0x62 colour group.
     */
    private boolean onChangeItemTextColor(MutableLiveData<Integer> ItemTextColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which only the 0x74 animation group tests, so the aniStart LiveData is re-read
     * along with it.
     */
    private boolean onChangeItemAnimtionListener(MutableLiveData<Animation.AnimationListener> ItemAnimtionListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x8 is tested only by the 0x68 clickable group.
     */
    private boolean onChangeItemItemClickable(MutableLiveData<Boolean> ItemItemClickable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x10 shares the 0x74 group with the listener bit.
     */
    private boolean onChangeItemAniStart(MutableLiveData<Boolean> ItemAniStart, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemBeanText = null;
        ExerciseWordUseSelectTitleItemBean itemBean = null;
        Animation.AnimationListener ItemAnimtionListenerGetValue = null;
        // Defaults used for a null item, null LiveData or null value: no text, colour 0, not
        // clickable, no animation start and no listener.
        int itemTextColor = 0;
        MutableLiveData<ExerciseWordUseSelectTitleItemBean> ItemBean = null;
        boolean itemItemClickable = false;
        MutableLiveData<Boolean> ItemItemClickable = null;
        ExerciseWordUseSelectTitle item = mItem;
        MutableLiveData<Integer> ItemTextColor = null;
        boolean itemAniStart = false;
        MutableLiveData<Boolean> ItemAniStart = null;
        MutableLiveData<Animation.AnimationListener> ItemAnimtionListener = null;

        // 0x7f covers all seven bits. The reads below run only for groups whose MutableLiveData or the
        // item itself changed.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.bean
                        ItemBean = item.getBean();
                    }
                    // Runs even when item is null: registering null drops the observer on slot 0,
                    // so a replaced item's old bean no longer triggers rebinds.
                    updateLiveDataRegistration(0, ItemBean);


                    if (ItemBean != null) {
                        // read item.bean.getValue()
                        itemBean = ItemBean.getValue();
                    }


                    if (itemBean != null) {
                        // read item.bean.getValue().text
                        itemBeanText = itemBean.getText();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read item.textColor
                        ItemTextColor = item.getTextColor();
                    }
                    updateLiveDataRegistration(1, ItemTextColor);


                    if (ItemTextColor != null) {
                        // read item.textColor.getValue()
                        itemTextColor = ViewDataBinding.safeUnbox(ItemTextColor.getValue());
                    }
            }
            // Example: aniStart changing sets 0x10. 0x10 & 0x74 is nonzero, while 0x10 & 0x61,
            // 0x62 and 0x68 are all zero, so only this group re-reads the listener and start flag
            // and only setAnimation runs.
            if ((dirtyFlags & 0x74L) != 0) {

                    if (item != null) {
                        // read item.animtionListener
                        ItemAnimtionListener = item.getAnimtionListener();
                        // read item.aniStart
                        ItemAniStart = item.getAniStart();
                    }
                    // Both registrations happen together because setAnimation always takes the two
                    // values as a pair.
                    updateLiveDataRegistration(2, ItemAnimtionListener);
                    updateLiveDataRegistration(4, ItemAniStart);


                    if (ItemAnimtionListener != null) {
                        // read item.animtionListener.getValue()
                        ItemAnimtionListenerGetValue = ItemAnimtionListener.getValue();
                    }


                    if (ItemAniStart != null) {
                        // read item.aniStart.getValue()
                        itemAniStart = ViewDataBinding.safeUnbox(ItemAniStart.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (item != null) {
                        // read item.itemClickable
                        ItemItemClickable = item.getItemClickable();
                    }
                    updateLiveDataRegistration(3, ItemItemClickable);


                    if (ItemItemClickable != null) {
                        // read item.itemClickable.getValue()
                        itemItemClickable = ViewDataBinding.safeUnbox(ItemItemClickable.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.exerciseWordUseSelectTitleItemText, itemBeanText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BindingHelperKt.answerTextColorChange(this.exerciseWordUseSelectTitleItemText, itemTextColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingHelperKt.setAnimationGroup(this.mboundView0, itemItemClickable);
            // The adapter installs mCallback4 and sets the root's clickability from itemClickable,
            // so false leaves the root unclickable.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback4, itemItemClickable);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // Receives the listener and start flag from the same pass, so a change to either
            // re-applies both.
            BindingHelperKt.setAnimation(this.mboundView0, ItemAnimtionListenerGetValue, itemAniStart);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        ExerciseWordUseSelectTitle item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read into a local once, so the null check and the call see the same item; a
        // click with no item set is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            // The clicked view is passed on; the source id is not checked since this layout has a
            // single callback.
            item.itemClickListener(callbackArg_0);
        }
    }
}
