/*
 * Typed view holder for the unit_list_lession_item layout, exposing the lessionName text view and
 * the lessionNextImage image view. It carries three bound variables: a spacer string, a
 * UnitListSectionNew lesson and a click listener. The implementation's setters mark parts of the
 * item for refresh, and the getters return the stored values. Static inflate and bind create or
 * attach a binding for that layout, with the shorter overloads supplying DataBindingUtil's default
 * component.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.UnitListSectionNew;
import com.ixleria.newglish.inteface.BaseOnClickListener;

import androidx.databinding.DataBindingUtil;

public abstract class UnitListLessionItemBinding extends ViewDataBinding {
  public final TextView lessionName;

  public final ImageView lessionNextImage;

  /**
   * Text placed between the label and the section number; null before setSpaceStr is called.
   */
  protected String mSpaceStr;

  protected UnitListSectionNew mLession;

  /**
   * The implementation reads this at click time rather than at bind time, so replacing it takes
   * effect on the next click.
   */
  protected BaseOnClickListener mClick;

  protected UnitListLessionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lessionName, ImageView lessionNextImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessionName = lessionName;
    this.lessionNextImage = lessionNextImage;
  }

  public abstract void setSpaceStr(String spaceStr);

  public String getSpaceStr() {
    return mSpaceStr;
  }

  public abstract void setLession(UnitListSectionNew lession);

  public UnitListSectionNew getLession() {
    return mLession;
  }

  public abstract void setClick(BaseOnClickListener click);

  public BaseOnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  public static UnitListLessionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitListLessionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<UnitListLessionItemBinding>inflateInternal(inflater, R.layout.unit_list_lession_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  public static UnitListLessionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitListLessionItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<UnitListLessionItemBinding>inflateInternal(inflater, R.layout.unit_list_lession_item, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static UnitListLessionItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitListLessionItemBinding bind(View view, Object component) {
    return (UnitListLessionItemBinding) bind(component, view, R.layout.unit_list_lession_item);
  }
}
