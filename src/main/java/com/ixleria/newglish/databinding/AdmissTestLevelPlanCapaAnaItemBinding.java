/*
 * Declares the typed handle for the admiss_test_level_plan_capa_ana_item layout. It exposes the
 * image view and three text views as final fields and holds the bound capability analysis item.
 * Inflating or binding goes through the static overloads. Those without a component pass the
 * default component on, and all of them key the lookup on this one layout id. The subclass
 * supplies setItem, which stores the item and schedules the views to be refreshed from it.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanCapabilityAnalysisItem;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class AdmissTestLevelPlanCapaAnaItemBinding extends ViewDataBinding {
  @NonNull
  public final TypeTextView capaAnaItemFraction;

  @NonNull
  public final ImageView capaAnaItemHead;

  @NonNull
  public final TypeTextView capaAnaItemSubtitle;

  @NonNull
  public final TypeTextView capaAnaItemTitle;

  /**
   * Holds whatever setItem last received. getItem returns it unchanged and may return null.
   */
  @Bindable
  protected AdmissTestLevelPlanCapabilityAnalysisItem mItem;

  /**
   * The subclass passes these views from its bindings array in index order 3, 1, 4, 2. The
   * parameters follow alphabetical field order, not array order.
   */
  protected AdmissTestLevelPlanCapaAnaItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TypeTextView capaAnaItemFraction, ImageView capaAnaItemHead,
      TypeTextView capaAnaItemSubtitle, TypeTextView capaAnaItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capaAnaItemFraction = capaAnaItemFraction;
    this.capaAnaItemHead = capaAnaItemHead;
    this.capaAnaItemSubtitle = capaAnaItemSubtitle;
    this.capaAnaItemTitle = capaAnaItemTitle;
  }

  public abstract void setItem(@Nullable AdmissTestLevelPlanCapabilityAnalysisItem item);

  @Nullable
  public AdmissTestLevelPlanCapabilityAnalysisItem getItem() {
    return mItem;
  }

  @NonNull
  public static AdmissTestLevelPlanCapaAnaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static AdmissTestLevelPlanCapaAnaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdmissTestLevelPlanCapaAnaItemBinding>inflateInternal(inflater, R.layout.admiss_test_level_plan_capa_ana_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdmissTestLevelPlanCapaAnaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters from a container are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static AdmissTestLevelPlanCapaAnaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdmissTestLevelPlanCapaAnaItemBinding>inflateInternal(inflater, R.layout.admiss_test_level_plan_capa_ana_item, null, false, component);
  }

  public static AdmissTestLevelPlanCapaAnaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as Object.
   */
  @Deprecated
  public static AdmissTestLevelPlanCapaAnaItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout and casts it to this
    // type.
    return (AdmissTestLevelPlanCapaAnaItemBinding)bind(component, view, R.layout.admiss_test_level_plan_capa_ana_item);
  }
}
