/*
 * Typed access to the views of the exercise_title layout and to the ExerciseTitle model shown in
 * it. The public final fields hold the back image, the left and right containers, the add area
 * with its text, a StraightProgressView and a CircleTextview timer. The protected mTitleModel
 * holds the model, which a subclass stores through setTitleModel and applies to the views. The
 * inflate overloads create the tree from R.layout.exercise_title, and the bind overloads attach to
 * a view already inflated from it; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.ExerciseTitle;
import com.ixleria.newglish.widget.CircleTextview;
import com.ixleria.newglish.widget.StraightProgressView;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

@SuppressWarnings("unused")
public abstract class ExerciseTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exerciseBackImage;

  @NonNull
  public final RelativeLayout exerciseHeadAdd;

  @NonNull
  public final TypeTextView exerciseHeadAddText;

  @NonNull
  public final RelativeLayout exerciseLeftRel;

  @NonNull
  public final RelativeLayout exerciseRightRel;

  @NonNull
  public final StraightProgressView straightProgress;

  @NonNull
  public final CircleTextview timer;

  /**
   * Set only through the subclass setter; getTitleModel returns it unchanged, so it is null until
   * a model is assigned.
   */
  @Bindable
  protected ExerciseTitle mTitleModel;

  protected ExerciseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exerciseBackImage, RelativeLayout exerciseHeadAdd,
      TypeTextView exerciseHeadAddText, RelativeLayout exerciseLeftRel,
      RelativeLayout exerciseRightRel, StraightProgressView straightProgress,
      CircleTextview timer) {
    // The constructor just stores the view references; unlike the exercise text select binding,
    // there are no nested bindings to register.
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseBackImage = exerciseBackImage;
    this.exerciseHeadAdd = exerciseHeadAdd;
    this.exerciseHeadAddText = exerciseHeadAddText;
    this.exerciseLeftRel = exerciseLeftRel;
    this.exerciseRightRel = exerciseRightRel;
    this.straightProgress = straightProgress;
    this.timer = timer;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; setting the same
   * model again still triggers a full reread.
   */
  public abstract void setTitleModel(@Nullable ExerciseTitle titleModel);

  @Nullable
  public ExerciseTitle getTitleModel() {
    return mTitleModel;
  }

  @NonNull
  public static ExerciseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library maps the exercise_title layout id to a subclass of this
    // type.
    return (ExerciseTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exercise_title, root, attachToRoot, component);
  }

  @NonNull
  public static ExerciseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return (ExerciseTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exercise_title, null, false, component);
  }

  public static ExerciseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from exercise_title, or the cast to this binding type will
    // not hold.
    return (ExerciseTitleBinding)bind(component, view, R.layout.exercise_title);
  }
}
