/*
 * Exposes the views of the student info modify layout as final fields and holds the two values
 * that layout binds, a StudentInfoModifyViewModel and a BaseOnClickListener. The setters are
 * abstract, so a concrete subclass decides how storing a value schedules a rebind, while the
 * getters here only return what it stored. Callers get an instance through the static inflate or
 * bind factories. Each factory resolves R.layout.student_info_modify_layout through
 * ViewDataBinding and uses the default binding component unless one is passed in.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.viewmodel.classmanage.StudentInfoModifyViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class StudentInfoModifyLayoutBinding extends ViewDataBinding {
    /**
     * Binding of the included top bar layout; the constructor passes it to setContainedBinding so
     * the two bindings are tied together for rebinding.
     */
    public final TopbarviewBinding baseTitle;
    public final CardView studentModifyCard;
    public final TextView studentModifyNameItemTitle;
    public final EditText studentModifyNameItemValue;
    public final TextView studentModifySubmit;
    /**
     * Stays null until the subclass setter runs, and getStudentInfoModify reads it back from here.
     */
    protected StudentInfoModifyViewModel mStudentInfoModify;
    protected BaseOnClickListener mClick;

    /**
     * The views arrive already resolved from the inflated tree, in the order of the fields;
     * _localFieldCount is the number of observable sources the subclass tracks.
     */
    protected StudentInfoModifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TopbarviewBinding baseTitle, CardView studentModifyCard, TextView studentModifyNameItemTitle,
                                             EditText studentModifyNameItemValue, TextView studentModifySubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseTitle = baseTitle;
        setContainedBinding(this.baseTitle);
        this.studentModifyCard = studentModifyCard;
        this.studentModifyNameItemTitle = studentModifyNameItemTitle;
        this.studentModifyNameItemValue = studentModifyNameItemValue;
        this.studentModifySubmit = studentModifySubmit;
    }

    public abstract void setStudentInfoModify(StudentInfoModifyViewModel studentInfoModify);

    public StudentInfoModifyViewModel getStudentInfoModify() {
        return mStudentInfoModify;
    }

    public abstract void setClick(BaseOnClickListener click);

    public BaseOnClickListener getClick() {
        return mClick;
    }

    public static StudentInfoModifyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentInfoModifyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot, Object bindingComponent) {
        return (StudentInfoModifyLayoutBinding) ViewDataBinding.<StudentInfoModifyLayoutBinding>inflateInternal(inflater, R.layout.student_info_modify_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, the same as passing a null root with attachToRoot false, so the
     * caller must add the returned root view itself.
     */
    public static StudentInfoModifyLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentInfoModifyLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (StudentInfoModifyLayoutBinding) ViewDataBinding.<StudentInfoModifyLayoutBinding>inflateInternal(inflater, R.layout.student_info_modify_layout, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already the inflated root of student_info_modify_layout instead of
     * inflating a new one.
     */
    public static StudentInfoModifyLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentInfoModifyLayoutBinding bind(View view, Object bindingComponent) {
        return (StudentInfoModifyLayoutBinding)bind(bindingComponent, view, R.layout.student_info_modify_layout);
    }
}
