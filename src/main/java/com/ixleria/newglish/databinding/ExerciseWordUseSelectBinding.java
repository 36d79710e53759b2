/*
 * Declares the typed binding for the word-use selection exercise screen. It exposes the answers
 * RecyclerView, the AnimationGroup whose visibility follows the submit flag, the title
 * RecyclerView and the included head layout's binding, and it holds the screen's
 * ExerciseWordUseSelectVM. Static inflate and bind factories target the exercise_word_use_select
 * layout, and overloads without a component fall back to DataBindingUtil's default.
 * setWordUseSelect is abstract, so the concrete subclass marks the view model dirty and rebinds.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.ExerciseWordUseSelectVM;
import com.ixleria.newglish.widget.AnimationGroup;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseWordUseSelectBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setWordUseSelect and returned by getWordUseSelect.
   */
  protected ExerciseWordUseSelectVM mWordUseSelect;

  public final RecyclerView exerciseWordUseSelectAnswers;

  public final AnimationGroup exerciseWordUseSelectAnswersSub;

  public final RecyclerView exerciseWordUseSelectTitle;

  /**
   * Binding of the included head layout, owned and driven by this screen binding.
   */
  public final ExerciseFragmentHeadBinding headView;

  protected ExerciseWordUseSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView exerciseWordUseSelectAnswers, AnimationGroup exerciseWordUseSelectAnswersSub,
      RecyclerView exerciseWordUseSelectTitle, ExerciseFragmentHeadBinding headView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseWordUseSelectAnswers = exerciseWordUseSelectAnswers;
    this.exerciseWordUseSelectAnswersSub = exerciseWordUseSelectAnswersSub;
    this.exerciseWordUseSelectTitle = exerciseWordUseSelectTitle;
    this.headView = headView;
    // Registering headView as a contained binding makes the included layout forward its rebind
    // requests to this binding.
    setContainedBinding(this.headView);;
  }

  public abstract void setWordUseSelect(ExerciseWordUseSelectVM wordUseSelect);

  public ExerciseWordUseSelectVM getWordUseSelect() {
    return mWordUseSelect;
  }

  /**
   * root supplies layout parameters; with attachToRoot false the screen view is not added to root.
   */
  public static ExerciseWordUseSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseWordUseSelectBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExerciseWordUseSelectBinding>inflateInternal(inflater, R.layout.exercise_word_use_select, root, attachToRoot, component);
  }

  public static ExerciseWordUseSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseWordUseSelectBinding inflate(LayoutInflater inflater,
          Object component) {
    return ViewDataBinding.<ExerciseWordUseSelectBinding>inflateInternal(inflater, R.layout.exercise_word_use_select, null, false, component);
  }

  public static ExerciseWordUseSelectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseWordUseSelectBinding bind(View view, Object component) {
    return ViewDataBinding.<ExerciseWordUseSelectBinding>bind(component, view, R.layout.exercise_word_use_select);
  }
}
