/*
 * Abstract row binding for the cosplay choose item layout. It holds the layout's five views as
 * final fields and the item view model, and leaves setItem to the implementing class. The static
 * inflate and bind overloads all end in inflateInternal or bind with R.layout.cosplay_choose_item.
 * The overloads without a component argument supply DataBindingUtil's default component.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.item.ExerciseCosplayChooseItem;
import com.ixleria.newglish.widget.TypeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;

public abstract class CosplayChooseItemBinding extends ViewDataBinding {
  public final ConstraintLayout cosplayChooseItemContent;

  public final TypeTextView exerciseSituationalDialogueItemFraction;

  public final RoundedImageView exerciseSituationalDialogueItemHead;

  public final TypeTextView exerciseSituationalDialogueItemName;

  public final TypeTextView exerciseSituationalDialogueLeftNotice;

  /**
   * Written by the implementing setItem and read back by getItem.
   */
  protected ExerciseCosplayChooseItem mItem;

  /**
   * Receives views that mapBindings has already located, so it only stores them. The local field
   * count sizes the table of observed fields in ViewDataBinding.
   */
  protected CosplayChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cosplayChooseItemContent,
      TypeTextView exerciseSituationalDialogueItemFraction,
      RoundedImageView exerciseSituationalDialogueItemHead,
      TypeTextView exerciseSituationalDialogueItemName,
      TypeTextView exerciseSituationalDialogueLeftNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cosplayChooseItemContent = cosplayChooseItemContent;
    this.exerciseSituationalDialogueItemFraction = exerciseSituationalDialogueItemFraction;
    this.exerciseSituationalDialogueItemHead = exerciseSituationalDialogueItemHead;
    this.exerciseSituationalDialogueItemName = exerciseSituationalDialogueItemName;
    this.exerciseSituationalDialogueLeftNotice = exerciseSituationalDialogueLeftNotice;
  }

  /**
   * Abstract so the implementation can mark its dirty flags and schedule a rebind when the item
   * changes.
   */
  public abstract void setItem(ExerciseCosplayChooseItem item);

  public ExerciseCosplayChooseItem getItem() {
    return mItem;
  }

  public static CosplayChooseItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CosplayChooseItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates R.layout.cosplay_choose_item and returns the binding that inflateInternal creates
    // for it.
    return ViewDataBinding.<CosplayChooseItemBinding>inflateInternal(inflater, R.layout.cosplay_choose_item, root, attachToRoot, bindingComponent);
  }

  public static CosplayChooseItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CosplayChooseItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and no attaching, so the row gets no layout parameters from a
    // container.
    return ViewDataBinding.<CosplayChooseItemBinding>inflateInternal(inflater, R.layout.cosplay_choose_item, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static CosplayChooseItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CosplayChooseItemBinding bind(View view,
      Object bindingComponent) {
    // Binds against the cosplay_choose_item layout id and casts the result to this type.
    return (CosplayChooseItemBinding)bind(bindingComponent, view, R.layout.cosplay_choose_item);
  }
}
