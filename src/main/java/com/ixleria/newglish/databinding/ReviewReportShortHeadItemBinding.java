/*
 * Declares the views and the item field of the short-head report layout, plus the static ways to
 * get its binding: inflating review_report_short_head_item or binding a view that already exists.
 * ReviewReportShortHeadItemBindingImpl supplies setItem, which stores the item in mItem, where
 * getItem reads it.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.item.ReviewReportShortHeadItem;
import com.ixleria.newglish.widget.TypeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ReviewReportShortHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView reviewReportShortHeadBg;

  @NonNull
  public final ImageView reviewReportShortHeadPerson;

  @NonNull
  public final View reviewReportShortHeadShadow;

  @NonNull
  public final TypeTextView reviewReportShortHeadSubtitle;

  @NonNull
  public final TypeTextView reviewReportShortHeadTitle;

  /**
   * Written by setItem and returned by getItem; null before the first call or after setItem(null).
   */
  protected ReviewReportShortHeadItem mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the views come from the
   * subclass's mapped array.
   */
  protected ReviewReportShortHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView reviewReportShortHeadBg, ImageView reviewReportShortHeadPerson,
      View reviewReportShortHeadShadow, TypeTextView reviewReportShortHeadSubtitle,
      TypeTextView reviewReportShortHeadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewReportShortHeadBg = reviewReportShortHeadBg;
    this.reviewReportShortHeadPerson = reviewReportShortHeadPerson;
    this.reviewReportShortHeadShadow = reviewReportShortHeadShadow;
    this.reviewReportShortHeadSubtitle = reviewReportShortHeadSubtitle;
    this.reviewReportShortHeadTitle = reviewReportShortHeadTitle;
  }

  public abstract void setItem(@Nullable ReviewReportShortHeadItem item);

  @Nullable
  public ReviewReportShortHeadItem getItem() {
    return mItem;
  }

  @NonNull
  public static ReviewReportShortHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewReportShortHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
    // The last argument is handed on as the binding component despite its name.
    return (ReviewReportShortHeadItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_report_short_head_item, root, attachToRoot, unused);
  }

  @NonNull
  public static ReviewReportShortHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewReportShortHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout params.
    return (ReviewReportShortHeadItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_report_short_head_item, null, false, unused);
  }

  public static ReviewReportShortHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewReportShortHeadItemBinding bind(@NonNull View view,
      @Nullable Object unused) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ReviewReportShortHeadItemBinding)bind(unused, view, R.layout.review_report_short_head_item);
  }
}
