/*
 * Holds typed references to the answer item's text view and its animation group, plus the answer
 * item bound to them. The static inflate and bind methods build an instance from
 * R.layout.exercise_word_select_answer_item. The non-deprecated overloads pass the default binding
 * component on to the deprecated ones. The concrete subclass supplies setItem and the view
 * updates.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.item.ExerviseWordSelectAnswer;
import com.ixleria.newglish.widget.AnimationGroup;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseWordSelectAnswerItemBinding extends ViewDataBinding {
  @NonNull
  public final TypeTextView exerciseWordSelectAnswerText;

  @NonNull
  public final AnimationGroup exerciseWordSelectAnswerTextGroup;

  /**
   * Null until setItem runs. Only subclasses write it, and getItem returns it as stored.
   */
  @Nullable
  protected ExerviseWordSelectAnswer mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The two views
   * arrive already cast from the inflated layout.
   */
  protected ExerciseWordSelectAnswerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TypeTextView exerciseWordSelectAnswerText,
      AnimationGroup exerciseWordSelectAnswerTextGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseWordSelectAnswerText = exerciseWordSelectAnswerText;
    this.exerciseWordSelectAnswerTextGroup = exerciseWordSelectAnswerTextGroup;
  }

  public abstract void setItem(@Nullable ExerviseWordSelectAnswer item);

  @Nullable
  public ExerviseWordSelectAnswer getItem() {
    return mItem;
  }

  @NonNull
  public static ExerciseWordSelectAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ExerciseWordSelectAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for that layout, typed by the generic argument.
    return ViewDataBinding.<ExerciseWordSelectAnswerItemBinding>inflateInternal(inflater, R.layout.exercise_word_select_answer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExerciseWordSelectAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ExerciseWordSelectAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view on its own, so no parent layout
    // params are applied to it.
    return ViewDataBinding.<ExerciseWordSelectAnswerItemBinding>inflateInternal(inflater, R.layout.exercise_word_select_answer_item, null, false, component);
  }

  public static ExerciseWordSelectAnswerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ExerciseWordSelectAnswerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout id. bind returns the binding for that view, and the cast
    // depends on it matching.
    return (ExerciseWordSelectAnswerItemBinding)bind(component, view, R.layout.exercise_word_select_answer_item);
  }
}
