/*
 * Declares the typed view handles and the two bindable variables for the student class info
 * screen, and offers static factories that build a concrete binding from the
 * student_class_info_layout resource. Views are handed in once through the constructor and kept in
 * public final fields, so callers reach them without lookups. The view model and the click
 * listener are stored in protected fields that the getters return. Their setters are abstract, so
 * the subclass decides how a new value schedules a rebind. Each factory that takes no component
 * fills in DataBindingUtil's default component and delegates to the overload that takes one.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.viewmodel.classmanage.StudentInfoModifyViewModel;
import com.ixleria.newglish.widget.ClassManageCircle;

import androidx.databinding.DataBindingUtil;

public abstract class StudentClassInfoLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout rather than a plain view; the constructor registers
   * it with setContainedBinding so it counts as a child of this binding.
   */
  public final TopbarviewBinding baseTitle;

  public final ClassManageCircle classCircle1;

  public final ClassManageCircle classCircle2;

  public final ClassManageCircle classCircle3;

  public final Guideline classCircleLine1;

  public final Guideline classCircleLine2;

  public final Guideline classCircleLine3;

  public final Guideline classCircleLine4;

  public final Guideline classCircleLine5;

  public final Guideline classCircleLine6;

  public final CardView classDaydataCard;

  public final TextView classDaydataText;

  public final TextView classDaydataValue;

  public final CardView classInfoCard;

  public final CardView classInfoChangeCard;

  public final TextView classInfoText;

  public final View classInvitationNotice;

  public final CardView classLeaderboradCard;

  public final ImageView classLeaderboradImage;

  public final TextView classLeaderboradText;

  public final TextView classNameName;

  public final TextView classNameValue;

  public final TextView modificationOfPersonalInformation;

  /**
   * Last view model passed to setStudentClassInfo; it is null until one is set, and
   * getStudentClassInfo returns it as is.
   */
  protected StudentInfoModifyViewModel mStudentClassInfo;

  /**
   * Last listener passed to setClick; the subclass reads it when a bound view is clicked, not when
   * it is set.
   */
  protected BaseOnClickListener mClick;

  protected StudentClassInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopbarviewBinding baseTitle, ClassManageCircle classCircle1, ClassManageCircle classCircle2,
      ClassManageCircle classCircle3, Guideline classCircleLine1, Guideline classCircleLine2,
      Guideline classCircleLine3, Guideline classCircleLine4, Guideline classCircleLine5,
      Guideline classCircleLine6, CardView classDaydataCard, TextView classDaydataText,
      TextView classDaydataValue, CardView classInfoCard, CardView classInfoChangeCard,
      TextView classInfoText, View classInvitationNotice, CardView classLeaderboradCard,
      ImageView classLeaderboradImage, TextView classLeaderboradText, TextView classNameName,
      TextView classNameValue, TextView modificationOfPersonalInformation) {
    // _localFieldCount tells the base class how many observable slots this binding keeps; the
    // subclass later fills them with registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    // Registering the included binding makes it a child of this one, so the subclass can forward
    // invalidation, the lifecycle owner and rebinds to it.
    setContainedBinding(this.baseTitle);
    this.classCircle1 = classCircle1;
    this.classCircle2 = classCircle2;
    this.classCircle3 = classCircle3;
    this.classCircleLine1 = classCircleLine1;
    this.classCircleLine2 = classCircleLine2;
    this.classCircleLine3 = classCircleLine3;
    this.classCircleLine4 = classCircleLine4;
    this.classCircleLine5 = classCircleLine5;
    this.classCircleLine6 = classCircleLine6;
    this.classDaydataCard = classDaydataCard;
    this.classDaydataText = classDaydataText;
    this.classDaydataValue = classDaydataValue;
    this.classInfoCard = classInfoCard;
    this.classInfoChangeCard = classInfoChangeCard;
    this.classInfoText = classInfoText;
    this.classInvitationNotice = classInvitationNotice;
    this.classLeaderboradCard = classLeaderboradCard;
    this.classLeaderboradImage = classLeaderboradImage;
    this.classLeaderboradText = classLeaderboradText;
    this.classNameName = classNameName;
    this.classNameValue = classNameValue;
    this.modificationOfPersonalInformation = modificationOfPersonalInformation;
  }

  /**
   * Implementations store the value in mStudentClassInfo and request a rebind; this class only
   * declares the contract.
   */
  public abstract void setStudentClassInfo(
      StudentInfoModifyViewModel studentClassInfo);

  public StudentInfoModifyViewModel getStudentClassInfo() {
    return mStudentClassInfo;
  }

  public abstract void setClick(BaseOnClickListener click);

  public BaseOnClickListener getClick() {
    return mClick;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component and defers to the
   * four-argument form.
   */
  public static StudentClassInfoLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentClassInfoLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates student_class_info_layout under root; when attachToRoot is false,
    // root only supplies layout parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<StudentClassInfoLayoutBinding>inflateInternal(inflater, R.layout.student_class_info_layout ,root, attachToRoot, component);
  }

  public static StudentClassInfoLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentClassInfoLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false inflates a detached hierarchy, so the root view's layout parameters
    // are not resolved against any container.
    return ViewDataBinding.<StudentClassInfoLayoutBinding>inflateInternal(inflater, R.layout.student_class_info_layout
    , null, false, component);
  }

  public static StudentClassInfoLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentClassInfoLayoutBinding bind(View view,
      Object component) {
    // Binds an already inflated view; the cast assumes view is the root of
    // student_class_info_layout, because the base bind looks the binding up by that layout id.
    return (StudentClassInfoLayoutBinding)bind(component, view, R.layout.student_class_info_layout
    );
  }
}
