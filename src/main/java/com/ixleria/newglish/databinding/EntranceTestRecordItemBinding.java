/*
 * Abstract holder for the record item layout that keeps its four views (a group, an icon and two
 * TypeTextViews) and the current EntranceTestRecordItem, with setItem left abstract. All static
 * factories end in ViewDataBinding.inflateInternal or bind with the entrance_test_record_item
 * layout id; the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.viewmodel.item.EntranceTestRecordItem;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class EntranceTestRecordItemBinding extends ViewDataBinding {
  public final ConstraintLayout entranceTestRecordItemGroup;

  public final ImageView entranceTestRecordItemIcon;

  public final TypeTextView entranceTestRecordItemLevel;

  public final TypeTextView entranceTestRecordItemTime;

  /**
   * Written by the concrete setItem; getItem returns null until an item has been set.
   */
  protected EntranceTestRecordItem mItem;

  protected EntranceTestRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout entranceTestRecordItemGroup, ImageView entranceTestRecordItemIcon,
      TypeTextView entranceTestRecordItemLevel, TypeTextView entranceTestRecordItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entranceTestRecordItemGroup = entranceTestRecordItemGroup;
    this.entranceTestRecordItemIcon = entranceTestRecordItemIcon;
    this.entranceTestRecordItemLevel = entranceTestRecordItemLevel;
    this.entranceTestRecordItemTime = entranceTestRecordItemTime;
  }

  public abstract void setItem(EntranceTestRecordItem item);

  public EntranceTestRecordItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  public static EntranceTestRecordItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntranceTestRecordItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (EntranceTestRecordItemBinding)ViewDataBinding.inflateInternal(inflater, com.ixleria.newglish.R.layout.entrance_test_record_item, root, attachToRoot, component);
  }

  public static EntranceTestRecordItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntranceTestRecordItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return (EntranceTestRecordItemBinding)ViewDataBinding.inflateInternal(inflater, com.ixleria.newglish.R.layout.entrance_test_record_item, null, false, component);
  }

  public static EntranceTestRecordItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntranceTestRecordItemBinding bind(View view,
      Object component) {
    // The view must be the root of an entrance_test_record_item layout; the cast fails if the
    // layout maps to another binding type.
    return (EntranceTestRecordItemBinding)bind(component, view, com.ixleria.newglish.R.layout.entrance_test_record_item);
  }
}
