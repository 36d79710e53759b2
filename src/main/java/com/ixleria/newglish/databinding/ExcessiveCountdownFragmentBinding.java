/*
 * Abstract holder for the countdown layout: five view fields (a guideline, an AnimationGroup and
 * three TypeTextViews) fixed at construction, plus the ExcessiveCountdownVM variable whose setter
 * is left abstract. Each static factory ends in ViewDataBinding.inflateInternal or bind with the
 * excessive_countdown_fragment layout id; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.viewmodel.ExcessiveCountdownVM;
import com.ixleria.newglish.widget.AnimationGroup;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ExcessiveCountdownFragmentBinding extends ViewDataBinding {
  public final Guideline excessiveCountdownHoriGuide;

  public final AnimationGroup excessiveCountdownTimeGroup;

  public final TypeTextView excessiveCountdownTimeSubtitle;

  public final TypeTextView excessiveCountdownTimeText;

  public final TypeTextView excessiveCountdownTimeTitle;

  /**
   * Stays null until setExcessiveCountdown is called; getExcessiveCountdown only returns it.
   */
  protected ExcessiveCountdownVM mExcessiveCountdown;

  /**
   * The views come from the mapped binding array and are never reassigned, so they refer to the
   * same inflated tree for the life of the binding.
   */
  protected ExcessiveCountdownFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline excessiveCountdownHoriGuide,
      AnimationGroup excessiveCountdownTimeGroup, TypeTextView excessiveCountdownTimeSubtitle,
      TypeTextView excessiveCountdownTimeText, TypeTextView excessiveCountdownTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excessiveCountdownHoriGuide = excessiveCountdownHoriGuide;
    this.excessiveCountdownTimeGroup = excessiveCountdownTimeGroup;
    this.excessiveCountdownTimeSubtitle = excessiveCountdownTimeSubtitle;
    this.excessiveCountdownTimeText = excessiveCountdownTimeText;
    this.excessiveCountdownTimeTitle = excessiveCountdownTimeTitle;
  }

  public abstract void setExcessiveCountdown(ExcessiveCountdownVM excessiveCountdown);

  public ExcessiveCountdownVM getExcessiveCountdown() {
    return mExcessiveCountdown;
  }

  public static ExcessiveCountdownFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExcessiveCountdownFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ExcessiveCountdownFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.ixleria.newglish.R.layout.excessive_countdown_fragment, root, attachToRoot, component);
  }

  public static ExcessiveCountdownFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExcessiveCountdownFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root view has no container layout parameters until the caller
    // adds it somewhere.
    return (ExcessiveCountdownFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.ixleria.newglish.R.layout.excessive_countdown_fragment, null, false, component);
  }

  public static ExcessiveCountdownFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExcessiveCountdownFragmentBinding bind(View view,
      Object component) {
    // The view must be the root of an excessive_countdown_fragment layout; the cast fails if that
    // layout maps to a different binding type.
    return (ExcessiveCountdownFragmentBinding)bind(component, view, com.ixleria.newglish.R.layout.excessive_countdown_fragment);
  }
}
