/*
 * Exposes the views of the teacher certification layout as final fields: the name, mail and school
 * EditTexts, their labels and dividers, the school icon, the submit CardView and the included top
 * bar binding. It holds a TeacherCertificationViewModel under the name TeacCerfivm, along with a
 * BaseOnClickListener. Both setters are abstract, so the subclass schedules the rebinds, and the
 * getters return the stored values. The static inflate and bind factories load
 * R.layout.teacher_certification_layout through ViewDataBinding and use the default binding
 * component unless one is given.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.viewmodel.classmanage.TeacherCertificationViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class TeacherCertificationLayoutBinding extends ViewDataBinding {
    /**
     * Included top bar binding; the constructor passes it to setContainedBinding so its rebinding
     * is tied to this binding.
     */
    public final TopbarviewBinding baseTitle;
    public final CardView certificationSubmitBtn;
    public final View dividingLine1;
    public final View dividingLine2;
    public final CardView teacherCertificationContent;
    public final TextView teacherCertificationMailTv;
    public final EditText teacherCertificationMailValue;
    public final TextView teacherCertificationNameTv;
    public final EditText teacherCertificationNameValue;
    public final ImageView teacherCertificationSchoolIcon;
    public final TextView teacherCertificationSchoolTv;
    public final EditText teacherCertificationSchoolValue;
    /**
     * Stays null until the subclass runs setTeacCerfivm, and getTeacCerfivm returns it from here.
     */
    protected TeacherCertificationViewModel mTeacCerfivm;
    /**
     * One listener serves every clickable view of the layout, so it receives the clicks on both
     * the school icon and the submit card.
     */
    protected BaseOnClickListener mClick;

    /**
     * The eleven views and the top bar binding arrive already resolved from the inflated
     * hierarchy, in the order the fields are declared; _localFieldCount is the number of
     * observable sources the subclass tracks.
     */
    protected TeacherCertificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TopbarviewBinding baseTitle, CardView certificationSubmitBtn, View dividingLine1, View dividingLine2, CardView teacherCertificationContent, TextView teacherCertificationMailTv, EditText teacherCertificationMailValue, TextView teacherCertificationNameTv, EditText teacherCertificationNameValue, ImageView teacherCertificationSchoolIcon, TextView teacherCertificationSchoolTv, EditText teacherCertificationSchoolValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseTitle = baseTitle;
        setContainedBinding(this.baseTitle);
        this.certificationSubmitBtn = certificationSubmitBtn;
        this.dividingLine1 = dividingLine1;
        this.dividingLine2 = dividingLine2;
        this.teacherCertificationContent = teacherCertificationContent;
        this.teacherCertificationMailTv = teacherCertificationMailTv;
        this.teacherCertificationMailValue = teacherCertificationMailValue;
        this.teacherCertificationNameTv = teacherCertificationNameTv;
        this.teacherCertificationNameValue = teacherCertificationNameValue;
        this.teacherCertificationSchoolIcon = teacherCertificationSchoolIcon;
        this.teacherCertificationSchoolTv = teacherCertificationSchoolTv;
        this.teacherCertificationSchoolValue = teacherCertificationSchoolValue;
    }

    public abstract void setTeacCerfivm(TeacherCertificationViewModel teacCerfivm);

    public TeacherCertificationViewModel getTeacCerfivm() {
        return mTeacCerfivm;
    }

    public abstract void setClick(BaseOnClickListener click);

    public BaseOnClickListener getClick() {
        return mClick;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    public static TeacherCertificationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeacherCertificationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                            boolean attachToRoot, Object bindingComponent) {
        return (TeacherCertificationLayoutBinding) ViewDataBinding.<TeacherCertificationLayoutBinding>inflateInternal(inflater, R.layout.teacher_certification_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, which leaves the caller to add the returned root
     * view.
     */
    public static TeacherCertificationLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeacherCertificationLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (TeacherCertificationLayoutBinding) ViewDataBinding.<TeacherCertificationLayoutBinding>inflateInternal(inflater, R.layout.teacher_certification_layout, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already the root of teacher_certification_layout rather than inflating
     * a new one.
     */
    public static TeacherCertificationLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeacherCertificationLayoutBinding bind(View view, Object bindingComponent) {
        // The cast is needed because the ViewDataBinding bind helper returns the general binding
        // type.
        return (TeacherCertificationLayoutBinding)bind(bindingComponent, view, R.layout.teacher_certification_layout);
    }
}
