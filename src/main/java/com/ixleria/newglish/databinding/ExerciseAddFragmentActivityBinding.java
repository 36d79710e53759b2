/*
 * Declares the binding type for the exercise_add_fragment_activity layout. It exposes the root
 * ConstraintLayout, a FrameLayout that hosts a fragment, and the included title layout as its own
 * ExerciseTitleBinding, plus an ExerciseFragmentVM variable. The static inflate and bind methods
 * all pass that layout id to ViewDataBinding. A subclass supplies setExerciseFragment and the
 * binding pass.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseAddFragmentActivityBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final FrameLayout exerciseFragment;

  public final ExerciseTitleBinding exerciseTitleAll;

  /**
   * Written by the subclass's setExerciseFragment. getExerciseFragment returns null until a view
   * model is set.
   */
  protected ExerciseFragmentVM mExerciseFragment;

  protected ExerciseAddFragmentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, FrameLayout exerciseFragment,
      ExerciseTitleBinding exerciseTitleAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.exerciseFragment = exerciseFragment;
    this.exerciseTitleAll = exerciseTitleAll;
    // Makes this binding the container of the included title binding, so rebinds that the child
    // requests are routed through this binding.
    setContainedBinding(this.exerciseTitleAll);
  }

  public abstract void setExerciseFragment(ExerciseFragmentVM exerciseFragment);

  public ExerciseFragmentVM getExerciseFragment() {
    return mExerciseFragment;
  }

  public static ExerciseAddFragmentActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseAddFragmentActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.exercise_add_fragment_activity, root, attachToRoot, component);
  }

  public static ExerciseAddFragmentActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseAddFragmentActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.exercise_add_fragment_activity, null, false, component);
  }

  public static ExerciseAddFragmentActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseAddFragmentActivityBinding bind(View view,
      Object component) {
    // The cast assumes that view is the root of a view inflated from
    // exercise_add_fragment_activity.
    return (ExerciseAddFragmentActivityBinding)bind(component, view, R.layout.exercise_add_fragment_activity);
  }
}
