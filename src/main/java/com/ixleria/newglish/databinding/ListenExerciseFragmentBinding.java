/*
 * Declares the binding for the listen-exercise fragment layout: three RelativeLayout sections
 * exposed as fields and one bindable view model variable whose setter the generated subclass
 * supplies. The static inflate and bind methods create the concrete binding for the
 * listen_exercise_fragment resource through DataBindingUtil.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.ListenExerciseFragmentVM;

import androidx.databinding.DataBindingUtil;

public abstract class ListenExerciseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout listenBodyExerciseRel;

  @NonNull
  public final RelativeLayout listenCenterExerciseRel;

  @NonNull
  public final RelativeLayout listenHeadExerciseRel;

  @Bindable
  protected ListenExerciseFragmentVM mListenExercise;

  /**
   * The three layouts are handed in by the subclass after it has located them in the inflated view
   * tree.
   */
  protected ListenExerciseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout listenBodyExerciseRel,
      RelativeLayout listenCenterExerciseRel, RelativeLayout listenHeadExerciseRel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listenBodyExerciseRel = listenBodyExerciseRel;
    this.listenCenterExerciseRel = listenCenterExerciseRel;
    this.listenHeadExerciseRel = listenHeadExerciseRel;
  }

  /**
   * The subclass decides whether setting the view model changes any view.
   */
  public abstract void setListenExercise(@Nullable ListenExerciseFragmentVM listenExercise);

  @Nullable
  public ListenExerciseFragmentVM getListenExercise() {
    return mListenExercise;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static ListenExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListenExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListenExerciseFragmentBinding>inflateInternal(inflater, R.layout.listen_exercise_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ListenExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ListenExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListenExerciseFragmentBinding>inflateInternal(inflater, R.layout.listen_exercise_fragment, null, false, component);
  }

  public static ListenExerciseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from listen_exercise_fragment.
   */
  @Deprecated
  public static ListenExerciseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListenExerciseFragmentBinding)bind(component, view, R.layout.listen_exercise_fragment);
  }
}
