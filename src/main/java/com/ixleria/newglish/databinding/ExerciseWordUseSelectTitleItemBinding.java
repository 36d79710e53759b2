/*
 * Declares the typed binding for one title row of the word-use selection exercise. It exposes the
 * row's TypeTextView, keeps the ExerciseWordUseSelectTitle item shown in it, and provides static
 * factories for the exercise_word_use_select_title_item layout. Overloads without a component
 * argument pass DataBindingUtil's default component to the ones that take it, and those give the
 * layout id to ViewDataBinding to inflate a new view or attach to an existing one. setItem is
 * abstract, leaving a concrete subclass to record the change and rebind.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.item.ExerciseWordUseSelectTitle;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseWordUseSelectTitleItemBinding extends ViewDataBinding {
  public final TypeTextView exerciseWordUseSelectTitleItemText;

  /**
   * Read back by getItem; it is meant to be set through setItem so the change also triggers a
   * rebind.
   */
  protected ExerciseWordUseSelectTitle mItem;

  protected ExerciseWordUseSelectTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TypeTextView exerciseWordUseSelectTitleItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseWordUseSelectTitleItemText = exerciseWordUseSelectTitleItemText;
  }

  public abstract void setItem(ExerciseWordUseSelectTitle item);

  public ExerciseWordUseSelectTitle getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters; with attachToRoot false the row is not added to root.
   */
  public static ExerciseWordUseSelectTitleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseWordUseSelectTitleItemBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExerciseWordUseSelectTitleItemBinding>inflateInternal(inflater, R.layout.exercise_word_use_select_title_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply to the row.
   */
  public static ExerciseWordUseSelectTitleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseWordUseSelectTitleItemBinding inflate(LayoutInflater inflater,
          Object component) {
    return ViewDataBinding.<ExerciseWordUseSelectTitleItemBinding>inflateInternal(inflater, R.layout.exercise_word_use_select_title_item, null, false, component);
  }

  public static ExerciseWordUseSelectTitleItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseWordUseSelectTitleItemBinding bind(View view,
      Object component) {
    return ViewDataBinding.<ExerciseWordUseSelectTitleItemBinding>bind(component, view, R.layout.exercise_word_use_select_title_item);
  }
}
