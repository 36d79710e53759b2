/*
 * Holds typed references to the word-select exercise screen: two tag flow layouts, two recycler
 * views, an image view and two nested bindings for the head and bottom-submit layouts. It also
 * holds the screen's view model. The static inflate and bind methods build an instance from
 * R.layout.exercise_word_select, and the non-deprecated overloads fill in the default binding
 * component. The concrete setWordSelect and the update logic belong to a subclass.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.ExerciseWordSelectVM;
import com.ixleria.newglish.widget.flowlayout.TagFlowLayout;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseWordSelectBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout exerciseWordSelectAnswerFlow;

  @NonNull
  public final RecyclerView exerciseWordSelectAnswers;

  @NonNull
  public final ExerciseFragmentBottomSubmitBinding exerciseWordSelectAnswersSub;

  @NonNull
  public final ExerciseFragmentHeadBinding exerciseWordSelectImage;

  @NonNull
  public final ImageView exerciseWordSelectSuona;

  @NonNull
  public final RecyclerView exerciseWordSelectTitle;

  @NonNull
  public final TagFlowLayout exerciseWordSelectTitleFlow;

  /**
   * Null until setWordSelect runs. getWordSelect returns it as stored.
   */
  @Nullable
  protected ExerciseWordSelectVM mWordSelect;

  /**
   * The views and nested bindings are passed in already built and cast. This constructor only
   * stores them.
   */
  protected ExerciseWordSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout exerciseWordSelectAnswerFlow, RecyclerView exerciseWordSelectAnswers,
      ExerciseFragmentBottomSubmitBinding exerciseWordSelectAnswersSub,
      ExerciseFragmentHeadBinding exerciseWordSelectImage, ImageView exerciseWordSelectSuona,
      RecyclerView exerciseWordSelectTitle, TagFlowLayout exerciseWordSelectTitleFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseWordSelectAnswerFlow = exerciseWordSelectAnswerFlow;
    this.exerciseWordSelectAnswers = exerciseWordSelectAnswers;
    this.exerciseWordSelectAnswersSub = exerciseWordSelectAnswersSub;
    // Registers the nested binding with this one as its container, so it is tied to this binding
    // rather than left on its own.
    setContainedBinding(this.exerciseWordSelectAnswersSub);
    this.exerciseWordSelectImage = exerciseWordSelectImage;
    // The head layout's binding is linked the same way as the submit binding above.
    setContainedBinding(this.exerciseWordSelectImage);
    this.exerciseWordSelectSuona = exerciseWordSelectSuona;
    this.exerciseWordSelectTitle = exerciseWordSelectTitle;
    this.exerciseWordSelectTitleFlow = exerciseWordSelectTitleFlow;
  }

  /**
   * Implementations store the view model in mWordSelect and schedule a rebind.
   */
  public abstract void setWordSelect(@Nullable ExerciseWordSelectVM wordSelect);

  @Nullable
  public ExerciseWordSelectVM getWordSelect() {
    return mWordSelect;
  }

  @NonNull
  public static ExerciseWordSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ExerciseWordSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding typed by the generic argument.
    return ViewDataBinding.<ExerciseWordSelectBinding>inflateInternal(inflater, R.layout.exercise_word_select, root, attachToRoot, component);
  }

  @NonNull
  public static ExerciseWordSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ExerciseWordSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a standalone view with no parent layout
    // params.
    return ViewDataBinding.<ExerciseWordSelectBinding>inflateInternal(inflater, R.layout.exercise_word_select, null, false, component);
  }

  public static ExerciseWordSelectBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ExerciseWordSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout id, because the cast depends on the
    // binding found for it.
    return (ExerciseWordSelectBinding)bind(component, view, R.layout.exercise_word_select);
  }
}
