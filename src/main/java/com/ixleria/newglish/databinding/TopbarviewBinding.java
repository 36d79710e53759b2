/*
 * Typed view holder for the topbarview layout: the subclass fills the three final view fields once
 * at construction, and the static inflate and bind methods create or attach an instance for that
 * layout. The navigation bar model lives in mNavigationBar, which subclasses assign through
 * setNavigationBar and getNavigationBar reads back. The overloads without a component argument
 * pass DataBindingUtil's default component to the overload that takes it explicitly.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.VavigationBarVM;
import com.ixleria.newglish.widget.TitleBar;
import com.ixleria.newglish.widget.systembar.StatusBarViewPlaceHolder;

import androidx.databinding.DataBindingUtil;

public abstract class TopbarviewBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the implementation casts it from slot 0 of the mapped bindings array.
   */
  public final LinearLayout navigationTitle;

  public final StatusBarViewPlaceHolder statusbarPlaceholder;

  public final TitleBar titleBarView;

  /**
   * Holds whatever the last setNavigationBar call passed, or null before any call.
   */
  protected VavigationBarVM mNavigationBar;

  protected TopbarviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout navigationTitle, StatusBarViewPlaceHolder statusbarPlaceholder,
      TitleBar titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationTitle = navigationTitle;
    this.statusbarPlaceholder = statusbarPlaceholder;
    this.titleBarView = titleBarView;
  }

  public abstract void setNavigationBar(VavigationBarVM navigationBar);

  public VavigationBarVM getNavigationBar() {
    return mNavigationBar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  public static TopbarviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopbarviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TopbarviewBinding>inflateInternal(inflater, R.layout.topbarview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  public static TopbarviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopbarviewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TopbarviewBinding>inflateInternal(inflater, R.layout.topbarview, null, false, component);
  }

  /**
   * Wraps an already inflated topbarview hierarchy instead of inflating a new one.
   */
  public static TopbarviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopbarviewBinding bind(View view, Object component) {
    return (TopbarviewBinding) bind(component, view, R.layout.topbarview);
  }
}
