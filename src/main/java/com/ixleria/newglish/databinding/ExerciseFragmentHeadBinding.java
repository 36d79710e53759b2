/*
 * Gives typed access to the views and the single ExerciseHeadImage variable of the
 * exercise_fragment_head layout. The static inflate methods build the view tree from that layout
 * resource, and the bind methods attach to a view tree that has already been inflated. Both routes
 * go through ViewDataBinding, which returns the concrete binding, so callers hold this abstract
 * type. After that, calling setHeadImage and letting the binding run updates the image, the pager
 * and the pager group.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.ExerciseHeadImage;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseFragmentHeadBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setHeadImage. Subclasses write it, getHeadImage returns it as
   * is, and it stays null until a model is set.
   */
  protected ExerciseHeadImage mHeadImage;

  public final RoundedImageView exerciseHeadImage;

  public final ViewPager exerciseHeadPager;

  public final CardView exerciseHeadPagerGroup;

  /**
   * Called only by subclasses, with views already found in the inflated layout. _localFieldCount
   * is the number of observable slots the subclass tracks, and the views are stored before any
   * binding pass can read them.
   */
  protected ExerciseFragmentHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView exerciseHeadImage, ViewPager exerciseHeadPager,
      CardView exerciseHeadPagerGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseHeadImage = exerciseHeadImage;
    this.exerciseHeadPager = exerciseHeadPager;
    this.exerciseHeadPagerGroup = exerciseHeadPagerGroup;
  }

  /**
   * Implementations store the model and schedule a rebind rather than touching the views right
   * away.
   */
  public abstract void setHeadImage(ExerciseHeadImage headImage);

  public ExerciseHeadImage getHeadImage() {
    return mHeadImage;
  }

  /**
   * Passes whatever component DataBindingUtil.getDefaultComponent() returns as the binding component.
   */
  public static ExerciseFragmentHeadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It inflates R.layout.exercise_fragment_head with root as the parent and
   * adds the result to root only when attachToRoot is true.
   */
  @Deprecated
  public static ExerciseFragmentHeadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExerciseFragmentHeadBinding>inflateInternal(inflater, R.layout.exercise_fragment_head, root, attachToRoot, component);
  }

  /**
   * Goes through the two-argument overload, which has no parent, so the caller must add getRoot()
   * to a hierarchy itself.
   */
  public static ExerciseFragmentHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseFragmentHeadBinding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent with attach set to false means layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<ExerciseFragmentHeadBinding>inflateInternal(inflater, R.layout.exercise_fragment_head, null, false, component);
  }

  public static ExerciseFragmentHeadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseFragmentHeadBinding bind(View view, Object component) {
    // The cast holds only when view is the root of an exercise_fragment_head layout.
    return (ExerciseFragmentHeadBinding)bind(component, view, R.layout.exercise_fragment_head);
  }
}
