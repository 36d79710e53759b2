/*
 * Declares the view fields and the ExerciseMainFragmentVM variable for the exercise_main_fragment
 * layout. A concrete subclass passes in already-cast views through the protected constructor. The
 * static inflate and bind overloads all end in either inflateInternal or the base bind with this
 * layout id, and they use DataBindingUtil's default component when none is given. getMain returns
 * the stored model, and writing it is left to the subclass's setMain.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.ExerciseMainFragmentVM;
import com.ixleria.newglish.widget.StraightProgressView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button admissionTestFragment;

  @NonNull
  public final Button admissionTestLevelPlanFragment;

  @NonNull
  public final Button courseMainFragment;

  @NonNull
  public final Button entranceTest;

  @NonNull
  public final Button mainCosplayFragment;

  @NonNull
  public final Button mainFollownoticerepeatFragment;

  @NonNull
  public final Button mainLanguagepointFragment;

  @NonNull
  public final Button mainListenFragment;

  @NonNull
  public final Button mainListenselectFragment;

  @NonNull
  public final Button mainPicFragment;

  @NonNull
  public final Button mainSituationalFragment;

  @NonNull
  public final Button mainTextFragment;

  @NonNull
  public final Button mainWordFragment;

  @NonNull
  public final Button mainWordsingleFragment;

  @NonNull
  public final Button mainWorduseFragment;

  @NonNull
  public final Button reviewReportFragment;

  @NonNull
  public final ToggleButton spliteDemo;

  @NonNull
  public final StraightProgressView testProgress;

  @NonNull
  public final NiceVideoPlayer videoPlayer;

  /**
   * Protected so the subclass's setMain can write it; getMain reads it back.
   */
  protected ExerciseMainFragmentVM mMain;

  /**
   * Fifteen of these parameters are Buttons, so swapping two arguments in the subclass's call
   * would still compile but bind the wrong views to the wrong fields.
   */
  protected ExerciseMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button admissionTestFragment, Button admissionTestLevelPlanFragment,
      Button courseMainFragment, Button entranceTest, Button mainCosplayFragment,
      Button mainFollownoticerepeatFragment, Button mainLanguagepointFragment,
      Button mainListenFragment, Button mainListenselectFragment, Button mainPicFragment,
      Button mainSituationalFragment, Button mainTextFragment, Button mainWordFragment,
      Button mainWordsingleFragment, Button mainWorduseFragment, Button reviewReportFragment,
      ToggleButton spliteDemo, StraightProgressView testProgress, NiceVideoPlayer videoPlayer) {
    // _localFieldCount tells the base class how many observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.admissionTestFragment = admissionTestFragment;
    this.admissionTestLevelPlanFragment = admissionTestLevelPlanFragment;
    this.courseMainFragment = courseMainFragment;
    this.entranceTest = entranceTest;
    this.mainCosplayFragment = mainCosplayFragment;
    this.mainFollownoticerepeatFragment = mainFollownoticerepeatFragment;
    this.mainLanguagepointFragment = mainLanguagepointFragment;
    this.mainListenFragment = mainListenFragment;
    this.mainListenselectFragment = mainListenselectFragment;
    this.mainPicFragment = mainPicFragment;
    this.mainSituationalFragment = mainSituationalFragment;
    this.mainTextFragment = mainTextFragment;
    this.mainWordFragment = mainWordFragment;
    this.mainWordsingleFragment = mainWordsingleFragment;
    this.mainWorduseFragment = mainWorduseFragment;
    this.reviewReportFragment = reviewReportFragment;
    this.spliteDemo = spliteDemo;
    this.testProgress = testProgress;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model marks anything dirty.
   */
  public abstract void setMain(@Nullable ExerciseMainFragmentVM Main);

  @Nullable
  public ExerciseMainFragmentVM getMain() {
    return mMain;
  }

  @NonNull
  public static ExerciseMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExerciseMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and when it is false root is
    // only used as the parent for layout parameters.
    return ViewDataBinding.<ExerciseMainFragmentBinding>inflateInternal(inflater, R.layout.exercise_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExerciseMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExerciseMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ExerciseMainFragmentBinding>inflateInternal(inflater, R.layout.exercise_main_fragment, null, false, component);
  }

  @NonNull
  public static ExerciseMainFragmentBinding bind(@NonNull View view) {
    // For a view that has already been inflated from exercise_main_fragment, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExerciseMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind returns for this layout id.
    return (ExerciseMainFragmentBinding)bind(component, view, R.layout.exercise_main_fragment);
  }
}
