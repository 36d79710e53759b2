/*
 * Declares the typed handles for the my_class_layout screen, including the binding of an included
 * top bar, and two bindable variables: a MyClassViewModel and a click listener. The constructor
 * stores each view and registers the top bar binding as contained in this one. A subclass
 * implements setMyClass and setClick, and the getters return the stored fields. Every static
 * inflate and bind method goes through R.layout.my_class_layout, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.viewmodel.classmanage.MyClassViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;

public abstract class MyClassLayoutBinding extends ViewDataBinding {
  /**
   * A binding object for the included top bar layout, not a View; its views are reached through
   * its own fields.
   */
  @NonNull
  public final TopbarviewBinding baseTitle;

  @NonNull
  public final RecyclerView classListContent;

  @NonNull
  public final TextView classListName;

  @NonNull
  public final TextView createClassBtn;

  @NonNull
  public final ConstraintLayout emptyNoticeContent;

  @NonNull
  public final Guideline emptyNoticeGuideline;

  @NonNull
  public final ImageView emptyNoticeImage;

  @NonNull
  public final TextView emptyNoticeText;

  @NonNull
  public final ConstraintLayout myClassHead;

  @NonNull
  public final RoundedImageView myClassHeadImage;

  @NonNull
  public final TextView myClassHeadInfo;

  @NonNull
  public final TextView myClassHeadName;

  @NonNull
  public final TextView myClassHeadStatus;

  @NonNull
  public final ConstraintLayout teacherClassInfoContent;

  @NonNull
  public final TextView unchoseRolesTitle;

  @NonNull
  public final RelativeLayout viewCourseContent;

  @NonNull
  public final ImageView viewCourseImage;

  /**
   * Written by the subclass setter; the getter returns it unchanged, so it is null until set.
   */
  @Bindable
  protected MyClassViewModel mMyClass;

  @Bindable
  protected BaseOnClickListener mClick;

  /**
   * The seventeen view arguments map one to one onto the final fields; _localFieldCount comes from
   * the subclass.
   */
  protected MyClassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopbarviewBinding baseTitle, RecyclerView classListContent, TextView classListName,
      TextView createClassBtn, ConstraintLayout emptyNoticeContent, Guideline emptyNoticeGuideline,
      ImageView emptyNoticeImage, TextView emptyNoticeText, ConstraintLayout myClassHead,
      RoundedImageView myClassHeadImage, TextView myClassHeadInfo, TextView myClassHeadName,
      TextView myClassHeadStatus, ConstraintLayout teacherClassInfoContent,
      TextView unchoseRolesTitle, RelativeLayout viewCourseContent, ImageView viewCourseImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    // Has to follow the assignment above, because it receives the field's value; it links the
    // included binding to this one.
    setContainedBinding(this.baseTitle);
    this.classListContent = classListContent;
    this.classListName = classListName;
    this.createClassBtn = createClassBtn;
    this.emptyNoticeContent = emptyNoticeContent;
    this.emptyNoticeGuideline = emptyNoticeGuideline;
    this.emptyNoticeImage = emptyNoticeImage;
    this.emptyNoticeText = emptyNoticeText;
    this.myClassHead = myClassHead;
    this.myClassHeadImage = myClassHeadImage;
    this.myClassHeadInfo = myClassHeadInfo;
    this.myClassHeadName = myClassHeadName;
    this.myClassHeadStatus = myClassHeadStatus;
    this.teacherClassInfoContent = teacherClassInfoContent;
    this.unchoseRolesTitle = unchoseRolesTitle;
    this.viewCourseContent = viewCourseContent;
    this.viewCourseImage = viewCourseImage;
  }

  /**
   * Abstract; getMyClass only reads mMyClass, so an implementation has to store the value there
   * for the getter to see it.
   */
  public abstract void setMyClass(@Nullable MyClassViewModel myClass);

  @Nullable
  public MyClassViewModel getMyClass() {
    return mMyClass;
  }

  /**
   * Same contract as setMyClass, with mClick as the field that getClick reads.
   */
  public abstract void setClick(@Nullable BaseOnClickListener click);

  @Nullable
  public BaseOnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static MyClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; root and attachToRoot follow
   * LayoutInflater, so with attachToRoot true the view is added to root.
   */
  @NonNull
  @Deprecated
  public static MyClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyClassLayoutBinding>inflateInternal(inflater, R.layout.my_class_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the returned root view.
   */
  @NonNull
  public static MyClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyClassLayoutBinding>inflateInternal(inflater, R.layout.my_class_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of my_class_layout using the default component.
   */
  public static MyClassLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyClassLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from my_class_layout, so bind returns this layout's
    // binding.
    return (MyClassLayoutBinding)bind(component, view, R.layout.my_class_layout);
  }
}
