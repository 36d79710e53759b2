/*
 * Declares the binding type for the exercise_word_select_title layout: a TypeTextView inside a
 * LinearLayout, plus an ExerciseWordSelectTitle item variable that subclasses store through
 * setItem. The static inflate and bind methods use the default DataBindingComponent unless one is
 * passed, and they create the concrete binding for that layout.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.item.ExerciseWordSelectTitle;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseWordSelectTitleBinding extends ViewDataBinding {
  @NonNull
  public final TypeTextView exerciseWordSelectTitleItem;

  @NonNull
  public final LinearLayout exerciseWordSelectTitleItemGroup;

  /**
   * Written by the subclass's setItem and returned by getItem. It stays null until an item is set.
   */
  protected ExerciseWordSelectTitle mItem;

  protected ExerciseWordSelectTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypeTextView exerciseWordSelectTitleItem, LinearLayout exerciseWordSelectTitleItemGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseWordSelectTitleItem = exerciseWordSelectTitleItem;
    this.exerciseWordSelectTitleItemGroup = exerciseWordSelectTitleItemGroup;
  }

  public abstract void setItem(@Nullable ExerciseWordSelectTitle item);

  @Nullable
  public ExerciseWordSelectTitle getItem() {
    return mItem;
  }

  @NonNull
  public static ExerciseWordSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root, but root may still provide
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseWordSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExerciseWordSelectTitleBinding>inflateInternal(inflater, R.layout.exercise_word_select_title, root, attachToRoot, component);
  }

  @NonNull
  public static ExerciseWordSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseWordSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no layout parameters from a container and is
    // not attached to one.
    return ViewDataBinding.<ExerciseWordSelectTitleBinding>inflateInternal(inflater, R.layout.exercise_word_select_title, null, false, component);
  }

  public static ExerciseWordSelectTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseWordSelectTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view from this layout and casts the result to this type.
    return (ExerciseWordSelectTitleBinding)bind(component, view, R.layout.exercise_word_select_title);
  }
}
