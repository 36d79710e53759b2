/*
 * Binds the student class list layout to its view model and click listener, recording changed
 * inputs as bits in one long guarded by the object lock. Setters and change notices set bits and
 * request a rebind. executeBindings then shows or hides the empty-state group from the view
 * model's showEmptyNotice LiveData and attaches the join button's listener on a full refresh. A
 * click on the join button is forwarded to whichever listener is current at that moment. The
 * included title bar is invalidated, given the lifecycle owner and rebound along with this
 * binding.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class StudentClassLayoutBindingImpl extends StudentClassLayoutBinding implements com.ixleria.newglish.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 to 2 are views found by their binding tags, 3 is the included title bar, and
        // 4 to 8 come from the ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include inside the root, tagged topbarview, lands at index 3, which the private
        // constructor casts to TopbarviewBinding.
        sIncludes.setIncludes(0, 
            new String[] {"topbarview"},
            new int[] {3},
            new int[] {com.ixleria.newglish.R.layout.topbarview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixleria.newglish.R.id.unchose_roles_title, 4);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_list_content, 5);
        sViewsWithIds.put(com.ixleria.newglish.R.id.empty_notice_guideline, 6);
        sViewsWithIds.put(com.ixleria.newglish.R.id.empty_notice_image, 7);
        sViewsWithIds.put(com.ixleria.newglish.R.id.empty_notice_text, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    private final android.view.View.OnClickListener mCallback35;

    public StudentClassLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 must match the IncludedLayouts size so every slot index used below exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StudentClassLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the showEmptyNotice LiveData and 1 for baseTitle, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixleria.newglish.databinding.TopbarviewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the views located by tag are cleared once they are mapped.
        this.emptyNoticeContent.setTag(null);
        this.joinClassBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only flag 4, which both masks in executeBindings include, so the next
                // pass is a full refresh.
                mDirtyFlags = 0x10L;
        }
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 22 and 20 are this layout's variable ids; other ids return false and change nothing.
        boolean variableSet = true;
        // 22: studentClass, 20: click
        if (22 == variableId) {
            setStudentClass((com.ixleria.newglish.viewmodel.classmanage.StudentClassViewModel) variable);
        }
        else if (20 == variableId) {
            setClick((com.ixleria.newglish.inteface.BaseOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentClass(com.ixleria.newglish.viewmodel.classmanage.StudentClassViewModel StudentClass) {
        this.mStudentClass = StudentClass;
        synchronized(this) {
            // Flag 2 (0x4) lies in the 0x15 mask, so the next pass rereads showEmptyNotice from
            // the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setClick(com.ixleria.newglish.inteface.BaseOnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 3 (0x8) is tested by no mask; the callback reads mClick at click time, so a new
            // listener works without a view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class for a rebind; slots other than 0 and 1 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentClassShowEmptyNotice((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBaseTitle((com.ixleria.newglish.databinding.TopbarviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentClassShowEmptyNotice(MutableLiveData<java.lang.Boolean> StudentClassShowEmptyNotice, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 (0x1) is in 0x15, so a new showEmptyNotice value reruns the
                    // visibility update.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseTitle(com.ixleria.newglish.databinding.TopbarviewBinding BaseTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (0x2) matches no mask; executeBindingsOn refreshes the title bar
                    // regardless.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the setters' lock, so a change arriving mid-pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean studentClassShowEmptyNoticeGetValue = null;
        boolean studentClassShowEmptyNoticeViewVISIBLEViewGONE = false;
        MutableLiveData<java.lang.Boolean> studentClassShowEmptyNotice = null;
        com.ixleria.newglish.viewmodel.classmanage.StudentClassViewModel studentClass = mStudentClass;

        // Example: a fresh binding given a view model has flags 0x10 | 0x4 = 0x14, and 0x14 & 0x15
        // is nonzero, so visibility is computed.
        if ((dirtyFlags & 0x15L) != 0) {



                if (studentClass != null) {
                    // read StudentClass.showEmptyNotice
                    studentClassShowEmptyNotice = studentClass.getShowEmptyNotice();
                }
                // Moves the slot 0 observer to the current LiveData; a null view model clears it
                // so an old LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, studentClassShowEmptyNotice);


                if (studentClassShowEmptyNotice != null) {
                    // read StudentClass.showEmptyNotice.getValue()
                    studentClassShowEmptyNoticeGetValue = studentClassShowEmptyNotice.getValue();
                }
            // A null view model, LiveData or value unboxes to false before reaching setVisible.
            studentClassShowEmptyNoticeViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(studentClassShowEmptyNoticeGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.emptyNoticeContent, studentClassShowEmptyNoticeViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x10, so the listener is attached on the first pass and after
        // full invalidations.
        if ((dirtyFlags & 0x10L) != 0) {

            this.joinClassBtn.setOnClickListener(mCallback35);
        }
        executeBindingsOn(baseTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click != null
        boolean ClickJavaLangObjectNull = false;
        // sourceId is not checked because only one callback exists; with no listener set the click
        // is dropped.
        com.ixleria.newglish.inteface.BaseOnClickListener Click = mClick;



        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {




            Click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentClass.showEmptyNotice
        flag 1 (0x2L): baseTitle
        flag 2 (0x4L): studentClass
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
