/*
 * Declares the submit-button layout's two views and three variables: button text, click listener
 * and show flag. Each variable has an abstract setter and a getter that returns the last stored
 * value. The static inflate and bind overloads create or attach the binding for
 * exercise_fragment_bottom_submit, using DataBindingUtil's default component when none is given.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.widget.AnimationGroup;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseFragmentBottomSubmitBinding extends ViewDataBinding {
  public final AnimationGroup bottomContent;

  public final TypeTextView exerciseFragmentBottomSubmitText;

  /**
   * Null until setBtnText runs, and passed as-is to the text view's setText.
   */
  protected String mBtnText;

  /**
   * The concrete binding reads this at click time instead of attaching it to the view, so
   * replacing it needs no rebind of the view.
   */
  protected BaseOnClickListener mClick;

  /**
   * Boxed, so it can be null. The concrete binding safe-unboxes it, turning null into false.
   */
  protected Boolean mShow;

  protected ExerciseFragmentBottomSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimationGroup bottomContent,
      TypeTextView exerciseFragmentBottomSubmitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContent = bottomContent;
    this.exerciseFragmentBottomSubmitText = exerciseFragmentBottomSubmitText;
  }

  public abstract void setBtnText(String btnText);

  public String getBtnText() {
    return mBtnText;
  }

  public abstract void setClick(BaseOnClickListener click);

  public BaseOnClickListener getClick() {
    return mClick;
  }

  public abstract void setShow(Boolean show);

  public Boolean getShow() {
    return mShow;
  }

  public static ExerciseFragmentBottomSubmitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseFragmentBottomSubmitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ExerciseFragmentBottomSubmitBinding)inflateInternal(inflater, R.layout.exercise_fragment_bottom_submit, root, attachToRoot, component);
  }

  public static ExerciseFragmentBottomSubmitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseFragmentBottomSubmitBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false mean the returned root is not added to any hierarchy.
    return (ExerciseFragmentBottomSubmitBinding)inflateInternal(inflater, R.layout.exercise_fragment_bottom_submit, null, false, component);
  }

  public static ExerciseFragmentBottomSubmitBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseFragmentBottomSubmitBinding bind(View view,
      Object component) {
    // Attaches to a view already inflated from exercise_fragment_bottom_submit instead of
    // inflating a new one.
    return (ExerciseFragmentBottomSubmitBinding)bind(component, view, R.layout.exercise_fragment_bottom_submit);
  }
}
