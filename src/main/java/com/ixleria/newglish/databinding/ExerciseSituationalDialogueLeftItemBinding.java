/*
 * Declares the binding for a left-side item of the situational dialogue list. It has public final
 * fields for the item's container, a rounded head image, an image view and a text view, plus the
 * item variable that subclasses apply to those views. Static inflate and bind helpers create an
 * instance from the item layout or attach one to an already inflated view, using the default
 * component unless one is given. Unlike the fragment binding, it contains no included layouts, so
 * the constructor only stores view references.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.item.ExerciseSituationalDialogueLeftItem;
import com.ixleria.newglish.widget.TypeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseSituationalDialogueLeftItemBinding extends ViewDataBinding {
  public final ConstraintLayout exerciseSituationalDialogueLeftAll;

  public final RoundedImageView exerciseSituationalDialogueLeftItemHead;

  public final ImageView exerciseSituationalDialogueLeftItemSuona;

  public final TypeTextView exerciseSituationalDialogueLeftItemText;

  /**
   * Last item passed to setItem; it stays null until the setter stores one, and getItem returns it
   * unchanged.
   */
  protected ExerciseSituationalDialogueLeftItem mItem;

  protected ExerciseSituationalDialogueLeftItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout exerciseSituationalDialogueLeftAll,
      RoundedImageView exerciseSituationalDialogueLeftItemHead,
      ImageView exerciseSituationalDialogueLeftItemSuona,
      TypeTextView exerciseSituationalDialogueLeftItemText) {
    // The local field count tells the base class how many observable sources the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseSituationalDialogueLeftAll = exerciseSituationalDialogueLeftAll;
    this.exerciseSituationalDialogueLeftItemHead = exerciseSituationalDialogueLeftItemHead;
    this.exerciseSituationalDialogueLeftItemSuona = exerciseSituationalDialogueLeftItemSuona;
    this.exerciseSituationalDialogueLeftItemText = exerciseSituationalDialogueLeftItemText;
  }

  public abstract void setItem(ExerciseSituationalDialogueLeftItem item);

  public ExerciseSituationalDialogueLeftItem getItem() {
    return mItem;
  }

  public static ExerciseSituationalDialogueLeftItemBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseSituationalDialogueLeftItemBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ExerciseSituationalDialogueLeftItemBinding>inflateInternal(inflater, R.layout.exercise_situational_dialogue_left_item, root, attachToRoot, component);
  }

  public static ExerciseSituationalDialogueLeftItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseSituationalDialogueLeftItemBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates with no parent and unattached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ExerciseSituationalDialogueLeftItemBinding>inflateInternal(inflater, R.layout.exercise_situational_dialogue_left_item, null, false, component);
  }

  public static ExerciseSituationalDialogueLeftItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseSituationalDialogueLeftItemBinding bind(View view,
      Object component) {
    // The cast assumes the view came from the left item layout, since bind resolves the binding by
    // that layout id.
    return (ExerciseSituationalDialogueLeftItemBinding)bind(component, view, R.layout.exercise_situational_dialogue_left_item);
  }
}
