/*
 * Abstract binding for the exercise_cosplay_fragment layout. It exposes the included bottom bar
 * binding, a RecyclerView, a plain View and a TypeTextView notice, plus one bound view model
 * variable whose setter a concrete subclass implements. The constructor only stores the views and
 * registers the included binding as contained. The static inflate and bind factories pass the
 * layout resource to the data binding library, which returns the binding class mapped to it.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.ExerciseCosplayFragmentVM;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseCosplayFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom layout. The constructor registers it with setContainedBinding.
   */
  public final ExerciseFragmentBottomBinding exerciseSituationalDialogueBottom;

  public final RecyclerView exerciseSituationalDialogueList;

  public final View exerciseSituationalDialogueListMask;

  public final TypeTextView exerciseSituationalDialogueListNotice;

  /**
   * Written by the subclass setter and null until then. The getter returns it unchanged.
   */
  protected ExerciseCosplayFragmentVM mSituationalDialogue;

  protected ExerciseCosplayFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExerciseFragmentBottomBinding exerciseSituationalDialogueBottom,
      RecyclerView exerciseSituationalDialogueList, View exerciseSituationalDialogueListMask,
      TypeTextView exerciseSituationalDialogueListNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseSituationalDialogueBottom = exerciseSituationalDialogueBottom;
    // Registers the nested binding as contained by this one. The field is assigned first because
    // it is passed here.
    setContainedBinding(this.exerciseSituationalDialogueBottom);
    this.exerciseSituationalDialogueList = exerciseSituationalDialogueList;
    this.exerciseSituationalDialogueListMask = exerciseSituationalDialogueListMask;
    this.exerciseSituationalDialogueListNotice = exerciseSituationalDialogueListNotice;
  }

  public abstract void setSituationalDialogue(ExerciseCosplayFragmentVM situationalDialogue);

  public ExerciseCosplayFragmentVM getSituationalDialogue() {
    return mSituationalDialogue;
  }

  public static ExerciseCosplayFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseCosplayFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates this layout resource and returns the binding the library maps to it.
    return ViewDataBinding.<ExerciseCosplayFragmentBinding>inflateInternal(inflater, R.layout.exercise_cosplay_fragment, root, attachToRoot, component);
  }

  public static ExerciseCosplayFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseCosplayFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ExerciseCosplayFragmentBinding>inflateInternal(inflater, R.layout.exercise_cosplay_fragment, null, false, component);
  }

  public static ExerciseCosplayFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseCosplayFragmentBinding bind(View view,
      Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (ExerciseCosplayFragmentBinding)bind(component, view, R.layout.exercise_cosplay_fragment);
  }
}
