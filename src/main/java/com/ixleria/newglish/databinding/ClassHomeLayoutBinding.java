/*
 * Declares the fields and inflate and bind factories for the class_home_layout layout, which holds
 * an included top bar, a tab layout, a ViewPager2 and a ClassHomeViewModel variable. A subclass
 * supplies the mapping and the setter. The factories without a component fall back to the default
 * component from DataBindingUtil.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.classmanage.ClassHomeViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class ClassHomeLayoutBinding extends ViewDataBinding {
  /**
   * Included top bar binding, made a child of this binding in the constructor.
   */
  public final TopbarviewBinding baseTitle;

  /**
   * Tab strip, exposed for callers to attach to the pager.
   */
  public final TabLayout classHomeTab;

  public final ViewPager2 classHomeViewpager2;

  /**
   * Value last passed to setClassHome, which subclasses store.
   */
  protected ClassHomeViewModel mClassHome;

  protected ClassHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopbarviewBinding baseTitle, TabLayout classHomeTab, ViewPager2 classHomeViewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    // Registers the top bar as a contained child of this binding.
    setContainedBinding(this.baseTitle);
    this.classHomeTab = classHomeTab;
    this.classHomeViewpager2 = classHomeViewpager2;
  }

  public abstract void setClassHome(ClassHomeViewModel classHome);

  public ClassHomeViewModel getClassHome() {
    return mClassHome;
  }

  public static ClassHomeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(); the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassHomeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates class_home_layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ClassHomeLayoutBinding>inflateInternal(inflater, R.layout.class_home_layout, root, attachToRoot, component);
  }

  public static ClassHomeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassHomeLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Parentless inflate: the root view is not attached and the caller adds it.
    return ViewDataBinding.<ClassHomeLayoutBinding>inflateInternal(inflater, R.layout.class_home_layout, null, false, component);
  }

  public static ClassHomeLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassHomeLayoutBinding bind(View view, Object component) {
    // Binds an existing view inflated from class_home_layout and casts the result.
    return (ClassHomeLayoutBinding)bind(component, view, R.layout.class_home_layout);
  }
}
