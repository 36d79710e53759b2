/*
 * Declares the two views of the exercise_text_item layout and the ExerciseTextSelectItem variable
 * it shows, with static factories that either inflate that layout or bind an already inflated
 * view. Every factory ends in the data binding library's inflateInternal or bind with
 * R.layout.exercise_text_item, using the default component when none is given.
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
import com.ixleria.newglish.viewmodel.item.ExerciseTextSelectItem;
import com.ixleria.newglish.widget.AnimationGroup;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseTextItemBinding extends ViewDataBinding {

  @NonNull
  public final AnimationGroup exerciseTextItemGroup;

  @NonNull
  public final TypeTextView exerciseTextItemText;

  /**
   * May be null; the implementation then binds default values to the views.
   */
  @Bindable
  protected ExerciseTextSelectItem mItem;

  protected ExerciseTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationGroup exerciseTextItemGroup, TypeTextView exerciseTextItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseTextItemGroup = exerciseTextItemGroup;
    this.exerciseTextItemText = exerciseTextItemText;
  }

  /**
   * The implementation stores the item and schedules a rebind rather than updating the views
   * immediately.
   */
  public abstract void setItem(@Nullable ExerciseTextSelectItem item);

  @Nullable
  public ExerciseTextSelectItem getItem() {
    return mItem;
  }

  @NonNull
  public static ExerciseTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExerciseTextItemBinding>inflateInternal(inflater, R.layout.exercise_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExerciseTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ExerciseTextItemBinding>inflateInternal(inflater, R.layout.exercise_text_item, null, false, component);
  }

  public static ExerciseTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from exercise_text_item.
    return (ExerciseTextItemBinding)bind(component, view, R.layout.exercise_text_item);
  }
}
