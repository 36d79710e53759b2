/*
 * Binds one answer row. It shows the answer's text in the TypeTextView and hides or shows that
 * text. It makes the surrounding AnimationGroup clickable and animated only when the parent view
 * model allows answers and the text is visible. Three LiveData sources feed it, each watched in
 * its own slot: the item's bean, its textShow flag and the parent's answerClickable flag. Each
 * change sets one bit in mDirtyFlags. executeBindings then reads and clears those bits and redoes
 * only the view updates whose inputs changed, and a click on the row is routed through the
 * OnClickListener callback to the item.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.bean.ExerciseWordUseSelectAnswerItemBean;
import com.ixleria.newglish.generated.callback.OnClickListener;
import com.ixleria.newglish.utils.BindingHelperKt;
import com.ixleria.newglish.viewmodel.ExerciseWordUseSelectVM;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExerciseWordUseSelectAnswerItemBindingImpl extends ExerciseWordUseSelectAnswerItemBinding implements OnClickListener.Listener {

    /**
     * Both stay null because the row layout has no included layouts and no id-only views for
     * mapBindings to collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.ixleria.newglish.widget.AnimationGroup mboundView0;
    /**
     * The single click listener for the row, created with source id 1 and forwarding to
     * _internalCallbackOnClick; setOnClick installs it on the root.
     */
    private final android.view.View.OnClickListener mCallback23;

    public ExerciseWordUseSelectAnswerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 2 views: index 0 is the root AnimationGroup and index 1
        // is the answer text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExerciseWordUseSelectAnswerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots, matching local field ids 0 to 2 in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.ixleria.newglish.widget.TypeTextView) bindings[1]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate these views.
        this.exerciseWordUseSelectAnswerItemText.setTag(null);
        this.mboundView0 = (com.ixleria.newglish.widget.AnimationGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        // Forces a complete first bind, so the row is filled as soon as bindings execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it, so
                // all three view updates run on the next pass; it also replaces the all-ones
                // starting value.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the id that setItem itself reports is accepted; any other id returns false to tell
        // the caller this layout has no such variable.
        if (17 == variableId) {
            setItem((com.ixleria.newglish.viewmodel.item.ExerciseWordUseSelectAnswer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.ixleria.newglish.viewmodel.item.ExerciseWordUseSelectAnswer Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 marks a replaced item and is part of every update mask, so a new item
            // refreshes text, visibility and clickability together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The localFieldId is the slot number given to updateLiveDataRegistration in
                // executeBindings; a true result tells the base class to schedule a rebind.
                return onChangeItemParentAnswerClickable((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemBean((MutableLiveData<ExerciseWordUseSelectAnswerItemBean>) object, fieldId);
            case 2 :
                return onChangeItemTextShow((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemParentAnswerClickable(MutableLiveData<java.lang.Boolean> ItemParentAnswerClickable, int fieldId) {
        // LiveData changes arrive with field id 0; any other id is ignored and returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBean(MutableLiveData<ExerciseWordUseSelectAnswerItemBean> ItemBean, int fieldId) {
        // Bit 0x2 feeds only the text mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTextShow(MutableLiveData<java.lang.Boolean> ItemTextShow, int fieldId) {
        // Bit 0x4 feeds both the visibility mask 0x1c and the clickability mask 0x1d.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means changes that arrive while views update set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemClickable = false;
        com.ixleria.newglish.viewmodel.item.ExerciseWordUseSelectAnswer item = mItem;
        MutableLiveData<java.lang.Boolean> item_ParentAnswerClickable = null;
        java.lang.String item_Bean_Text = null;
        java.lang.Boolean item_TextShow_Value = null;
        MutableLiveData<java.lang.Boolean> item_TextShow = null;
        ExerciseWordUseSelectVM item_Parent = null;
        java.lang.Boolean item_ParentAnswerClickable_Value = null;
        boolean itemTextShowValueGet = false;
        MutableLiveData<ExerciseWordUseSelectAnswerItemBean> item_Bean = null;
        boolean item_ParentAnswerClickable_ValueGet = false;
        ExerciseWordUseSelectAnswerItemBean item_Bean_Value = null;

        // 0x1f covers all five bits; with none set there is nothing to read or apply.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1a is item 0x8 plus bean 0x2 plus full refresh 0x10. For example, a new bean value
            // sets only 0x2: 0x2 & 0x1a is nonzero, so the text is reread, while 0x2 & 0x1d is
            // zero and the clickability block is skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (item != null) {
                    // read item.bean
                    item_Bean = item.getBean();
                }
                // Points slot 1 at the current bean LiveData so later bean changes arrive in
                // onChangeItemBean; with a null item the slot receives null.
                updateLiveDataRegistration(1, item_Bean);

                if (item_Bean != null) {
                    // read item.bean.value
                    item_Bean_Value = item_Bean.getValue();
                }
                // A null item, bean or bean value leaves the text null.
                if (item_Bean_Value != null) {
                    // read item.bean.value.text
                    item_Bean_Text = item_Bean_Value.getText();
                }
            }
            // 0x1d joins answerClickable 0x1 and textShow 0x4 with item and full refresh, because
            // clickability depends on both flags; a change in either one rereads the other as
            // well.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (item != null) {
                    // read item.parent
                    item_Parent = item.getParent();
                    // read item.textShow
                    item_TextShow = item.getTextShow();
                }
                updateLiveDataRegistration(2, item_TextShow);

                if (item_Parent != null) {
                    // read item.parent.answerClickable
                    item_ParentAnswerClickable = item_Parent.getAnswerClickable();
                }
                // answerClickable lives on the parent view model, so each row observes the same
                // parent flag in its slot 0.
                updateLiveDataRegistration(0, item_ParentAnswerClickable);

                // A missing LiveData or value stays null here; safeUnbox below turns null into
                // false, so such a row counts as hidden and not clickable.
                if (item_TextShow != null) {
                    // read item.textShow.value
                    item_TextShow_Value = item_TextShow.getValue();
                }
                if (item_ParentAnswerClickable != null) {
                    // read item.parent.answerClickable.value
                    item_ParentAnswerClickable_Value = item_ParentAnswerClickable.getValue();
                }

                // read item.textShow.value.get()
                itemTextShowValueGet = androidx.databinding.ViewDataBinding.safeUnbox(item_TextShow_Value);
                // read item.parent.answerClickable.value.get()
                item_ParentAnswerClickable_ValueGet = androidx.databinding.ViewDataBinding.safeUnbox(item_ParentAnswerClickable_Value);
                // clickable only while answers are clickable and the text is shown
                itemClickable = androidx.databinding.ViewDataBinding.safeUnbox(item_ParentAnswerClickable_ValueGet & itemTextShowValueGet);
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // Text and its font-size adaptation are applied together from the same string, which
            // may be null.
            TextViewBindingAdapter.setText(this.exerciseWordUseSelectAnswerItemText, item_Bean_Text);
            com.ixleria.newglish.utils.BindingHelperKt.textFontSizeAdaptation(this.exerciseWordUseSelectAnswerItemText, item_Bean_Text, null, null);
        }
        // The textShow value used here is computed in the 0x1d block, which runs whenever any 0x1c
        // bit is set because 0x1c is a subset of 0x1d.
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingHelperKt.setInVisible(this.exerciseWordUseSelectAnswerItemText, itemTextShowValueGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The same itemClickable value drives the animation state and setOnClick, which
            // installs mCallback23 and sets the view's clickable state from that value; for
            // example, answerClickable true with textShow false gives false for both.
            BindingHelperKt.setAnimationGroup(this.mboundView0, itemClickable);
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback23, itemClickable);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mItem is read at click time, so whichever item is bound when the click happens receives
        // it; sourceId is not checked, as only one listener exists.
        com.ixleria.newglish.viewmodel.item.ExerciseWordUseSelectAnswer item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.itemClickListener(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.parent.answerClickable
        flag 1 (0x2L): item.bean
        flag 2 (0x4L): item.textShow
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
