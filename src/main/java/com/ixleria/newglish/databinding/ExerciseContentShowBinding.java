/*
 * Declares the binding type for the exercise_content_show layout. It exposes an ImageView, a
 * TypeTextView notice and the AnimationGroup at the root, plus an OpenOrCloseVM variable. The
 * static inflate and bind overloads all pass R.layout.exercise_content_show to ViewDataBinding,
 * and those without a component use DataBindingUtil's default. A subclass supplies setOpenOrClose
 * and the pass that writes these views.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.OpenOrCloseVM;
import com.ixleria.newglish.widget.AnimationGroup;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseContentShowBinding extends ViewDataBinding {
  public final ImageView exerciseListenCloseOriginalImage;

  public final TypeTextView exerciseListenCloseOriginalNotice;

  public final AnimationGroup exerciseListenCloseOriginalRel;

  /**
   * Set by the subclass's setOpenOrClose. getOpenOrClose returns null until then.
   */
  protected OpenOrCloseVM mOpenOrClose;

  protected ExerciseContentShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView exerciseListenCloseOriginalImage,
      TypeTextView exerciseListenCloseOriginalNotice, AnimationGroup exerciseListenCloseOriginalRel) {
    // _localFieldCount is the number of observer slots the subclass registers, and it is handed
    // unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseListenCloseOriginalImage = exerciseListenCloseOriginalImage;
    this.exerciseListenCloseOriginalNotice = exerciseListenCloseOriginalNotice;
    this.exerciseListenCloseOriginalRel = exerciseListenCloseOriginalRel;
  }

  public abstract void setOpenOrClose(OpenOrCloseVM openOrClose);

  public OpenOrCloseVM getOpenOrClose() {
    return mOpenOrClose;
  }

  public static ExerciseContentShowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseContentShowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.exercise_content_show, root, attachToRoot, component);
  }

  public static ExerciseContentShowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseContentShowBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.exercise_content_show, null, false, component);
  }

  public static ExerciseContentShowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseContentShowBinding bind(View view,
      Object component) {
    // The cast assumes view is the root of a view inflated from exercise_content_show.
    return (ExerciseContentShowBinding)bind(component, view, R.layout.exercise_content_show);
  }
}
