/*
 * Declares the binding for the situational dialogue exercise layout, with public final fields for
 * its bottom include, a view group, the dialogue list, the statement text and a guideline. It also
 * holds the view model variable, which concrete subclasses apply to the views. Static inflate and
 * bind helpers create or attach an instance for that layout, using the default component unless
 * one is passed in.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.ExerciseSituationalDialogueVM;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseSituationalDialogueFragmentBinding extends ViewDataBinding {
  public final ExerciseFragmentBottomBinding exerciseSituationalDialogueBottom;

  public final Group exerciseSituationalDialogueGroups;

  public final RecyclerView exerciseSituationalDialogueList;

  public final TypeTextView exerciseSituationalDialogueStatement;

  public final Guideline horizontalGuideline;

  /**
   * Holds the last model passed to setSitdiaVM and stays null until a subclass setter stores one.
   */
  protected ExerciseSituationalDialogueVM mSitdiaVM;

  protected ExerciseSituationalDialogueFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExerciseFragmentBottomBinding exerciseSituationalDialogueBottom,
      Group exerciseSituationalDialogueGroups, RecyclerView exerciseSituationalDialogueList,
      TypeTextView exerciseSituationalDialogueStatement, Guideline horizontalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseSituationalDialogueBottom = exerciseSituationalDialogueBottom;
    // Registering the bottom include as a contained binding ties it to this binding as its parent.
    setContainedBinding(this.exerciseSituationalDialogueBottom);
    this.exerciseSituationalDialogueGroups = exerciseSituationalDialogueGroups;
    this.exerciseSituationalDialogueList = exerciseSituationalDialogueList;
    this.exerciseSituationalDialogueStatement = exerciseSituationalDialogueStatement;
    this.horizontalGuideline = horizontalGuideline;
  }

  /**
   * Implementations store the model and schedule a rebind; the getter below only returns the
   * stored field.
   */
  public abstract void setSitdiaVM(ExerciseSituationalDialogueVM sitdiaVM);

  public ExerciseSituationalDialogueVM getSitdiaVM() {
    return mSitdiaVM;
  }

  public static ExerciseSituationalDialogueFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so both overloads inflate the same layout
    // resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseSituationalDialogueFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExerciseSituationalDialogueFragmentBinding>inflateInternal(inflater, R.layout.exercise_situational_dialogue_fragment, root, attachToRoot, component);
  }

  public static ExerciseSituationalDialogueFragmentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseSituationalDialogueFragmentBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ExerciseSituationalDialogueFragmentBinding>inflateInternal(inflater, R.layout.exercise_situational_dialogue_fragment, null, false, component);
  }

  public static ExerciseSituationalDialogueFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseSituationalDialogueFragmentBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from this layout, since bind looks up the binding by
    // that layout id.
    return (ExerciseSituationalDialogueFragmentBinding)bind(component, view, R.layout.exercise_situational_dialogue_fragment);
  }
}
