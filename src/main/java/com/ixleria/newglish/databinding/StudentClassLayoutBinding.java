/*
 * Declares view handles for the student class list screen, along with two bindable variables and
 * static factories for student_class_layout. The handles cover an included title bar binding, a
 * list, an empty-state group and a join button. The view model and the click listener live in
 * protected fields exposed through getters, while their abstract setters leave rebinding to the
 * subclass. Factories without a component use DataBindingUtil's default one and delegate to the
 * overloads that take it.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.viewmodel.classmanage.StudentClassViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class StudentClassLayoutBinding extends ViewDataBinding {
  /**
   * Included title bar binding; the constructor registers it with setContainedBinding so it counts
   * as a child of this binding.
   */
  public final TopbarviewBinding baseTitle;

  public final RecyclerView classListContent;

  public final ConstraintLayout emptyNoticeContent;

  public final Guideline emptyNoticeGuideline;

  public final ImageView emptyNoticeImage;

  public final TextView emptyNoticeText;

  public final TextView joinClassBtn;

  public final TextView unchoseRolesTitle;

  /**
   * Last view model given to setStudentClass; it is null until one is set.
   */
  protected StudentClassViewModel mStudentClass;

  /**
   * Last listener given to setClick, read by the subclass at click time.
   */
  protected BaseOnClickListener mClick;

  protected StudentClassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopbarviewBinding baseTitle, RecyclerView classListContent,
      ConstraintLayout emptyNoticeContent, Guideline emptyNoticeGuideline,
      ImageView emptyNoticeImage, TextView emptyNoticeText, TextView joinClassBtn,
      TextView unchoseRolesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    // Registered right after assignment so the subclass can forward invalidation, the lifecycle
    // owner and rebinds to the included binding.
    setContainedBinding(this.baseTitle);
    this.classListContent = classListContent;
    this.emptyNoticeContent = emptyNoticeContent;
    this.emptyNoticeGuideline = emptyNoticeGuideline;
    this.emptyNoticeImage = emptyNoticeImage;
    this.emptyNoticeText = emptyNoticeText;
    this.joinClassBtn = joinClassBtn;
    this.unchoseRolesTitle = unchoseRolesTitle;
  }

  public abstract void setStudentClass(StudentClassViewModel studentClass);

  public StudentClassViewModel getStudentClass() {
    return mStudentClass;
  }

  public abstract void setClick(BaseOnClickListener click);

  public BaseOnClickListener getClick() {
    return mClick;
  }

  public static StudentClassLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentClassLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return ViewDataBinding.<StudentClassLayoutBinding>inflateInternal(inflater, R.layout.student_class_layout
    ,root, attachToRoot, component);
  }

  public static StudentClassLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentClassLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the hierarchy is detached.
    return ViewDataBinding.<StudentClassLayoutBinding>inflateInternal(inflater, R.layout.student_class_layout
    , null, false, component);
  }

  public static StudentClassLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentClassLayoutBinding bind(View view, Object component) {
    // The cast assumes view is the root of student_class_layout.
    return (StudentClassLayoutBinding)bind(component, view, R.layout.student_class_layout
    );
  }
}
