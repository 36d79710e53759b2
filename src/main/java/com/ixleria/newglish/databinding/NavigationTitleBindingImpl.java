/*
 * Binds the navigation_title layout to a NavigationTitleVM. The model's onClickListener LiveData
 * is watched, and each binding pass sets that listener's current value on the left image.
 * setNavigation and LiveData changes only set dirty bits and request a rebind; executeBindings
 * takes the bits under lock and applies them.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

public class NavigationTitleBindingImpl extends NavigationTitleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NavigationTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the bindings array size: slot 0 is the root ConstraintLayout and slot 1 the left
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NavigationTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched, the onClickListener LiveData at id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationTitleLeftImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the 0x4 bit, which the 0x7 mask in executeBindings includes, forcing a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 11 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setNavigation((com.ixleria.newglish.viewmodel.NavigationTitleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass fetches the LiveData from the new model and re-registers it.
     */
    @Override
    public void setNavigation(com.ixleria.newglish.viewmodel.NavigationTitleVM Navigation) {
        this.mNavigation = Navigation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationOnClickListener((MutableLiveData<com.ixleria.newglish.inteface.BaseOnClickListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; any other field id is ignored.
     */
    private boolean onChangeNavigationOnClickListener(MutableLiveData<com.ixleria.newglish.inteface.BaseOnClickListener> NavigationOnClickListener, int fieldId) {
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
        com.ixleria.newglish.viewmodel.NavigationTitleVM navigation = mNavigation;
        com.ixleria.newglish.inteface.BaseOnClickListener navigationOnClickListenerValue = null;
        MutableLiveData<com.ixleria.newglish.inteface.BaseOnClickListener> navigationOnClickListener = null;

        // 0x7 covers all three bits, so any change rereads the LiveData; with a null model or null
        // LiveData the value stays null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (navigation != null) {
                    // read navigation.onClickListener
                    navigationOnClickListener = navigation.getOnClickListener();
                }
                updateLiveDataRegistration(0, navigationOnClickListener);


                if (navigationOnClickListener != null) {
                    // read navigation.onClickListener.getValue()
                    navigationOnClickListenerValue = navigationOnClickListener.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value removes any listener from the left image.
            this.navigationTitleLeftImage.setOnClickListener(navigationOnClickListenerValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigation.onClickListener
        flag 1 (0x2L): navigation
        flag 2 (0x4L): null
    flag mapping end*/
}
