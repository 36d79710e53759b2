/*
 * Binds this layout's views to a MyClassViewModel and a BaseOnClickListener, using a long of dirty
 * bits to decide which views to refresh. Setters and LiveData change callbacks only set bits and
 * ask for a rebind. executeBindings later takes and clears the bits under the object's lock,
 * rereads the affected LiveData values and pushes them into views through BindingHelperKt. Three
 * click callbacks route back through _internalCallbackOnClick to whatever listener is current at
 * click time. The included top bar binding baseTitle is invalidated, checked for pending work,
 * given the lifecycle owner and executed alongside this one.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

public class MyClassLayoutBindingImpl extends MyClassLayoutBinding implements com.ixleria.newglish.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include: the view at index 1 holds a topbarview include whose binding
     * lands at index 9, which the constructor hands to the superclass as baseTitle.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions; their ids map to slots 10 to 18 so mapBindings
     * can still place them in the array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the bindings array, slots 0 to 18, and matches the count the public
        // constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"topbarview"},
            new int[] {9},
            new int[] {com.ixleria.newglish.R.layout.topbarview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixleria.newglish.R.id.unchose_roles_title, 10);
        sViewsWithIds.put(com.ixleria.newglish.R.id.my_class_head_name, 11);
        sViewsWithIds.put(com.ixleria.newglish.R.id.my_class_head_info, 12);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_list_name, 13);
        sViewsWithIds.put(com.ixleria.newglish.R.id.view_course_image, 14);
        sViewsWithIds.put(com.ixleria.newglish.R.id.empty_notice_guideline, 15);
        sViewsWithIds.put(com.ixleria.newglish.R.id.empty_notice_image, 16);
        sViewsWithIds.put(com.ixleria.newglish.R.id.empty_notice_text, 17);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_list_content, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Click callbacks for createClassBtn (id 3), teacherClassInfoContent (id 1) and
     * viewCourseContent (id 2); executeBindings attaches them only when the 0x40 bit is set.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings fills a 19-slot array with the layout's tagged views, the included binding and
     * the id-only views, and the private constructor then unpacks it by index.
     */
    public MyClassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MyClassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields watched for changes: the headUrl, showEmptyNotice and
        // approvalStatus LiveData at ids 0 to 2 and the included baseTitle at id 3, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.ixleria.newglish.databinding.TopbarviewBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            );
        // Clearing the tags leaves these views without the binding markers that mapBindings used
        // to locate them.
        this.createClassBtn.setTag(null);
        this.emptyNoticeContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.myClassHead.setTag(null);
        this.myClassHeadImage.setTag(null);
        this.myClassHeadStatus.setTag(null);
        this.teacherClassInfoContent.setTag(null);
        this.viewCourseContent.setTag(null);
        // Marks the root as belonging to this binding; invalidateAll below then schedules the
        // first full bind.
        setRootTag(root);
        // listeners
        mCallback15 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only the 0x40 bit, which every mask in executeBindings includes, so the next pass
     * rereads all LiveData and attaches the click listeners; the included top bar is invalidated
     * as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x40 alone already forces every branch that
                // any other bit would.
                mDirtyFlags = 0x40L;
        }
        baseTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included top bar has pending
     * bindings of its own.
     */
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

    /**
     * Maps variable id 32 to setMyClass and id 20 to setClick, and returns false for any other id
     * so the caller knows this layout lacks that variable; a value of the wrong type for a known
     * id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setMyClass((com.ixleria.newglish.viewmodel.classmanage.MyClassViewModel) variable);
        }
        else if (20 == variableId) {
            setClick((com.ixleria.newglish.inteface.BaseOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x10, which lies in masks 0x51, 0x52 and 0x54, so all
     * three LiveData are fetched from the new model and re-registered on the next pass.
     */
    @Override
    public void setMyClass(com.ixleria.newglish.viewmodel.classmanage.MyClassViewModel MyClass) {
        this.mMyClass = MyClass;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which no mask in executeBindings tests; the callbacks read mClick only when a
     * click happens, so a new listener takes effect without touching any view.
     */
    @Override
    public void setClick(com.ixleria.newglish.inteface.BaseOnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Forwarding the owner lets the top bar's LiveData observers follow the same lifecycle as this
     * binding's.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a watched local field changes; ids 0 to 2 are the view model's LiveData and 3 is
     * baseTitle, and an unknown id returns false so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyClassHeadUrl((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMyClassShowEmptyNotice((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMyClassApprovalStatus((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeBaseTitle((com.ixleria.newglish.databinding.TopbarviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change a LiveData reports, sets the headUrl bit 0x1 and
     * returns true so a rebind follows; any other field id is ignored.
     */
    private boolean onChangeMyClassHeadUrl(MutableLiveData<java.lang.String> MyClassHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the head URL handler, setting bit 0x2 for the empty-notice flag.
     */
    private boolean onChangeMyClassShowEmptyNotice(MutableLiveData<java.lang.Boolean> MyClassShowEmptyNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, setting bit 0x4 for the approval status.
     */
    private boolean onChangeMyClassApprovalStatus(MutableLiveData<java.lang.Integer> MyClassApprovalStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 when the included top bar changes; no mask tests it, because
     * executeBindingsOn(baseTitle) runs at the end of every pass.
     */
    private boolean onChangeBaseTitle(com.ixleria.newglish.databinding.TopbarviewBinding BaseTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixleria.newglish.viewmodel.classmanage.MyClassViewModel myClass = mMyClass;
        java.lang.String myClassHeadUrlValue = null;
        MutableLiveData<java.lang.Integer> myClassApprovalStatus = null;
        MutableLiveData<java.lang.String> myClassHeadUrl = null;
        boolean myClassShowEmptyNoticeValue = false;
        MutableLiveData<java.lang.Boolean> myClassShowEmptyNotice = null;
        int myClassApprovalStatusValue = 0;
        boolean myClassApprovalStatusGetValueTwoInt0MyClassApprovalStatusValueInt2 = false;

        // 0x57 joins every bit that needs a LiveData read: 0x40, 0x10 and the three LiveData bits.
        // For example, a headUrl change alone gives 0x1, which passes 0x57 and 0x51 but not 0x52
        // or 0x54, so only the head image is updated.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (myClass != null) {
                        // read myClass.headUrl
                        myClassHeadUrl = myClass.getHeadUrl();
                    }
                    // Re-registering watches the current LiveData at local id 0 in place of any
                    // earlier one; with a null model, null is passed and the old watch is dropped.
                    updateLiveDataRegistration(0, myClassHeadUrl);


                    if (myClassHeadUrl != null) {
                        // read myClass.headUrl.getValue()
                        myClassHeadUrlValue = myClassHeadUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (myClass != null) {
                        // read myClass.showEmptyNotice
                        myClassShowEmptyNotice = myClass.getShowEmptyNotice();
                    }
                    updateLiveDataRegistration(1, myClassShowEmptyNotice);


                    // read safeUnbox(myClass.showEmptyNotice.getValue())
                    myClassShowEmptyNoticeValue = androidx.databinding.ViewDataBinding.safeUnbox(myClassShowEmptyNotice != null ? myClassShowEmptyNotice.getValue() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (myClass != null) {
                        // read myClass.approvalStatus
                        myClassApprovalStatus = myClass.getApprovalStatus();
                    }
                    updateLiveDataRegistration(2, myClassApprovalStatus);


                    // read safeUnbox(myClass.approvalStatus.getValue())
                    myClassApprovalStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(myClassApprovalStatus != null ? myClassApprovalStatus.getValue() : null);

                    // read (safeUnbox(myClass.approvalStatus.getValue())) == (2)
                    myClassApprovalStatusGetValueTwoInt0MyClassApprovalStatusValueInt2 = (myClassApprovalStatusValue) == (2);
            }
        }
        // The listeners are attached only on a full invalidate because the callback objects never
        // change; they look up mClick themselves.
        if ((dirtyFlags & 0x40L) != 0) {

            this.createClassBtn.setOnClickListener(mCallback15);
            this.teacherClassInfoContent.setOnClickListener(mCallback13);
            this.viewCourseContent.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.emptyNoticeContent, myClassShowEmptyNoticeValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.mboundView5, myClassApprovalStatusGetValueTwoInt0MyClassApprovalStatusValueInt2);
            com.ixleria.newglish.utils.BindingHelperKt.setTeacjherApprovalStatus(this.myClassHeadStatus, myClassApprovalStatusValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // When the model or its LiveData is absent, the URL passed here is null.
            com.ixleria.newglish.utils.BindingHelperKt.setImageUrl(this.myClassHeadImage, myClassHeadUrlValue, null, null, false);
        }
        // Runs the included top bar's pending bindings in the same pass, which is why its bit 0x8
        // needs no check above.
        executeBindingsOn(baseTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixleria.newglish.inteface.BaseOnClickListener Click = mClick;
        boolean Click1 = false;

        switch(sourceId) {
            case 1: {
                // Click != null
                Click1 = (Click) != (null);
                if (Click1) {


                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Click != null
                Click1 = (Click) != (null);
                if (Click1) {


                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // Click != null
                Click1 = (Click) != (null);
                if (Click1) {


                    Click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClass.headUrl
        flag 1 (0x2L): myClass.showEmptyNotice
        flag 2 (0x4L): myClass.approvalStatus
        flag 3 (0x8L): baseTitle
        flag 4 (0x10L): myClass
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
