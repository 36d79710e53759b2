/*
 * Declares the views of the exercise bottom layout and one ExerciseBottomVM variable, and provides
 * static factories that inflate that layout or bind an already inflated view to it. The
 * constructor only stores the view references a concrete binding hands in after mapping the view
 * tree. The concrete binding supplies setBottomViewmodel. The follow-notice-repeat binding feeds
 * it the bottom VM read from its own VM.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.include.ExerciseBottomVM;
import com.ixleria.newglish.widget.AnimationGroup;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseFragmentBottomBinding extends ViewDataBinding {
  public final View centerGuide;

  public final AnimationGroup exerciseBackGroup;

  public final ImageView exerciseBackImage;

  public final RelativeLayout exerciseBottomLeftRing;

  public final AnimationGroup exerciseBottomMic;

  public final TypeTextView exerciseBottomRightNotice;

  public final RelativeLayout exerciseBottomRightRing;

  public final AnimationGroup exerciseBottomSingleGourp;

  public final ImageView exerciseBottomSingleImage;

  public final TypeTextView exerciseBottomSingleNotice;

  public final RelativeLayout exerciseBottomSingleRing;

  public final AnimationGroup exerciseBottomSuona;

  public final ImageView exerciseBottomSuonaImage;

  public final AnimationGroup exerciseFowardGroup;

  public final ImageView exerciseFowardImage;

  public final Guideline horizontalguideline;

  public final Guideline verticalguideline;

  /**
   * getBottomViewmodel only reads this field and this class never writes it, so it stays null
   * until an implementation of setBottomViewmodel stores a value.
   */
  protected ExerciseBottomVM mBottomViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. Each view argument
   * is stored as given, in the order the concrete binding takes them from its mapped bindings.
   */
  protected ExerciseFragmentBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerGuide, AnimationGroup exerciseBackGroup, ImageView exerciseBackImage,
      RelativeLayout exerciseBottomLeftRing, AnimationGroup exerciseBottomMic,
      TypeTextView exerciseBottomRightNotice, RelativeLayout exerciseBottomRightRing,
      AnimationGroup exerciseBottomSingleGourp, ImageView exerciseBottomSingleImage,
      TypeTextView exerciseBottomSingleNotice, RelativeLayout exerciseBottomSingleRing,
      AnimationGroup exerciseBottomSuona, ImageView exerciseBottomSuonaImage,
      AnimationGroup exerciseFowardGroup, ImageView exerciseFowardImage, Guideline horizontalguideline,
      Guideline verticalguideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuide = centerGuide;
    this.exerciseBackGroup = exerciseBackGroup;
    this.exerciseBackImage = exerciseBackImage;
    this.exerciseBottomLeftRing = exerciseBottomLeftRing;
    this.exerciseBottomMic = exerciseBottomMic;
    this.exerciseBottomRightNotice = exerciseBottomRightNotice;
    this.exerciseBottomRightRing = exerciseBottomRightRing;
    this.exerciseBottomSingleGourp = exerciseBottomSingleGourp;
    this.exerciseBottomSingleImage = exerciseBottomSingleImage;
    this.exerciseBottomSingleNotice = exerciseBottomSingleNotice;
    this.exerciseBottomSingleRing = exerciseBottomSingleRing;
    this.exerciseBottomSuona = exerciseBottomSuona;
    this.exerciseBottomSuonaImage = exerciseBottomSuonaImage;
    this.exerciseFowardGroup = exerciseFowardGroup;
    this.exerciseFowardImage = exerciseFowardImage;
    this.horizontalguideline = horizontalguideline;
    this.verticalguideline = verticalguideline;
  }

  /**
   * Abstract, so the concrete binding decides how a new VM is stored and applied to the views.
   */
  public abstract void setBottomViewmodel(ExerciseBottomVM bottomViewmodel);

  public ExerciseBottomVM getBottomViewmodel() {
    return mBottomViewmodel;
  }

  public static ExerciseFragmentBottomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Without a component argument the overloads fall back to
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseFragmentBottomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates exercise_fragment_bottom and returns the binding created for it.
    // The cast holds only while that layout maps to this binding type.
    return (ExerciseFragmentBottomBinding)inflateInternal(inflater, R.layout.exercise_fragment_bottom, root, attachToRoot, component);
  }

  public static ExerciseFragmentBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseFragmentBottomBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflating with a null parent and attachToRoot false means the caller must add the returned
    // root to a hierarchy itself.
    return (ExerciseFragmentBottomBinding)inflateInternal(inflater, R.layout.exercise_fragment_bottom, null, false, component);
  }

  /**
   * Attaches to a view already inflated from exercise_fragment_bottom instead of inflating a new
   * one.
   */
  public static ExerciseFragmentBottomBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseFragmentBottomBinding bind(View view, Object component) {
    return (ExerciseFragmentBottomBinding)bind(component, view, R.layout.exercise_fragment_bottom);
  }
}
