/*
 * Declares the typed handle for the admiss_test_level_plan_head layout and holds the bound head
 * item. It exposes eight views as final fields: three plain View fields, a medal image and four
 * text views. The static inflate and bind overloads resolve views through this layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take the component as an Object. A subclass defines how the item reaches the views through
 * setItem.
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
import com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanHeadItem;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class AdmissTestLevelPlanHeadBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View admissTestLevelPlanHeadBg;

  @NonNull
  public final View admissTestLevelPlanHeadCardviewGuide;

  @NonNull
  public final View admissTestLevelPlanHeadGuide;

  @NonNull
  public final ImageView admissTestLevelPlanHeadMedalBg;

  @NonNull
  public final TypeTextView admissTestLevelPlanHeadSubtitle;

  @NonNull
  public final TypeTextView admissTestLevelPlanHeadTime;

  @NonNull
  public final TypeTextView admissTestLevelPlanHeadTimeName;

  @NonNull
  public final TypeTextView admissTestLevelPlanHeadTitle;

  @Bindable
  protected AdmissTestLevelPlanHeadItem mItem;

  /**
   * _localFieldCount is forwarded to the base class, which sizes its observer slots from it. The
   * view arguments are stored unchanged.
   */
  protected AdmissTestLevelPlanHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View admissTestLevelPlanHeadBg,
      View admissTestLevelPlanHeadCardviewGuide, View admissTestLevelPlanHeadGuide,
      ImageView admissTestLevelPlanHeadMedalBg, TypeTextView admissTestLevelPlanHeadSubtitle,
      TypeTextView admissTestLevelPlanHeadTime, TypeTextView admissTestLevelPlanHeadTimeName,
      TypeTextView admissTestLevelPlanHeadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admissTestLevelPlanHeadBg = admissTestLevelPlanHeadBg;
    this.admissTestLevelPlanHeadCardviewGuide = admissTestLevelPlanHeadCardviewGuide;
    this.admissTestLevelPlanHeadGuide = admissTestLevelPlanHeadGuide;
    this.admissTestLevelPlanHeadMedalBg = admissTestLevelPlanHeadMedalBg;
    this.admissTestLevelPlanHeadSubtitle = admissTestLevelPlanHeadSubtitle;
    this.admissTestLevelPlanHeadTime = admissTestLevelPlanHeadTime;
    this.admissTestLevelPlanHeadTimeName = admissTestLevelPlanHeadTimeName;
    this.admissTestLevelPlanHeadTitle = admissTestLevelPlanHeadTitle;
  }

  /**
   * Implemented by the subclass. getItem reads back what it stored in mItem.
   */
  public abstract void setItem(@Nullable AdmissTestLevelPlanHeadItem item);

  @Nullable
  public AdmissTestLevelPlanHeadItem getItem() {
    return mItem;
  }

  @NonNull
  public static AdmissTestLevelPlanHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static AdmissTestLevelPlanHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdmissTestLevelPlanHeadBinding>inflateInternal(inflater, R.layout.admiss_test_level_plan_head, root, attachToRoot, component);
  }

  @NonNull
  public static AdmissTestLevelPlanHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static AdmissTestLevelPlanHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<AdmissTestLevelPlanHeadBinding>inflateInternal(inflater, R.layout.admiss_test_level_plan_head, null, false, component);
  }

  public static AdmissTestLevelPlanHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as Object.
   */
  @Deprecated
  public static AdmissTestLevelPlanHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view under this layout id.
    return (AdmissTestLevelPlanHeadBinding)bind(component, view, R.layout.admiss_test_level_plan_head);
  }
}
