/*
 * Exposes the views of one class list row as public final fields: a rounded head image, name,
 * status, level and time labels and a divider. It also holds five binding variables: the row bean,
 * a click listener, a base image URL, a time-limit string and a level string. A subclass
 * implements the setters, and the getters here return the protected fields that those setters
 * write. Instances come from the static inflate methods for R.layout.class_list_item_layout, or
 * from bind on a view that is already inflated. Both use the default component unless a deprecated
 * overload passes one.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.ClassListItemBean;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ClassListItemLayoutBinding extends ViewDataBinding {
  /**
   * A RoundedImageView, so the head image appears with rounded corners rather than as a plain
   * ImageView.
   */
  public final RoundedImageView classItemHead;

  public final TextView classItemLevelName;

  public final TextView classItemLevelValue;

  public final TextView classItemName;

  public final TextView classItemStatus;

  public final TextView classItemTimeName;

  public final TextView classItemTimeValue;

  /**
   * Typed as plain View; callers can use only View methods on it without a cast.
   */
  public final View dividingLine;

  /**
   * The row bean; the subclass reads its class name, url and type to fill the name, head image and
   * status.
   */
  protected ClassListItemBean mItemDatas;

  /**
   * Listener for clicks on the whole row; the subclass stores it here.
   */
  protected BaseOnClickListener mClick;

  /**
   * Prefix that is joined directly in front of the bean's url to form the head image address.
   */
  protected String mBaseImageUrl;

  /**
   * Text for the time value label, used exactly as given.
   */
  protected String mTimeLimit;

  /**
   * Text for the level value label, used exactly as given.
   */
  protected String mLevelValue;

  /**
   * Stores the views in parameter order; _localFieldCount is the number of observed fields that
   * the subclass tracks.
   */
  protected ClassListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView classItemHead, TextView classItemLevelName, TextView classItemLevelValue,
      TextView classItemName, TextView classItemStatus, TextView classItemTimeName,
      TextView classItemTimeValue, View dividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classItemHead = classItemHead;
    this.classItemLevelName = classItemLevelName;
    this.classItemLevelValue = classItemLevelValue;
    this.classItemName = classItemName;
    this.classItemStatus = classItemStatus;
    this.classItemTimeName = classItemTimeName;
    this.classItemTimeValue = classItemTimeValue;
    this.dividingLine = dividingLine;
  }

  /**
   * The subclass stores the bean and marks the views that depend on it for rebinding.
   */
  public abstract void setItemDatas(ClassListItemBean itemDatas);

  public ClassListItemBean getItemDatas() {
    return mItemDatas;
  }

  public abstract void setClick(BaseOnClickListener click);

  public BaseOnClickListener getClick() {
    return mClick;
  }

  /**
   * The subclass stores the prefix; the image view is refreshed when either this value or the bean
   * changes.
   */
  public abstract void setBaseImageUrl(String baseImageUrl);

  public String getBaseImageUrl() {
    return mBaseImageUrl;
  }

  public abstract void setTimeLimit(String timeLimit);

  public String getTimeLimit() {
    return mTimeLimit;
  }

  public abstract void setLevelValue(String levelValue);

  public String getLevelValue() {
    return mLevelValue;
  }

  /**
   * Uses the default component; the parent supplies layout params, and attachToRoot decides
   * whether the row is added to it.
   */
  public static ClassListItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassListItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id fixes the inflated XML; the result is typed as this binding.
    return ViewDataBinding.<ClassListItemLayoutBinding>inflateInternal(inflater, R.layout.class_list_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are not resolved
   * against any parent.
   */
  public static ClassListItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassListItemLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ClassListItemLayoutBinding>inflateInternal(inflater, R.layout.class_list_item_layout, null, false, component);
  }

  /**
   * The view passed in must be the root of class_list_item_layout, otherwise the binding cannot be
   * created for it.
   */
  public static ClassListItemLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassListItemLayoutBinding bind(View view, Object component) {
    // Narrows the general binding returned for the layout id to this type.
    return (ClassListItemLayoutBinding)bind(component, view, R.layout.class_list_item_layout);
  }
}
