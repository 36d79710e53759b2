/*
 * Declares the typed binding for one answer row of the word-use selection exercise. It exposes the
 * row's TypeTextView, holds the row's ExerciseWordUseSelectAnswer item, and offers static
 * factories that inflate or attach the exercise_word_use_select_answer_item layout. Overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * overloads that take one, which pass the layout id to ViewDataBinding. setItem is abstract, so
 * the concrete subclass records the change and schedules a rebind.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.item.ExerciseWordUseSelectAnswer;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseWordUseSelectAnswerItemBinding extends ViewDataBinding {
  public final TypeTextView exerciseWordUseSelectAnswerItemText;

  /**
   * Read back by getItem; in the shown code only the subclass's setItem writes it, and that path
   * also schedules the rebind.
   */
  protected ExerciseWordUseSelectAnswer mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass will register for change
   * tracking.
   */
  protected ExerciseWordUseSelectAnswerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TypeTextView exerciseWordUseSelectAnswerItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseWordUseSelectAnswerItemText = exerciseWordUseSelectAnswerItemText;
  }

  public abstract void setItem(ExerciseWordUseSelectAnswer item);

  public ExerciseWordUseSelectAnswer getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters for the inflated row; when attachToRoot is false the row is
   * not added to root.
   */
  public static ExerciseWordUseSelectAnswerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseWordUseSelectAnswerItemBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExerciseWordUseSelectAnswerItemBinding>inflateInternal(inflater, R.layout.exercise_word_use_select_answer_item, root, attachToRoot, component);
  }

  public static ExerciseWordUseSelectAnswerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseWordUseSelectAnswerItemBinding inflate(LayoutInflater inflater,
          Object component) {
    return ViewDataBinding.<ExerciseWordUseSelectAnswerItemBinding>inflateInternal(inflater, R.layout.exercise_word_use_select_answer_item, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout instead of creating a new one.
   */
  public static ExerciseWordUseSelectAnswerItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseWordUseSelectAnswerItemBinding bind(View view,
      Object component) {
    return ViewDataBinding.<ExerciseWordUseSelectAnswerItemBinding>bind(component, view, R.layout.exercise_word_use_select_answer_item);
  }
}
