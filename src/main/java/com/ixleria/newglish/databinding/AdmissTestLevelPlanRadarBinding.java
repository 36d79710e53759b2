/*
 * Declares the item variable and static factories for the radar layout, leaving setItem and the
 * rebinding to a subclass. Factories without a component argument fall back to DataBindingUtil's
 * default component, and each casts the shared ViewDataBinding result to this type.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanRadarItem;

import androidx.databinding.DataBindingUtil;

public abstract class AdmissTestLevelPlanRadarBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setItem; getItem returns it as last set, null before that.
   */
  protected AdmissTestLevelPlanRadarItem mItem;

  protected AdmissTestLevelPlanRadarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(AdmissTestLevelPlanRadarItem item);

  public AdmissTestLevelPlanRadarItem getItem() {
    return mItem;
  }

  public static AdmissTestLevelPlanRadarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdmissTestLevelPlanRadarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return (AdmissTestLevelPlanRadarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.admiss_test_level_plan_radar, root, attachToRoot, component);
  }

  public static AdmissTestLevelPlanRadarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdmissTestLevelPlanRadarBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return (AdmissTestLevelPlanRadarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.admiss_test_level_plan_radar, null, false, component);
  }

  public static AdmissTestLevelPlanRadarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdmissTestLevelPlanRadarBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from admiss_test_level_plan_radar.
    return (AdmissTestLevelPlanRadarBinding)bind(component, view, R.layout.admiss_test_level_plan_radar);
  }
}
