/*
 * Declares the typed binding handle for the view_level_cource_layout screen. It exposes the
 * included top bar binding and the unit list RecyclerView as fields, and holds the
 * ViewLevelCourceViewModel variable. Callers obtain an instance through the static inflate or bind
 * factories. Every factory routes into ViewDataBinding.inflateInternal or bind with this layout's
 * resource id, and the concrete subclass supplies the variable setter.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.classmanage.ViewLevelCourceViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class ViewLevelCourceLayoutBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read back through getViewLevelCource, so it is null until a
   * view model is set.
   */
  protected ViewLevelCourceViewModel mViewLevelCource;

  public final TopbarviewBinding baseTitle;

  public final RecyclerView untiList;

  /**
   * The included top bar is registered as a contained binding so that this binding tracks it. The
   * RecyclerView is a plain view and needs no registration.
   */
  protected ViewLevelCourceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopbarviewBinding baseTitle, RecyclerView untiList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    setContainedBinding(this.baseTitle);
    this.untiList = untiList;
  }

  public abstract void setViewLevelCource(ViewLevelCourceViewModel viewLevelCource);

  public ViewLevelCourceViewModel getViewLevelCource() {
    return mViewLevelCource;
  }

  /**
   * Uses the process-wide default binding component. Passing attachToRoot true adds the inflated
   * layout to root.
   */
  public static ViewLevelCourceLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLevelCourceLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ViewLevelCourceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_level_cource_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  public static ViewLevelCourceLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLevelCourceLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ViewLevelCourceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_level_cource_layout, null, false, bindingComponent);
  }

  public static ViewLevelCourceLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLevelCourceLayoutBinding bind(View view,
      Object bindingComponent) {
    return (ViewLevelCourceLayoutBinding)bind(bindingComponent, view, R.layout.view_level_cource_layout);
  }
}
