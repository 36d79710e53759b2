/*
 * Declares the views and the ExercisePicSelectVM variable for the exercise_pic_select layout: a
 * RecyclerView, a ConstraintLayout, a RoundedImageView, a TypeTextView and an ImageView. The views
 * come from a subclass through the protected constructor. The static inflate and bind overloads
 * resolve to inflateInternal or the base bind with this layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.ExercisePicSelectVM;
import com.ixleria.newglish.widget.TypeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ExercisePicSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView exercisePicSelect;

  @NonNull
  public final ConstraintLayout exercisePicSelectAll;

  @NonNull
  public final RoundedImageView exercisePicSelectAnswerImage;

  @NonNull
  public final TypeTextView exercisePicSelectAnswerText;

  @NonNull
  public final ImageView exercisePicSelectSuona;

  /**
   * Written by the subclass's setPicSelect and returned by getPicSelect.
   */
  protected ExercisePicSelectVM mPicSelect;

  /**
   * The views arrive already cast, in the order the subclass passes its slots.
   */
  protected ExercisePicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView exercisePicSelect, ConstraintLayout exercisePicSelectAll,
      RoundedImageView exercisePicSelectAnswerImage, TypeTextView exercisePicSelectAnswerText,
      ImageView exercisePicSelectSuona) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exercisePicSelect = exercisePicSelect;
    this.exercisePicSelectAll = exercisePicSelectAll;
    this.exercisePicSelectAnswerImage = exercisePicSelectAnswerImage;
    this.exercisePicSelectAnswerText = exercisePicSelectAnswerText;
    this.exercisePicSelectSuona = exercisePicSelectSuona;
  }

  /**
   * The subclass decides whether setting the model schedules a rebind.
   */
  public abstract void setPicSelect(@Nullable ExercisePicSelectVM PicSelect);

  @Nullable
  public ExercisePicSelectVM getPicSelect() {
    return mPicSelect;
  }

  @NonNull
  public static ExercisePicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExercisePicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.<ExercisePicSelectBinding>inflateInternal(inflater, R.layout.exercise_pic_select, root, attachToRoot, component);
  }

  @NonNull
  public static ExercisePicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExercisePicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ExercisePicSelectBinding>inflateInternal(inflater, R.layout.exercise_pic_select, null, false, component);
  }

  @NonNull
  public static ExercisePicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExercisePicSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind returns for exercise_pic_select on this view.
    return (ExercisePicSelectBinding)bind(component, view, R.layout.exercise_pic_select);
  }
}
