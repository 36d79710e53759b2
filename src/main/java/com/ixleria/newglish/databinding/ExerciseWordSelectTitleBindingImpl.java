/*
 * Binds one ExerciseWordSelectTitle item to a word view and its clickable container. The word and
 * its text color come from the item's bean LiveData, which is observed in local slot 0. A bean
 * change sets bit 0x1, setItem sets 0x2, and the first pass uses 0x4; executeBindings re-reads the
 * bean on any of these bits. Clicks on the container go through mCallback5, which calls
 * _internalCallbackOnClick with source id 1. That method then calls the item's itemClickListener
 * with the clicked view.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.bean.ExerciseWordSelectTitleItemBean;
import com.ixleria.newglish.generated.callback.OnClickListener;
import com.ixleria.newglish.utils.BindingHelperKt;
import com.ixleria.newglish.viewmodel.item.ExerciseWordSelectTitle;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExerciseWordSelectTitleBindingImpl extends ExerciseWordSelectTitleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes and no views found only by id. mapBindings therefore fills
        // just the two tagged views, slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ExerciseWordSelectTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExerciseWordSelectTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local slot holds the item's bean LiveData.
        super(bindingComponent, root, 1
            , (com.ixleria.newglish.widget.TypeTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.exerciseWordSelectTitleItem.setTag(null);
        this.exerciseWordSelectTitleItemGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Runs after mCallback5 is created, because the first pass attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial flag. It is the only bit that leads to attaching the click
                // listener.
                mDirtyFlags = 0x4L;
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
        // Only variable id 17 is accepted here and is passed to setItem. Any other id returns
        // false.
        if (17 == variableId) {
            setItem((ExerciseWordSelectTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ExerciseWordSelectTitle Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so a new item re-reads its bean and moves the
            // observer in slot 0 to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemBean((MutableLiveData<ExerciseWordSelectTitleItemBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change to the whole LiveData value, marks the bean dirty and requests a
     * rebind.
     */
    private boolean onChangeItemBean(MutableLiveData<ExerciseWordSelectTitleItemBean> ItemBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixleria.newglish.viewmodel.item.ExerciseWordSelectTitle item = mItem;
        int r1ItemBeanGetTextColor = 0;
        com.ixleria.newglish.bean.ExerciseWordSelectTitleItemBean itemBeanGetValue = null;
        MutableLiveData<com.ixleria.newglish.bean.ExerciseWordSelectTitleItemBean> itemBean = null;
        java.lang.String r0ItemBeanGetWord = null;

        // Any of the three bits runs this read. The word and the color both come from the same
        // bean value, so they are always read together.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.bean
                        itemBean = item.getBean();
                    }
                    // Observes the current item's bean in slot 0. Passing null when there is no
                    // item drops the old observation.
                    updateLiveDataRegistration(0, itemBean);


                    if (itemBean != null) {
                        // read item.bean.getValue()
                        itemBeanGetValue = itemBean.getValue();
                    }


                    // When the item, the LiveData or its value is null, the word stays null and
                    // the color stays 0, and both are still passed to the view below.
                    if (itemBeanGetValue != null) {
                        // read item.bean.getValue().getWord()
                        r0ItemBeanGetWord = itemBeanGetValue.getWord();
                        // read item.bean.getValue().getTextColor()
                        r1ItemBeanGetTextColor = itemBeanGetValue.getTextColor();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The color is applied first and the text second, on every pass that re-reads the
            // bean.
            BindingHelperKt.answerTextColorChange(this.exerciseWordSelectTitleItem, r1ItemBeanGetTextColor);
            TextViewBindingAdapter.setText(this.exerciseWordSelectTitleItem, r0ItemBeanGetWord);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once on the first pass. The callback reads mItem at click time, so
            // replacing the item later needs no new listener.
            this.exerciseWordSelectTitleItemGroup.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current item at click time. sourceId is not checked, and a click with no item
        // set does nothing.
        com.ixleria.newglish.viewmodel.item.ExerciseWordSelectTitle item = mItem;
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
        flag 0 (0x1L): item.bean
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
