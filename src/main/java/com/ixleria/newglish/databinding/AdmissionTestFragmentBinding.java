/*
 * Declares the admission test fragment's views as public fields plus the AdmissionTestVM variable,
 * leaving setAdmissionTest and the rebinding to a subclass. The constructor stores each view it is
 * given and registers the included top bar binding as a child of this one. The static inflate and
 * bind methods resolve admission_test_fragment and cast the shared ViewDataBinding result to this
 * type, using DataBindingUtil's default component when none is passed.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.AdmissionTestVM;
import com.ixleria.newglish.widget.AnimationGroup;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class AdmissionTestFragmentBinding extends ViewDataBinding {
  public final ImageView admissionTestBg;

  public final Guideline admissionTestBgGuide;

  public final View admissionTestBottomGuide;

  public final ImageView admissionTestBottomLeftImage;

  public final TypeTextView admissionTestBottomLeftText;

  public final ImageView admissionTestBottomRightImage;

  public final TypeTextView admissionTestBottomRightText;

  public final AnimationGroup admissionTestBottomStartGroup;

  public final TypeTextView admissionTestBottomStartText;

  public final TypeTextView admissionTestBottomSubtitle;

  public final TypeTextView admissionTestBottomTitle;

  public final Guideline admissionTestBottomVerticalGuide;

  public final ConstraintLayout admissionTestContent;

  public final Guideline admissionTestContentGuide;

  /**
   * A nested binding rather than a view, since the top bar comes from an included layout.
   */
  public final TopbarviewBinding admissionTestTitle;

  /**
   * Set by the subclass's setAdmissionTest; getAdmissionTest returns it as last set, null until
   * then.
   */
  protected AdmissionTestVM mAdmissionTest;

  protected AdmissionTestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView admissionTestBg, Guideline admissionTestBgGuide, View admissionTestBottomGuide,
      ImageView admissionTestBottomLeftImage, TypeTextView admissionTestBottomLeftText,
      ImageView admissionTestBottomRightImage, TypeTextView admissionTestBottomRightText,
      AnimationGroup admissionTestBottomStartGroup, TypeTextView admissionTestBottomStartText,
      TypeTextView admissionTestBottomSubtitle, TypeTextView admissionTestBottomTitle,
      Guideline admissionTestBottomVerticalGuide, ConstraintLayout admissionTestContent,
      Guideline admissionTestContentGuide, TopbarviewBinding admissionTestTitle) {
    // _localFieldCount is passed through unchanged as the number of observer slots the subclass
    // will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.admissionTestBg = admissionTestBg;
    this.admissionTestBgGuide = admissionTestBgGuide;
    this.admissionTestBottomGuide = admissionTestBottomGuide;
    this.admissionTestBottomLeftImage = admissionTestBottomLeftImage;
    this.admissionTestBottomLeftText = admissionTestBottomLeftText;
    this.admissionTestBottomRightImage = admissionTestBottomRightImage;
    this.admissionTestBottomRightText = admissionTestBottomRightText;
    this.admissionTestBottomStartGroup = admissionTestBottomStartGroup;
    this.admissionTestBottomStartText = admissionTestBottomStartText;
    this.admissionTestBottomSubtitle = admissionTestBottomSubtitle;
    this.admissionTestBottomTitle = admissionTestBottomTitle;
    this.admissionTestBottomVerticalGuide = admissionTestBottomVerticalGuide;
    this.admissionTestContent = admissionTestContent;
    this.admissionTestContentGuide = admissionTestContentGuide;
    this.admissionTestTitle = admissionTestTitle;
    // Registering the included binding as contained lets pending bindings on this binding run the
    // top bar's too; it must follow the assignment, since it reads the field.
    setContainedBinding(this.admissionTestTitle);
  }

  public abstract void setAdmissionTest(AdmissionTestVM admissionTest);

  public AdmissionTestVM getAdmissionTest() {
    return mAdmissionTest;
  }

  public static AdmissionTestFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing root lets the layout take its params from the parent even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdmissionTestFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (AdmissionTestFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.admission_test_fragment, root, attachToRoot, component);
  }

  public static AdmissionTestFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdmissionTestFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller must add the root view.
    return (AdmissionTestFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.admission_test_fragment, null, false, component);
  }

  public static AdmissionTestFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdmissionTestFragmentBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from admission_test_fragment.
    return (AdmissionTestFragmentBinding)bind(component, view, R.layout.admission_test_fragment);
  }
}
