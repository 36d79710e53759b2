/*
 * Gives typed access to the exercise_language_point_fragment layout: two TypeTextViews, three
 * bindings for included head, content and bottom layouts, and one ExerciseLanguagePointFragmentVM
 * variable. The inflate and bind factories produce the concrete binding through ViewDataBinding.
 * The constructor registers the three included bindings as contained in this one, so the parent
 * can drive them as part of its own binding.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.ExerciseLanguagePointFragmentVM;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseLanguagePointFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom layout, found through the includes table rather than as a plain
   * view.
   */
  public final ExerciseFragmentBottomBinding exerciseLanguagePointBottomGroup;

  /**
   * The text view whose visibility follows the model's fractionShow value.
   */
  public final TypeTextView exerciseLanguagePointFraction;

  /**
   * Included head binding; the model's headImage is pushed into it through setHeadImage.
   */
  public final ExerciseFragmentHeadBinding exerciseLanguagePointHead;

  public final ExerciseContentShowBinding exerciseLanguagePointShow;

  /**
   * The text view that shows originalContent, with its visibility driven by showContent.
   */
  public final TypeTextView exerciseLanguagePointText;

  /**
   * Last model passed to setLanguagePoint; null until set.
   */
  protected ExerciseLanguagePointFragmentVM mLanguagePoint;

  /**
   * Only the three included bindings are passed to setContainedBinding, which ties each child to
   * this binding as its container. The two TypeTextViews are ordinary views and are only stored.
   */
  protected ExerciseLanguagePointFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExerciseFragmentBottomBinding exerciseLanguagePointBottomGroup,
      TypeTextView exerciseLanguagePointFraction, ExerciseFragmentHeadBinding exerciseLanguagePointHead,
      ExerciseContentShowBinding exerciseLanguagePointShow, TypeTextView exerciseLanguagePointText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseLanguagePointBottomGroup = exerciseLanguagePointBottomGroup;
    setContainedBinding(this.exerciseLanguagePointBottomGroup);
    this.exerciseLanguagePointFraction = exerciseLanguagePointFraction;
    this.exerciseLanguagePointHead = exerciseLanguagePointHead;
    setContainedBinding(this.exerciseLanguagePointHead);
    this.exerciseLanguagePointShow = exerciseLanguagePointShow;
    setContainedBinding(this.exerciseLanguagePointShow);
    this.exerciseLanguagePointText = exerciseLanguagePointText;
  }

  /**
   * Implementations store the model and schedule a rebind of this binding and, through it, of the
   * included ones.
   */
  public abstract void setLanguagePoint(ExerciseLanguagePointFragmentVM languagePoint);

  public ExerciseLanguagePointFragmentVM getLanguagePoint() {
    return mLanguagePoint;
  }

  public static ExerciseLanguagePointFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.getDefaultComponent() returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It inflates R.layout.exercise_language_point_fragment with root as the
   * parent and adds the result only when attachToRoot is true.
   */
  @Deprecated
  public static ExerciseLanguagePointFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExerciseLanguagePointFragmentBinding>inflateInternal(inflater, R.layout.exercise_language_point_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  public static ExerciseLanguagePointFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseLanguagePointFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ExerciseLanguagePointFragmentBinding>inflateInternal(inflater, R.layout.exercise_language_point_fragment, null, false, component);
  }

  public static ExerciseLanguagePointFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseLanguagePointFragmentBinding bind(View view,
      Object component) {
    // The cast holds only when view is the root of an exercise_language_point_fragment layout.
    return (ExerciseLanguagePointFragmentBinding)bind(component, view, R.layout.exercise_language_point_fragment);
  }
}
