/*
 * Abstract binding for the review_report_item_name layout that holds the title and subtitle
 * TypeTextViews and the bound ReviewReportItemName, leaving setItem to a subclass. Every inflate
 * and bind overload ends in inflateInternal or bind with R.layout.review_report_item_name, using
 * DataBindingUtil's default component when none is passed.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.item.ReviewReportItemName;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ReviewReportItemNameBinding extends ViewDataBinding {
  @NonNull
  public final TypeTextView reviewReportItemSubtitle;

  @NonNull
  public final TypeTextView reviewReportItemTitle;

  /**
   * Assigned by the subclass's setItem; it is null until an item is set.
   */
  protected ReviewReportItemName mItem;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is passed to
   * ViewDataBinding unchanged.
   */
  protected ReviewReportItemNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypeTextView reviewReportItemSubtitle, TypeTextView reviewReportItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewReportItemSubtitle = reviewReportItemSubtitle;
    this.reviewReportItemTitle = reviewReportItemTitle;
  }

  public abstract void setItem(@Nullable ReviewReportItemName item);

  @Nullable
  public ReviewReportItemName getItem() {
    return mItem;
  }

  @NonNull
  public static ReviewReportItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the four-argument overload is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewReportItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: root supplies layout params, and the view
    // is added to it only when attachToRoot is true.
    return ViewDataBinding.<ReviewReportItemNameBinding>inflateInternal(inflater, R.layout.review_report_item_name, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewReportItemNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewReportItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<ReviewReportItemNameBinding>inflateInternal(inflater, R.layout.review_report_item_name, null, false, component);
  }

  public static ReviewReportItemNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewReportItemNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view belongs to
    // review_report_item_name.
    return (ReviewReportItemNameBinding)bind(component, view, R.layout.review_report_item_name);
  }
}
