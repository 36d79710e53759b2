/*
 * Binds the teacher certification form, mirroring five LiveData values of the view model onto its
 * views and routing clicks on the school icon and the submit card to one BaseOnClickListener.
 * updateAble sets the visibility of the submit card and the school icon and goes to setEditUnclick
 * for the name and mail fields. submitChange goes to setSubmitStatue, and the three string values
 * fill the EditTexts. Setters and LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose masks match.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TeacherCertificationLayoutBindingImpl extends TeacherCertificationLayoutBinding implements com.ixleria.newglish.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: 0 is the root, 1 to 5 the bound views found by binding tag (the name,
        // mail and school EditTexts, the school icon and the submit card), 6 the included top bar
        // declared on the root, and 7 to 12 the views located by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[]{"topbarview"},
                new int[]{6},
                new int[]{R.layout.topbarview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.teacher_certification_content, 7);
        sViewsWithIds.put(R.id.teacher_certification_name_tv, 8);
        sViewsWithIds.put(R.id.dividing_line_1, 9);
        sViewsWithIds.put(R.id.teacher_certification_mail_tv, 10);
        sViewsWithIds.put(R.id.dividing_line_2, 11);
        sViewsWithIds.put(R.id.teacher_certification_school_tv, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, see the flag mapping at the end
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;

    public TeacherCertificationLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TeacherCertificationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 matches ids 0 to 5 in onFieldChange. The arguments follow field
        // order, so the slot numbers jump around: the submit card is slot 5, the name value slot 1
        // and the mail value slot 2.
        super(bindingComponent, root, 6
                , (com.ixleria.newglish.databinding.TopbarviewBinding) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.EditText) bindings[3]
        );
        // Clears the tags on the root and on each bound view once mapBindings has located them.
        this.certificationSubmitBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teacherCertificationMailValue.setTag(null);
        this.teacherCertificationNameValue.setTag(null);
        this.teacherCertificationSchoolIcon.setTag(null);
        this.teacherCertificationSchoolValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 appears in every mask of executeBindings, so this single bit reruns every
            // block, including the one that attaches the two click listeners.
            mDirtyFlags = 0x100L;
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
        // An unknown id returns false, and a value of the wrong type for a known id fails the
        // cast.
        if (12 == variableId) {
            setTeacCerfivm((com.ixleria.newglish.viewmodel.classmanage.TeacherCertificationViewModel) variable);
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
    public void setTeacCerfivm(com.ixleria.newglish.viewmodel.classmanage.TeacherCertificationViewModel TeacCerfivm) {
        this.mTeacCerfivm = TeacCerfivm;
        synchronized(this) {
            // 0x40 lies in all five LiveData masks (0x141, 0x142, 0x144, 0x150 and 0x160), so a
            // new view model causes every field to be read and observed again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClick(com.ixleria.newglish.inteface.BaseOnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x80 is in no mask because both click callbacks read mClick when they fire, so
            // swapping the listener needs no view update.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the top bar's LiveData observations follow the same
        // lifecycle.
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // updateAble, 1 submitChange, 2 schoolName, 4 teacherName and 5 teacherMail. Slot 3 is the
        // top bar, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTeacCerfivmUpdateAble((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTeacCerfivmSubmitChange((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTeacCerfivmSchoolName((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBaseTitle((com.ixleria.newglish.databinding.TopbarviewBinding) object, fieldId);
            case 4 :
                return onChangeTeacCerfivmTeacherName((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTeacCerfivmTeacherMail((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeacCerfivmUpdateAble(MutableLiveData<java.lang.Boolean> TeacCerfivmUpdateAble, int fieldId) {
        // Only field id 0 marks the flag; the caller requests a rebind only when true comes back.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacCerfivmSubmitChange(MutableLiveData<java.lang.Boolean> TeacCerfivmSubmitChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacCerfivmSchoolName(MutableLiveData<java.lang.String> TeacCerfivmSchoolName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseTitle(com.ixleria.newglish.databinding.TopbarviewBinding BaseTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacCerfivmTeacherName(MutableLiveData<java.lang.String> TeacCerfivmTeacherName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacCerfivmTeacherMail(MutableLiveData<java.lang.String> TeacCerfivmTeacherMail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and zeroed under the lock, changes that arrive mid-bind
            // set new bits for a later pass and are not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean teacCerfivmUpdateAbleGetValue = null;
        java.lang.Boolean teacCerfivmSubmitChangeGetValue = null;
        java.lang.String teacCerfivmSchoolNameGetValue = null;
        MutableLiveData<java.lang.String> teacCerfivmSchoolName = null;
        com.ixleria.newglish.viewmodel.classmanage.TeacherCertificationViewModel teacCerfivm = mTeacCerfivm;
        MutableLiveData<java.lang.Boolean> teacCerfivmUpdateAble = null;
        MutableLiveData<java.lang.Boolean> teacCerfivmSubmitChange = null;
        java.lang.String teacCerfivmTeacherNameGetValue = null;
        MutableLiveData<java.lang.String> teacCerfivmTeacherName = null;
        MutableLiveData<java.lang.String> teacCerfivmTeacherMail = null;
        boolean teacCerfivmSubmitChangeBooleanGet = false;
        boolean teacCerfivmUpdateAbleBooleanGet = false;
        java.lang.String teacCerfivmTeacherMailGetValue = null;

        // 0x177 is the union of the five LiveData bits, the view model bit 0x40 and the
        // full-rebind bit 0x100; a change to the top bar (0x8) or the listener (0x80) alone skips
        // every read.
        if ((dirtyFlags & 0x177L) != 0) {


            // Each block reads its LiveData again when its own bit, 0x40 or 0x100 is set. With a
            // null view model the LiveData stays null, its registration slot is updated to null,
            // and safeUnbox then yields false.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (teacCerfivm != null) {
                        // read TeacCerfivm.updateAble
                        teacCerfivmUpdateAble = teacCerfivm.getUpdateAble();
                    }
                    updateLiveDataRegistration(0, teacCerfivmUpdateAble);


                    if (teacCerfivmUpdateAble != null) {
                        // read TeacCerfivm.updateAble.getValue()
                        teacCerfivmUpdateAbleGetValue = teacCerfivmUpdateAble.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeacCerfivm.updateAble.getValue())
                    teacCerfivmUpdateAbleBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(teacCerfivmUpdateAbleGetValue);
            }
            // submitChange is read only for setSubmitStatue on the submit card.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (teacCerfivm != null) {
                        // read TeacCerfivm.submitChange
                        teacCerfivmSubmitChange = teacCerfivm.getSubmitChange();
                    }
                    updateLiveDataRegistration(1, teacCerfivmSubmitChange);


                    if (teacCerfivmSubmitChange != null) {
                        // read TeacCerfivm.submitChange.getValue()
                        teacCerfivmSubmitChangeGetValue = teacCerfivmSubmitChange.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeacCerfivm.submitChange.getValue())
                    teacCerfivmSubmitChangeBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(teacCerfivmSubmitChangeGetValue);
            }
            // The strings are not unboxed, so a null view model or a null LiveData value reaches
            // setText as null.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (teacCerfivm != null) {
                        // read TeacCerfivm.schoolName
                        teacCerfivmSchoolName = teacCerfivm.getSchoolName();
                    }
                    updateLiveDataRegistration(2, teacCerfivmSchoolName);


                    if (teacCerfivmSchoolName != null) {
                        // read TeacCerfivm.schoolName.getValue()
                        teacCerfivmSchoolNameGetValue = teacCerfivmSchoolName.getValue();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (teacCerfivm != null) {
                        // read TeacCerfivm.teacherName
                        teacCerfivmTeacherName = teacCerfivm.getTeacherName();
                    }
                    updateLiveDataRegistration(4, teacCerfivmTeacherName);


                    if (teacCerfivmTeacherName != null) {
                        // read TeacCerfivm.teacherName.getValue()
                        teacCerfivmTeacherNameGetValue = teacCerfivmTeacherName.getValue();
                    }
            }
            // Example: a change to teacherMail sets only 0x20, and of the inner masks only 0x160
            // matches it. Only the mail text is read and set again, while the other fields and
            // their observations are left untouched.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (teacCerfivm != null) {
                        // read TeacCerfivm.teacherMail
                        teacCerfivmTeacherMail = teacCerfivm.getTeacherMail();
                    }
                    updateLiveDataRegistration(5, teacCerfivmTeacherMail);


                    if (teacCerfivmTeacherMail != null) {
                        // read TeacCerfivm.teacherMail.getValue()
                        teacCerfivmTeacherMailGetValue = teacCerfivmTeacherMail.getValue();
                    }
            }
        }
        // Listeners are attached only on full invalidation; they are final and dispatch through
        // mClick, so they never need replacing.
        if ((dirtyFlags & 0x100L) != 0) {

            this.certificationSubmitBtn.setOnClickListener(mCallback7);
            this.teacherCertificationSchoolIcon.setOnClickListener(mCallback6);
        }
        // updateAble drives four views at once: the visibility of the submit card and the school
        // icon, and setEditUnclick on the name and mail fields. The school EditText is not among
        // them.
        if ((dirtyFlags & 0x141L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.certificationSubmitBtn, teacCerfivmUpdateAbleBooleanGet);
            com.ixleria.newglish.utils.BindingHelperKt.setEditUnclick(this.teacherCertificationMailValue, teacCerfivmUpdateAbleBooleanGet);
            com.ixleria.newglish.utils.BindingHelperKt.setEditUnclick(this.teacherCertificationNameValue, teacCerfivmUpdateAbleBooleanGet);
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.teacherCertificationSchoolIcon, teacCerfivmUpdateAbleBooleanGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setSubmitStatue(this.certificationSubmitBtn, teacCerfivmSubmitChangeBooleanGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the displayed text already
            // equals the new value.
            TextViewBindingAdapter.setText(this.teacherCertificationMailValue, teacCerfivmTeacherMailGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            TextViewBindingAdapter.setText(this.teacherCertificationNameValue, teacCerfivmTeacherNameGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            TextViewBindingAdapter.setText(this.teacherCertificationSchoolValue, teacCerfivmSchoolNameGetValue);
        }
        // The top bar's bindings run after this layout's own views are updated.
        executeBindingsOn(baseTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do the same thing and pass on the clicked view, so the listener has to tell
        // the school icon and the submit card apart by that view; an unknown source id does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.ixleria.newglish.inteface.BaseOnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // A null mClick, whether before setClick or after a null listener was set, turns
                // the click into a no-op.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.ixleria.newglish.inteface.BaseOnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): TeacCerfivm.updateAble
        flag 1 (0x2L): TeacCerfivm.submitChange
        flag 2 (0x4L): TeacCerfivm.schoolName
        flag 3 (0x8L): baseTitle
        flag 4 (0x10L): TeacCerfivm.teacherName
        flag 5 (0x20L): TeacCerfivm.teacherMail
        flag 6 (0x40L): TeacCerfivm
        flag 7 (0x80L): click
        flag 8 (0x100L): null
    flag mapping end*/
}
