/*
 * Declares the view fields and the inflate and bind factories for the
 * admission_test_level_plan_fragment layout, with a recycler view, an included top bar binding and
 * an AdmissionTestLevelPlanVM variable. The subclass supplies the view mapping and the variable
 * setter. Each factory overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes one.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.AdmissionTestLevelPlanVM;

import androidx.databinding.DataBindingUtil;

public abstract class AdmissionTestLevelPlanFragmentBinding extends ViewDataBinding {
  /**
   * Recycler view from the layout, exposed for callers to set an adapter or layout manager on.
   */
  public final RecyclerView admissionTestLevelPlanRecyclerview;

  /**
   * Binding of the included top bar layout, held as a child binding.
   */
  public final TopbarviewBinding admissionTestLevelPlanTitle;

  /**
   * Holds the variable given to the abstract setter and returned by the getter; subclasses write
   * it.
   */
  protected AdmissionTestLevelPlanVM mAdmissionTestLevelPlan;

  protected AdmissionTestLevelPlanFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView admissionTestLevelPlanRecyclerview,
      TopbarviewBinding admissionTestLevelPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admissionTestLevelPlanRecyclerview = admissionTestLevelPlanRecyclerview;
    this.admissionTestLevelPlanTitle = admissionTestLevelPlanTitle;
    // Registers the top bar as a contained binding of this one, so it is tied to this binding
    // rather than standing alone.
    setContainedBinding(this.admissionTestLevelPlanTitle);
  }

  public abstract void setAdmissionTestLevelPlan(AdmissionTestLevelPlanVM admissionTestLevelPlan);

  public AdmissionTestLevelPlanVM getAdmissionTestLevelPlan() {
    return mAdmissionTestLevelPlan;
  }

  public static AdmissionTestLevelPlanFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(); the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdmissionTestLevelPlanFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout resource into root, attaching it only if attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<AdmissionTestLevelPlanFragmentBinding>inflateInternal(inflater, R.layout.admission_test_level_plan_fragment, root, attachToRoot, component);
  }

  public static AdmissionTestLevelPlanFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdmissionTestLevelPlanFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and no attach, the layout is inflated standalone and the caller must add
    // the root view itself.
    return ViewDataBinding.<AdmissionTestLevelPlanFragmentBinding>inflateInternal(inflater, R.layout.admission_test_level_plan_fragment, null, false, component);
  }

  public static AdmissionTestLevelPlanFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdmissionTestLevelPlanFragmentBinding bind(View view,
      Object component) {
    // Binds an existing view inflated from this same layout; the result is cast to this type.
    return (AdmissionTestLevelPlanFragmentBinding)bind(component, view, R.layout.admission_test_level_plan_fragment);
  }
}
