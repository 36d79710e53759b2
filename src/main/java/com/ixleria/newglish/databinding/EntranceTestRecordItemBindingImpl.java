/*
 * Shows an EntranceTestRecordItem as a row: a level name, a time string and an icon, with clicks
 * on the row group handed back to the item. timeStr and icon are LiveData observed in slots 0 and
 * 1, so a posted value refreshes only its own view; the level name is read from item.getBean()
 * without observation and changes only when the item is replaced or everything is invalidated.
 * setItem, onFieldChange and invalidateAll set bits in mDirtyFlags, and executeBindings consumes
 * them.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EntranceTestRecordItemBindingImpl extends EntranceTestRecordItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include or id tables, mapBindings fills the 4 slots only from the views tagged
        // in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.view.View.OnClickListener mCallback3;

    public EntranceTestRecordItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EntranceTestRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots; slot order is 0 group, 2 icon, 1 level,
        // 3 time.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[1]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[3]
            );
        this.entranceTestRecordItemGroup.setTag(null);
        this.entranceTestRecordItemIcon.setTag(null);
        this.entranceTestRecordItemLevel.setTag(null);
        this.entranceTestRecordItemTime.setTag(null);
        setRootTag(root);
        // The 1 comes back as sourceId in _internalCallbackOnClick; the listener is made once and
        // attached only when the invalidateAll bit is set.
        mCallback3 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask tested in executeBindings (0xf, 0xd, 0xe, 0xc, 0x8),
                // so the next pass sets all views and the click listener.
                mDirtyFlags = 0x8L;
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
        // 17 is the variable id for item; any other id returns false.
        if (17 == variableId) {
            setItem((com.ixleria.newglish.viewmodel.item.EntranceTestRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.ixleria.newglish.viewmodel.item.EntranceTestRecordItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 lies inside 0xd, 0xe and 0xc, so a new item refreshes the time, icon and level
            // but does not reattach the click listener, which is tested with 0x8 alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is timeStr and slot 1 is icon; each handler sets its bit and returns true only
        // for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTimeStr((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemIcon((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTimeStr(MutableLiveData<java.lang.String> ItemTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIcon(MutableLiveData<java.lang.Integer> ItemIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.ixleria.newglish.viewmodel.item.EntranceTestRecordItem item = mItem;
        MutableLiveData<java.lang.String> itemTimeStr = null;
        java.lang.String itemTimeStrItem = null;
        MutableLiveData<java.lang.Integer> itemIcon = null;
        java.lang.Integer itemIconItem = null;
        int androidXDatabindingViewDataBindingSafeUnboxItemIconItem = 0;
        com.ixleria.newglish.bean.HistoricalTestQuiz itemBean = null;
        java.lang.String itemBeanLevelName = null;

        // Masks: 0xd is invalidateAll, item or timeStr; 0xe is invalidateAll, item or icon; 0xc is
        // invalidateAll or item. Example: icon posts a value, flags are 0x2, only 0x2 & 0xe is
        // nonzero, so only the icon is re-read and only setImageRes runs.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                    if (item != null) {
                        // read item.timeStr
                        itemTimeStr = item.getTimeStr();
                    }
                    // Registering even with null moves the slot 0 observer off a previous item's
                    // LiveData.
                    updateLiveDataRegistration(0, itemTimeStr);

                    if (itemTimeStr != null) {
                        // read item.timeStr.getValue()
                        itemTimeStrItem = itemTimeStr.getValue();
                    }
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (item != null) {
                        // read item.icon
                        itemIcon = item.getIcon();
                    }
                    updateLiveDataRegistration(1, itemIcon);

                    if (itemIcon != null) {
                        // read item.icon.getValue()
                        itemIconItem = itemIcon.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.icon.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxItemIconItem = ViewDataBinding.safeUnbox(itemIconItem);
                }

                if ((dirtyFlags & 0xcL) != 0) {
                    if (item != null) {
                        // read item.getBean()
                        itemBean = item.getBean();
                    }

                    // The level name is not observed, so a change inside the bean shows only after
                    // setItem or invalidateAll.
                    if (itemBean != null) {
                        // read item.getBean().getLevelName()
                        itemBeanLevelName = itemBean.getLevelName();
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.entranceTestRecordItemGroup.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setImageRes(this.entranceTestRecordItemIcon, androidXDatabindingViewDataBindingSafeUnboxItemIconItem);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.entranceTestRecordItemLevel, itemBeanLevelName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.entranceTestRecordItemTime, itemTimeStrItem);
        }
    }
    /**
     * There is one callback, so sourceId is not checked; mItem is read at click time, so clicks go
     * to whichever item is current and do nothing while it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.ixleria.newglish.viewmodel.item.EntranceTestRecordItem item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.itemClickListener(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.timeStr
        flag 1 (0x2L): item.icon
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
