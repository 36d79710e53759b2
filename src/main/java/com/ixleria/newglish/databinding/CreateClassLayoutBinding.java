/*
 * Declares the data-binding base for create_class_layout: it keeps final references to the
 * layout's views and two bindable variables, a CreateClassViewModel and a BaseOnClickListener.
 * Subclasses supply the views through the constructor and implement the setters. The static
 * inflate and bind methods create or attach a binding for that layout, so callers never construct
 * one directly.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.viewmodel.classmanage.CreateClassViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CreateClassLayoutBinding extends ViewDataBinding {

    /**
     * Binding of the included top bar layout, registered with setContainedBinding in the
     * constructor.
     */
    @NonNull
    public final TopbarviewBinding baseTitle;

    @NonNull
    public final CardView ceateClassContent;

    @NonNull
    public final View createClassDividingLine1;

    @NonNull
    public final View createClassDividingLine2;

    @NonNull
    public final View createClassDividingLine3;

    @NonNull
    public final View createClassDividingLine4;

    @NonNull
    public final View createClassDividingLine5;

    @NonNull
    public final TextView createClassEndTime;

    @NonNull
    public final ImageView createClassEndTimeImage;

    @NonNull
    public final EditText createClassEndTimeValue;

    @NonNull
    public final TextView createClassHead;

    @NonNull
    public final RoundedImageView createClassHeadValue;

    @NonNull
    public final TextView createClassLevel;

    @NonNull
    public final ImageView createClassLevelImage;

    @NonNull
    public final EditText createClassLevelValue;

    @NonNull
    public final TextView createClassMember;

    @NonNull
    public final EditText createClassMemberValue;

    @NonNull
    public final TextView createClassName;

    @NonNull
    public final EditText createClassNameValue;

    @NonNull
    public final TextView createClassSubmit;

    @NonNull
    public final TextView createClassTime;

    @NonNull
    public final ImageView createClassTimeImage;

    @NonNull
    public final EditText createClassTimeValue;

    /**
     * Set only by the subclass's setCreateClass and returned unchanged by getCreateClass.
     */
    @Bindable
    protected CreateClassViewModel mCreateClass;

    /**
     * Set only by the subclass's setClick; getClick returns it unchanged.
     */
    @Bindable
    protected BaseOnClickListener mClick;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
     * already located from the inflated layout.
     */
    protected CreateClassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TopbarviewBinding baseTitle, CardView ceateClassContent, View createClassDividingLine1,
        View createClassDividingLine2, View createClassDividingLine3,
        View createClassDividingLine4, View createClassDividingLine5, TextView createClassEndTime,
        ImageView createClassEndTimeImage, EditText createClassEndTimeValue,
        TextView createClassHead, RoundedImageView createClassHeadValue, TextView createClassLevel,
        ImageView createClassLevelImage, EditText createClassLevelValue,
        TextView createClassMember, EditText createClassMemberValue, TextView createClassName,
        EditText createClassNameValue, TextView createClassSubmit, TextView createClassTime,
        ImageView createClassTimeImage, EditText createClassTimeValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseTitle = baseTitle;
        // Registering the included binding links it to this one for lifecycle and pending-binding
        // handling.
        setContainedBinding(this.baseTitle);
        this.ceateClassContent = ceateClassContent;
        this.createClassDividingLine1 = createClassDividingLine1;
        this.createClassDividingLine2 = createClassDividingLine2;
        this.createClassDividingLine3 = createClassDividingLine3;
        this.createClassDividingLine4 = createClassDividingLine4;
        this.createClassDividingLine5 = createClassDividingLine5;
        this.createClassEndTime = createClassEndTime;
        this.createClassEndTimeImage = createClassEndTimeImage;
        this.createClassEndTimeValue = createClassEndTimeValue;
        this.createClassHead = createClassHead;
        this.createClassHeadValue = createClassHeadValue;
        this.createClassLevel = createClassLevel;
        this.createClassLevelImage = createClassLevelImage;
        this.createClassLevelValue = createClassLevelValue;
        this.createClassMember = createClassMember;
        this.createClassMemberValue = createClassMemberValue;
        this.createClassName = createClassName;
        this.createClassNameValue = createClassNameValue;
        this.createClassSubmit = createClassSubmit;
        this.createClassTime = createClassTime;
        this.createClassTimeImage = createClassTimeImage;
        this.createClassTimeValue = createClassTimeValue;
    }

    /**
     * Implementations store the value in mCreateClass and request a rebind.
     */
    public abstract void setCreateClass(@Nullable CreateClassViewModel createClass);

    @Nullable
    public CreateClassViewModel getCreateClass() {
        return mCreateClass;
    }

    public abstract void setClick(@Nullable BaseOnClickListener click);

    @Nullable
    public BaseOnClickListener getClick() {
        return mClick;
    }

    /**
     * Uses the default binding component; the result's concrete class is the implementation
     * generated for create_class_layout.
     */
    @NonNull
    public static CreateClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CreateClassLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.create_class_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CreateClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateClassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout params from the XML
        // are not resolved against a parent.
        return (CreateClassLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.create_class_layout, null, false, component);
    }

    /**
     * The view must be the root of an inflated create_class_layout; it is bound using the default
     * component.
     */
    @NonNull
    public static CreateClassLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateClassLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CreateClassLayoutBinding)bind(component, view, R.layout.create_class_layout);
    }
}
