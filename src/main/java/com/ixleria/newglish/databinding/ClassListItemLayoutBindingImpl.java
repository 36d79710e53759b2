/*
 * Concrete binding for one class list row. Each of the five setters stores its value, sets its own
 * dirty bit (0x1 base URL, 0x2 item, 0x4 time limit, 0x8 click, 0x10 level), notifies and requests
 * a rebind; bit 0x20 marks a full invalidation. executeBindings takes and clears the bits, then
 * checks each view against a mask made of the bits it depends on plus 0x20, so only views whose
 * inputs changed are rewritten. The head image URL is the base URL joined with the bean's url, and
 * the name and status come from the bean. Clicks on the card root go through one callback to
 * whichever listener is set at that moment.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ClassListItemLayoutBindingImpl extends ClassListItemLayoutBinding implements com.ixleria.newglish.generated.callback.OnClickListener.Listener {

    /**
     * This row includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.cardview.widget.CardView mboundView0;

    static {
        // Only the three views without expressions are listed, at slots 6 to 8; the bound views in
        // slots 0 to 5 are found during mapping and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixleria.newglish.R.id.dividing_line, 6);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_item_level_name, 7);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_item_time_name, 8);
    }

    /**
     * One instance with source id 1; clicks on the card root arrive at _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ClassListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count; the private constructor unpacks the resulting array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClassListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tags used to locate the bound views while mapping.
        this.classItemHead.setTag(null);
        this.classItemLevelValue.setTag(null);
        this.classItemName.setTag(null);
        this.classItemStatus.setTag(null);
        this.classItemTimeValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20; every mask in executeBindings includes 0x20, so a full
                // invalidation rewrites every view and attaches the listener.
                mDirtyFlags = 0x20L;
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
        // The ids are 25 for baseImageUrl, 49 for itemDatas, 50 for timeLimit, 20 for click and 15
        // for levelValue; any other id returns false.
        if (25 == variableId) {
            setBaseImageUrl((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setItemDatas((com.ixleria.newglish.bean.ClassListItemBean) variable);
        }
        else if (50 == variableId) {
            setTimeLimit((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setClick((com.ixleria.newglish.inteface.BaseOnClickListener) variable);
        }
        else if (15 == variableId) {
            setLevelValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseImageUrl(java.lang.String BaseImageUrl) {
        this.mBaseImageUrl = BaseImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setItemDatas(com.ixleria.newglish.bean.ClassListItemBean ItemDatas) {
        this.mItemDatas = ItemDatas;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setTimeLimit(java.lang.String TimeLimit) {
        this.mTimeLimit = TimeLimit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setClick(com.ixleria.newglish.inteface.BaseOnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings contains 0x8; the callback reads mClick at click time, so
            // a new listener works without a view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setLevelValue(java.lang.String LevelValue) {
        this.mLevelValue = LevelValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter running mid-pass marks bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, and all views in this pass use those values.
        java.lang.String baseImageUrl = mBaseImageUrl;
        com.ixleria.newglish.bean.ClassListItemBean itemDatas = mItemDatas;
        java.lang.String timeLimit = mTimeLimit;
        java.lang.String levelValue = mLevelValue;
        java.lang.String java_coolearn_com_newglish_bean_ClassListItemBeanGetClassName = null;
        java.lang.String java_coolearn_com_newglish_bean_ClassListItemBeanGetUrl = null;
        java.lang.String urlBaseImageUrlItemDatasGetUrl = null;
        int java_coolearn_com_newglish_bean_ClassListItemBeanGetType = 0;

        // Mask 0x23 is base URL (0x1), item (0x2) and full (0x20), since the image address depends
        // on both values.
        if ((dirtyFlags & 0x23L) != 0) {
                // read itemDatas != null ? itemDatas.getUrl() : null
                java_coolearn_com_newglish_bean_ClassListItemBeanGetUrl = ((itemDatas) != null) ? (itemDatas.getUrl()) : (null);
                if((dirtyFlags & 0x23L) != 0) {
                        // read baseImageUrl + itemDatas.getUrl()
                        urlBaseImageUrlItemDatasGetUrl = baseImageUrl + java_coolearn_com_newglish_bean_ClassListItemBeanGetUrl;
                }
        }
        // Mask 0x22 is item or full; with a null bean the name stays null and the type stays 0.
        if ((dirtyFlags & 0x22L) != 0) {
                if (itemDatas != null) {
                    // read itemDatas.getClassName()
                    java_coolearn_com_newglish_bean_ClassListItemBeanGetClassName = itemDatas.getClassName();
                    // read itemDatas.getType()
                    java_coolearn_com_newglish_bean_ClassListItemBeanGetType = itemDatas.getType();
                }
        }

        if ((dirtyFlags & 0x23L) != 0) {
            // Runs whenever the base URL or the bean changed, using the address built above.
            com.ixleria.newglish.utils.BindingHelperKt.setImageUrl(this.classItemHead, urlBaseImageUrlItemDatasGetUrl, null, null, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Mask 0x30 is level (0x10) or full.
            TextViewBindingAdapter.setText(this.classItemLevelValue, levelValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.classItemName, java_coolearn_com_newglish_bean_ClassListItemBeanGetClassName);
            // The status label is driven by the bean's type; with no bean it receives 0.
            com.ixleria.newglish.utils.BindingHelperKt.setClassStatus(this.classItemStatus, java_coolearn_com_newglish_bean_ClassListItemBeanGetType);
        }
        // Mask 0x24 is time limit (0x4) or full.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.classItemTimeValue, timeLimit);
        }
        // Runs only on a full invalidation; the callback object never changes, so attaching it
        // once is enough.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean ClickJavaLangObjectNull = false;
        // click
        com.ixleria.newglish.inteface.BaseOnClickListener Click = mClick;

        ClickJavaLangObjectNull = (Click) != (null);
        // If no listener is set when the row is clicked, the click is dropped.
        if (ClickJavaLangObjectNull) {
            Click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseImageUrl
        flag 1 (0x2L): itemDatas
        flag 2 (0x4L): timeLimit
        flag 3 (0x8L): click
        flag 4 (0x10L): levelValue
        flag 5 (0x20L): null
    flag mapping end*/
}
