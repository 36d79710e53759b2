/*
 * Abstract binding for the cource item layout. It holds the image and level text views and three
 * bound variables: a click listener, a LevelListObject and a level string. Each variable has a
 * getter here and an abstract setter, so the implementation can mark its dirty flags on change.
 * The static inflate and bind overloads all use R.layout.cource_item_layout, and those without a
 * component argument supply DataBindingUtil's default component.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.LevelListObject;
import com.ixleria.newglish.inteface.BaseOnClickListener;

import androidx.databinding.DataBindingUtil;

public abstract class CourceItemLayoutBinding extends ViewDataBinding {
  public final ImageView courceItemImage;

  public final TextView courceItemLevel;

  /**
   * Returned by getClick and written only through the abstract setClick.
   */
  protected BaseOnClickListener mClick;

  /**
   * The level list entry for this row, returned by getItemData.
   */
  protected LevelListObject mItemData;

  /**
   * The level text bound into the row, returned by getLevelValue.
   */
  protected String mLevelValue;

  /**
   * Stores views already located by mapBindings. The local field count sizes ViewDataBinding's
   * table of observed fields.
   */
  protected CourceItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courceItemImage, TextView courceItemLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courceItemImage = courceItemImage;
    this.courceItemLevel = courceItemLevel;
  }

  public abstract void setClick(BaseOnClickListener click);

  public BaseOnClickListener getClick() {
    return mClick;
  }

  public abstract void setItemData(LevelListObject itemData);

  public LevelListObject getItemData() {
    return mItemData;
  }

  public abstract void setLevelValue(String levelValue);

  public String getLevelValue() {
    return mLevelValue;
  }

  public static CourceItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CourceItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates R.layout.cource_item_layout and returns the binding that inflateInternal builds for
    // it.
    return ViewDataBinding.<CourceItemLayoutBinding>inflateInternal(inflater, R.layout.cource_item_layout, root, attachToRoot, bindingComponent);
  }

  public static CourceItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CourceItemLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and no attaching, so no layout parameters come from a container.
    return ViewDataBinding.<CourceItemLayoutBinding>inflateInternal(inflater, R.layout.cource_item_layout, null, false, bindingComponent);
  }

  public static CourceItemLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CourceItemLayoutBinding bind(View view, Object bindingComponent) {
    // Binds an already inflated view against the cource_item_layout id and casts the result to
    // this type.
    return (CourceItemLayoutBinding)bind(bindingComponent, view, R.layout.cource_item_layout);
  }
}
