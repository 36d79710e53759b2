/*
 * Binds the student class info layout to its view model and click listener, tracking which inputs
 * changed as bits in one long. Setters and change notices OR bits in under a lock and request a
 * rebind. executeBindings then copies and clears the bits, sets the invitation notice's visibility
 * from the view model's showNotice LiveData and attaches the click listeners on a full refresh.
 * Clicks on the leaderboard card and the personal information text arrive through numbered
 * callbacks and are forwarded to whatever listener is current. The included title bar is
 * invalidated, given the lifecycle owner and rebound together with this binding.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class StudentClassInfoLayoutBindingImpl extends StudentClassInfoLayoutBinding implements com.ixleria.newglish.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 24-entry array by fixed slots: 0 to 3 are views found by their
        // binding tags, 4 is the include, and 5 to 23 come from the ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The include sits inside slot 0, the root, is known by the tag name topbarview and lands
        // at index 4, which the private constructor casts to TopbarviewBinding.
        sIncludes.setIncludes(0, 
            new String[] {"topbarview"},
            new int[] {4},
            new int[] {com.ixleria.newglish.R.layout.topbarview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_info_card, 5);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_info_change_card, 6);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_info_text, 7);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_name_name, 8);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_name_value, 9);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_leaderborad_text, 10);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_leaderborad_image, 11);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_daydata_card, 12);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_daydata_text, 13);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_daydata_value, 14);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_circle_line_1, 15);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_circle_line_2, 16);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_circle_1, 17);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_circle_line_3, 18);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_circle_line_4, 19);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_circle_2, 20);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_circle_line_5, 21);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_circle_line_6, 22);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_circle_3, 23);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;

    public StudentClassInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the slot array the private constructor unpacks;
        // the count 24 must match the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private StudentClassInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds the showNotice LiveData and slot 1
        // holds baseTitle, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixleria.newglish.databinding.TopbarviewBinding) bindings[4]
            , (com.ixleria.newglish.widget.ClassManageCircle) bindings[17]
            , (com.ixleria.newglish.widget.ClassManageCircle) bindings[20]
            , (com.ixleria.newglish.widget.ClassManageCircle) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the views that were located by tag rather than by id are cleared once they are
        // mapped.
        this.classInvitationNotice.setTag(null);
        this.classLeaderboradCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modificationOfPersonalInformation.setTag(null);
        // Associates this binding with root so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback21 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first pass,
        // which attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 survives; executeBindings treats it as a full refresh because both
                // of its masks include 0x10.
                mDirtyFlags = 0x10L;
        }
        // The title bar is invalidated as well, since executeBindingsOn rebinds it at the end of
        // every pass.
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in the included title bar both count, so a caller
            // waiting for a settled view also waits for baseTitle.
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
        // Ids 23 and 20 are this layout's variable ids; any other id leaves state untouched and
        // returns false, so the caller can tell the variable does not belong here. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 23: studentClassInfo, 20: click
        if (23 == variableId) {
            setStudentClassInfo((com.ixleria.newglish.viewmodel.classmanage.StudentInfoModifyViewModel) variable);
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
    public void setStudentClassInfo(com.ixleria.newglish.viewmodel.classmanage.StudentInfoModifyViewModel StudentClassInfo) {
        this.mStudentClassInfo = StudentClassInfo;
        synchronized(this) {
            // Flag 2 (0x4) is inside the 0x15 mask, so the next pass rereads showNotice from the
            // new view model and moves the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setClick(com.ixleria.newglish.inteface.BaseOnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 3 (0x8) is tested by no mask in executeBindings; the click callbacks read
            // mClick at click time, so a new listener takes effect without any view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the title bar's bindings follow the same lifecycle as this
        // one.
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change notices by observable slot; true tells the base class a rebind is needed,
        // and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentClassInfoShowNotice((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBaseTitle((com.ixleria.newglish.databinding.TopbarviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentClassInfoShowNotice(MutableLiveData<java.lang.Boolean> StudentClassInfoShowNotice, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 (0x1) is part of 0x15, so a new showNotice value reruns the
                    // visibility update on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseTitle(com.ixleria.newglish.databinding.TopbarviewBinding BaseTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (0x2) matches no mask in executeBindings; the title bar is refreshed
                    // by executeBindingsOn regardless.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a change that
        // arrives during the pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean studentClassInfoShowNoticeGetValue = null;
        boolean StudentClassInfoShowNoticeViewVISIBLEViewGONE = false;
        MutableLiveData<java.lang.Boolean> studentClassInfoShowNotice = null;
        com.ixleria.newglish.viewmodel.classmanage.StudentInfoModifyViewModel studentClassInfo = mStudentClassInfo;

        // 0x15 combines flags 0, 2 and 4. Example: after invalidateAll (0x10) and
        // setStudentClassInfo (0x4) the flags are 0x14, and 0x14 & 0x15 is 0x14, so the notice is
        // recomputed.
        if ((dirtyFlags & 0x15L) != 0) {



                if (studentClassInfo != null) {
                    // read StudentClassInfo.showNotice
                    studentClassInfoShowNotice = studentClassInfo.getShowNotice();
                }
                // Observes the current LiveData in slot 0 in place of any earlier one; with a null
                // view model the slot is cleared, so an old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, studentClassInfoShowNotice);


                if (studentClassInfoShowNotice != null) {
                    // read StudentClassInfo.showNotice.getValue()
                    studentClassInfoShowNoticeGetValue = studentClassInfoShowNotice.getValue();
                }
            // safeUnbox turns a null Boolean into false, so a missing view model, a missing
            // LiveData or an unset value all pass false to setVisible.
            StudentClassInfoShowNoticeViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(studentClassInfoShowNoticeGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.classInvitationNotice, StudentClassInfoShowNoticeViewVISIBLEViewGONE);
        }
        // 0x10 is set only by invalidateAll, so listeners are attached on the first pass and after
        // full invalidations, not on every variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.classLeaderboradCard.setOnClickListener(mCallback21);
            this.modificationOfPersonalInformation.setOnClickListener(mCallback20);
        }
        // Runs the included title bar's pending bindings last, within this same pass.
        executeBindingsOn(baseTitle);
    }
    // callback impls
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // mClick is read at click time, so the listener in place when the user taps is the one
        // used; with none set the click is dropped.
        com.ixleria.newglish.inteface.BaseOnClickListener Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {




            Click.onClick(callbackArg_0);
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // Same path as source 2: both forward the clicked view to the single listener, which must
        // tell the card from the text by the view it receives.
        com.ixleria.newglish.inteface.BaseOnClickListener Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {




            Click.onClick(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // Source ids come from the callbacks built in the constructor; an unknown id does nothing.
        switch(sourceId) {
            case 2: {
                this._internalCallbackOnClick2(sourceId, callbackArg);
                break;
            }
            case 1: {
                this._internalCallbackOnClick1(sourceId, callbackArg);
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentClassInfo.showNotice
        flag 1 (0x2L): baseTitle
        flag 2 (0x4L): studentClassInfo
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
