/*
 * Declares the typed handle for the admiss_test_level_plan_bottom_btn layout. It exposes the
 * button text view and the animation group as final fields and holds the bound item. Callers
 * either inflate the layout or bind a view that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component overloads, which hand the
 * layout id to the data binding base class. The subclass supplies setItem, so the item has to go
 * through setItem for the views to refresh.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanBottomBtnItem;
import com.ixleria.newglish.widget.AnimationGroup;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class AdmissTestLevelPlanBottomBtnBinding extends ViewDataBinding {
  @NonNull
  public final TypeTextView admissTestLevelPlanBottomBtn;

  @NonNull
  public final AnimationGroup admissTestLevelPlanBottomGroup;

  @Bindable
  protected AdmissTestLevelPlanBottomBtnItem mItem;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable slots the base class reserves for that subclass.
   */
  protected AdmissTestLevelPlanBottomBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TypeTextView admissTestLevelPlanBottomBtn,
      AnimationGroup admissTestLevelPlanBottomGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admissTestLevelPlanBottomBtn = admissTestLevelPlanBottomBtn;
    this.admissTestLevelPlanBottomGroup = admissTestLevelPlanBottomGroup;
  }

  public abstract void setItem(@Nullable AdmissTestLevelPlanBottomBtnItem item);

  @Nullable
  public AdmissTestLevelPlanBottomBtnItem getItem() {
    return mItem;
  }

  @NonNull
  public static AdmissTestLevelPlanBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static AdmissTestLevelPlanBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdmissTestLevelPlanBottomBtnBinding>inflateInternal(inflater, R.layout.admiss_test_level_plan_bottom_btn, root, attachToRoot, component);
  }

  @NonNull
  public static AdmissTestLevelPlanBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static AdmissTestLevelPlanBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdmissTestLevelPlanBottomBtnBinding>inflateInternal(inflater, R.layout.admiss_test_level_plan_bottom_btn, null, false, component);
  }

  public static AdmissTestLevelPlanBottomBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as Object.
   */
  @Deprecated
  public static AdmissTestLevelPlanBottomBtnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts it to this type.
    return (AdmissTestLevelPlanBottomBtnBinding)bind(component, view, R.layout.admiss_test_level_plan_bottom_btn);
  }
}
