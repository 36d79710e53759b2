/*
 * Binds the student info modify layout: the view model's btnClickStatue LiveData is passed to
 * BindingHelperKt.setBtnClickStatue for the submit TextView, and clicks on that view go to the
 * current BaseOnClickListener. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose masks match. The included top bar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class StudentInfoModifyLayoutBindingImpl extends StudentInfoModifyLayoutBinding implements com.ixleria.newglish.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: 0 is the root, 1 the submit view found by its binding tag, 2 the
        // included top bar declared on the root, and 3 to 5 the views located by id through
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"topbarview"},
                new int[]{2},
                new int[]{R.layout.topbarview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.student_modify_card, 3);
        sViewsWithIds.put(R.id.student_modify_name_item_title, 4);
        sViewsWithIds.put(R.id.student_modify_name_item_value, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, see the flag mapping at the end
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback37;

    public StudentInfoModifyLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StudentInfoModifyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two ids onFieldChange handles: 0 for the btnClickStatue
        // LiveData and 1 for the top bar. The views are passed in field order, not slot order, so
        // the submit view comes last although it is slot 1.
        super(bindingComponent, root, 2
                , (com.ixleria.newglish.databinding.TopbarviewBinding) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.studentModifySubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough for a full rebind because every mask in executeBindings
            // includes it, and that also reattaches the click listener.
            mDirtyFlags = 0x10L;
        }
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        boolean variableSet = true;
        // An unknown id returns false so the caller knows this layout has no such variable; a
        // value of the wrong type for a known id makes the cast throw.
        if (21 == variableId) {
            setStudentInfoModify((com.ixleria.newglish.viewmodel.classmanage.StudentInfoModifyViewModel) variable);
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
    public void setStudentInfoModify(com.ixleria.newglish.viewmodel.classmanage.StudentInfoModifyViewModel StudentInfoModify) {
        this.mStudentInfoModify = StudentInfoModify;
        synchronized(this) {
            // 0x4 lies inside the 0x15 mask, so the next executeBindings reads btnClickStatue
            // again from the new view model and moves the LiveData observation over to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setClick(com.ixleria.newglish.inteface.BaseOnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is in no mask of executeBindings: no view depends on the listener object itself,
            // because the click callback reads mClick at the moment it fires.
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
        switch (localFieldId) {
            case 0 :
                return onChangeStudentInfoModifyBtnClickStatue((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBaseTitle((com.ixleria.newglish.databinding.TopbarviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentInfoModifyBtnClickStatue(MutableLiveData<java.lang.Boolean> StudentInfoModifyBtnClickStatue, int fieldId) {
        // Only field id 0 marks the flag; the caller requests a rebind only when this returns
        // true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseTitle(com.ixleria.newglish.databinding.TopbarviewBinding BaseTitle, int fieldId) {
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
            // Because the flags are read and zeroed inside the lock, a change that arrives while
            // the views are being updated sets new bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean studentInfoModifyBtnClickStatueGetValue = null;
        MutableLiveData<java.lang.Boolean> studentInfoModifyBtnClickStatue = null;
        boolean studentInfoModifyBtnClickStatueBooleanGet = false;
        com.ixleria.newglish.viewmodel.classmanage.StudentInfoModifyViewModel studentInfoModify = mStudentInfoModify;

        // 0x15 joins the LiveData bit 0x1, the view model bit 0x4 and the full-rebind bit 0x10.
        // With no view model the LiveData stays null, registration slot 0 is updated to null, and
        // safeUnbox turns the null Boolean into false, so the submit view is bound with false.
        if ((dirtyFlags & 0x15L) != 0) {



                if (studentInfoModify != null) {
                    // read StudentInfoModify.btnClickStatue
                    studentInfoModifyBtnClickStatue = studentInfoModify.getBtnClickStatue();
                }
                updateLiveDataRegistration(0, studentInfoModifyBtnClickStatue);


                if (studentInfoModifyBtnClickStatue != null) {
                    // read StudentInfoModify.btnClickStatue.getValue()
                    studentInfoModifyBtnClickStatueGetValue = studentInfoModifyBtnClickStatue.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(StudentInfoModify.btnClickStatue.getValue())
                studentInfoModifyBtnClickStatueBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(studentInfoModifyBtnClickStatueGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.studentModifySubmit.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setBtnClickStatue(this.studentModifySubmit, studentInfoModifyBtnClickStatueBooleanGet);
        }
        // The top bar's pending bindings run last, after this layout's own views have been
        // updated.
        executeBindingsOn(baseTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only one callback exists; a click that comes before
        // setClick, or after a null listener was set, does nothing.
        com.ixleria.newglish.inteface.BaseOnClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): StudentInfoModify.btnClickStatue
        flag 1 (0x2L): baseTitle
        flag 2 (0x4L): StudentInfoModify
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
