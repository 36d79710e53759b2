/*
 * Abstract binding for the exercise_cosplay_left_item layout. It keeps four views of one item (a
 * ConstraintLayout, a rounded image, an ImageView and a TypeTextView) and one item view model
 * variable whose setter is left to a subclass. The constructor only stores the views and registers
 * no nested binding. The static inflate and bind factories give this layout resource to the data
 * binding library, which returns the binding class mapped to it.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.item.ExerciseCosplayListLeftVM;
import com.ixleria.newglish.widget.TypeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseCosplayLeftItemBinding extends ViewDataBinding {
  public final ConstraintLayout exerciseCosplayLfetItem;

  public final RoundedImageView exerciseCosplayLfetItemHead;

  public final ImageView exerciseCosplayLfetItemSuona;

  public final TypeTextView exerciseCosplayLfetItemText;

  /**
   * Set only through the subclass setItem. It is null before the first call.
   */
  protected ExerciseCosplayListLeftVM mItem;

  protected ExerciseCosplayLeftItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout exerciseCosplayLfetItem,
      RoundedImageView exerciseCosplayLfetItemHead, ImageView exerciseCosplayLfetItemSuona,
      TypeTextView exerciseCosplayLfetItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseCosplayLfetItem = exerciseCosplayLfetItem;
    this.exerciseCosplayLfetItemHead = exerciseCosplayLfetItemHead;
    this.exerciseCosplayLfetItemSuona = exerciseCosplayLfetItemSuona;
    this.exerciseCosplayLfetItemText = exerciseCosplayLfetItemText;
  }

  /**
   * The implementation is expected to store the item and schedule a rebind, as the other binding
   * setters do.
   */
  public abstract void setItem(ExerciseCosplayListLeftVM item);

  public ExerciseCosplayListLeftVM getItem() {
    return mItem;
  }

  public static ExerciseCosplayLeftItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. attachToRoot decides whether the item view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseCosplayLeftItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The caller passes the component. The layout resource decides the binding class returned.
    return ViewDataBinding.<ExerciseCosplayLeftItemBinding>inflateInternal(inflater, R.layout.exercise_cosplay_left_item, root, attachToRoot, component);
  }

  public static ExerciseCosplayLeftItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseCosplayLeftItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the item view comes back detached.
    return ViewDataBinding.<ExerciseCosplayLeftItemBinding>inflateInternal(inflater, R.layout.exercise_cosplay_left_item, null, false, component);
  }

  public static ExerciseCosplayLeftItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseCosplayLeftItemBinding bind(View view,
      Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (ExerciseCosplayLeftItemBinding)bind(component, view, R.layout.exercise_cosplay_left_item);
  }
}
