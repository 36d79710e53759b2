/*
 * Typed holder for the view_cource_layout screen, made of an included topbarview binding for the
 * title area and a RecyclerView for the list. It keeps a ViewCourceViewModel in mViewCource
 * through the abstract setter. The static inflate and bind methods create or attach the binding,
 * with the short overloads filling in DataBindingUtil's default component.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.classmanage.ViewCourceViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class ViewCourceLayoutBinding extends ViewDataBinding {
  /**
   * The included top bar has its own binding object, so its views are reached through baseTitle.
   */
  public final TopbarviewBinding baseTitle;

  public final RecyclerView courceListContent;

  protected ViewCourceViewModel mViewCource;

  protected ViewCourceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopbarviewBinding baseTitle, RecyclerView courceListContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    // Registering the child routes its rebind requests through this binding, so the bar is
    // refreshed in the same pass as the parent.
    setContainedBinding(this.baseTitle);
    this.courceListContent = courceListContent;
  }

  public abstract void setViewCource(ViewCourceViewModel viewCource);

  public ViewCourceViewModel getViewCource() {
    return mViewCource;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view.
   */
  public static ViewCourceLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourceLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewCourceLayoutBinding>inflateInternal(inflater, R.layout.view_cource_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static ViewCourceLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourceLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewCourceLayoutBinding>inflateInternal(inflater, R.layout.view_cource_layout, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ViewCourceLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourceLayoutBinding bind(View view, Object component) {
    return (ViewCourceLayoutBinding) bind(component, view, R.layout.view_cource_layout);
  }
}
