/*
 * Abstract binding for the review_report_long_head layout. It holds final references to ten header
 * views (two CardViews, two Guidelines, title and subtitle TypeTextViews, a RoundedImageView, a
 * ConstraintLayout, an ImageView and a plain View) plus the bound ReviewReportLongHeadItem, and it
 * leaves setItem to a subclass. The static inflate and bind overloads all end by passing
 * R.layout.review_report_long_head to the base class, using DataBindingUtil's default component
 * when none is given.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.item.ReviewReportLongHeadItem;
import com.ixleria.newglish.widget.TypeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ReviewReportLongHeadBinding extends ViewDataBinding {
  @NonNull
  public final CardView reviewReportHeadHistogramGroups;

  @NonNull
  public final Guideline reviewReportHeadHistogramGroupsGuideline;

  @NonNull
  public final TypeTextView reviewReportHeadSubtitle;

  @NonNull
  public final TypeTextView reviewReportHeadTitle;

  @NonNull
  public final RoundedImageView reviewReportLongHeadBg;

  @NonNull
  public final CardView reviewReportLongHeadBgCard;

  @NonNull
  public final Guideline reviewReportLongHeadBgCardGuideline;

  @NonNull
  public final ConstraintLayout reviewReportLongHeadBgContent;

  @NonNull
  public final ImageView reviewReportShortHeadPerson;

  /**
   * Typed as plain View, so callers need a cast for any subtype method.
   */
  @NonNull
  public final View reviewReportShortHeadView;

  /**
   * Written by the subclass's setItem; getItem returns null before that.
   */
  protected ReviewReportLongHeadItem mItem;

  /**
   * Several parameters share a type (two CardViews, two Guidelines, two TypeTextViews), so
   * swapping them at a call site would still compile but bind the wrong views. Arguments must
   * follow this signature's order.
   */
  protected ReviewReportLongHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView reviewReportHeadHistogramGroups,
      Guideline reviewReportHeadHistogramGroupsGuideline, TypeTextView reviewReportHeadSubtitle,
      TypeTextView reviewReportHeadTitle, RoundedImageView reviewReportLongHeadBg,
      CardView reviewReportLongHeadBgCard, Guideline reviewReportLongHeadBgCardGuideline,
      ConstraintLayout reviewReportLongHeadBgContent, ImageView reviewReportShortHeadPerson,
      View reviewReportShortHeadView) {
    // _localFieldCount goes to ViewDataBinding unchanged and sets how many observed fields the
    // subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewReportHeadHistogramGroups = reviewReportHeadHistogramGroups;
    this.reviewReportHeadHistogramGroupsGuideline = reviewReportHeadHistogramGroupsGuideline;
    this.reviewReportHeadSubtitle = reviewReportHeadSubtitle;
    this.reviewReportHeadTitle = reviewReportHeadTitle;
    this.reviewReportLongHeadBg = reviewReportLongHeadBg;
    this.reviewReportLongHeadBgCard = reviewReportLongHeadBgCard;
    this.reviewReportLongHeadBgCardGuideline = reviewReportLongHeadBgCardGuideline;
    this.reviewReportLongHeadBgContent = reviewReportLongHeadBgContent;
    this.reviewReportShortHeadPerson = reviewReportShortHeadPerson;
    this.reviewReportShortHeadView = reviewReportShortHeadView;
  }

  public abstract void setItem(@Nullable ReviewReportLongHeadItem item);

  @Nullable
  public ReviewReportLongHeadItem getItem() {
    return mItem;
  }

  @NonNull
  public static ReviewReportLongHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; passing a component directly is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewReportLongHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the view
    // itself.
    return ViewDataBinding.<ReviewReportLongHeadBinding>inflateInternal(inflater, R.layout.review_report_long_head, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewReportLongHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewReportLongHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied and the view is not attached.
    return ViewDataBinding.<ReviewReportLongHeadBinding>inflateInternal(inflater, R.layout.review_report_long_head, null, false, component);
  }

  /**
   * Meant for a view already inflated from review_report_long_head.
   */
  public static ReviewReportLongHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewReportLongHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ReviewReportLongHeadBinding)bind(component, view, R.layout.review_report_long_head);
  }
}
