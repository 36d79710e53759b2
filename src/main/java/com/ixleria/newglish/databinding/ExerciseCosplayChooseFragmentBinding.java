/*
 * Abstract binding for the exercise_cosplay_choose_fragment layout. It holds the included bottom
 * submit bar binding, a RecyclerView and a TypeTextView notice, plus two bound variables: a view
 * model and a click listener. Their setters are left to a concrete subclass, which stores the
 * value and schedules a rebind. The static inflate and bind factories hand the layout resource to
 * the data binding library, which returns the concrete binding registered for that layout.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.viewmodel.ExerciseCosplayChooseVM;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseCosplayChooseFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom layout. The constructor registers it as a child of this
   * binding.
   */
  public final ExerciseFragmentBottomSubmitBinding exerciseCosplayChooseBottom;

  public final RecyclerView exerciseCosplayChooseRecyclerview;

  public final TypeTextView exerciseSituationalDialogueNotice;

  /**
   * Set only by the subclass setter. The getter returns the last value set, or null before any
   * call.
   */
  protected ExerciseCosplayChooseVM mExeCosplay;

  protected BaseOnClickListener mClick;

  protected ExerciseCosplayChooseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExerciseFragmentBottomSubmitBinding exerciseCosplayChooseBottom,
      RecyclerView exerciseCosplayChooseRecyclerview, TypeTextView exerciseSituationalDialogueNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseCosplayChooseBottom = exerciseCosplayChooseBottom;
    // Registers the nested binding as contained by this one. It passes the field, so the
    // assignment above must come first.
    setContainedBinding(this.exerciseCosplayChooseBottom);
    this.exerciseCosplayChooseRecyclerview = exerciseCosplayChooseRecyclerview;
    this.exerciseSituationalDialogueNotice = exerciseSituationalDialogueNotice;
  }

  public abstract void setExeCosplay(ExerciseCosplayChooseVM exeCosplay);

  public ExerciseCosplayChooseVM getExeCosplay() {
    return mExeCosplay;
  }

  public abstract void setClick(BaseOnClickListener click);

  public BaseOnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree is added to
   * root.
   */
  public static ExerciseCosplayChooseFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseCosplayChooseFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The caller supplies the binding component. The layout resource fixes which binding class is
    // produced.
    return ViewDataBinding.<ExerciseCosplayChooseFragmentBinding>inflateInternal(inflater, R.layout.exercise_cosplay_choose_fragment, root, attachToRoot, component);
  }

  public static ExerciseCosplayChooseFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseCosplayChooseFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned detached from any
    // parent.
    return ViewDataBinding.<ExerciseCosplayChooseFragmentBinding>inflateInternal(inflater, R.layout.exercise_cosplay_choose_fragment, null, false, component);
  }

  public static ExerciseCosplayChooseFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseCosplayChooseFragmentBinding bind(View view,
      Object component) {
    // The cast holds only when the library maps this view's layout to this binding type.
    return (ExerciseCosplayChooseFragmentBinding)bind(component, view, R.layout.exercise_cosplay_choose_fragment);
  }
}
