/*
 * Typed holder for view_level_cource_item_layout: a card, a nested RecyclerView and two text
 * views, plus one bound UnitListObject kept in mViewLevelCource. The implementation's setter
 * records the model and schedules a rebind, and getViewLevelCource returns whatever was last set,
 * or null. Static inflate and bind create or attach a binding for that layout, with the short
 * overloads supplying DataBindingUtil's default component.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.UnitListObject;

import androidx.databinding.DataBindingUtil;

public abstract class ViewLevelCourceItemLayoutBinding extends ViewDataBinding {
  public final CardView lessionCard;

  /**
   * A list nested inside this item; nothing in the binding fills it.
   */
  public final RecyclerView lessionContent;

  /**
   * The implementation writes the model's unit name into this view.
   */
  public final TextView unitLevel;

  /**
   * Not written by the binding; it is only found by id.
   */
  public final TextView unitName;

  protected UnitListObject mViewLevelCource;

  protected ViewLevelCourceItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView lessionCard, RecyclerView lessionContent, TextView unitLevel,
      TextView unitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessionCard = lessionCard;
    this.lessionContent = lessionContent;
    this.unitLevel = unitLevel;
    this.unitName = unitName;
  }

  public abstract void setViewLevelCource(UnitListObject viewLevelCource);

  public UnitListObject getViewLevelCource() {
    return mViewLevelCource;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view.
   */
  public static ViewLevelCourceItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLevelCourceItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewLevelCourceItemLayoutBinding>inflateInternal(inflater, R.layout.view_level_cource_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static ViewLevelCourceItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLevelCourceItemLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewLevelCourceItemLayoutBinding>inflateInternal(inflater, R.layout.view_level_cource_item_layout, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ViewLevelCourceItemLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLevelCourceItemLayoutBinding bind(View view,
      Object component) {
    return (ViewLevelCourceItemLayoutBinding) bind(component, view, R.layout.view_level_cource_item_layout);
  }
}
