/*
 * Declares the binding for the review_report_difficult_words_item layout. It holds three views
 * passed in by a subclass constructor, plus the current ReviewReportDiffcultWordsItem. Its static
 * methods create a binding either by inflating that layout or by binding a view already inflated
 * from it. Setting the item is left to the subclass, while getItem reads mItem.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.item.ReviewReportDiffcultWordsItem;
import com.ixleria.newglish.widget.AnimationGroup;

import androidx.databinding.DataBindingUtil;

public abstract class ReviewReportDifficultWordsItemBinding extends ViewDataBinding {
  public final ConstraintLayout reviewReportDiffcultWordsFirstGroups;

  public final ImageView reviewReportDiffcultWordsFirstPlay;

  public final AnimationGroup reviewReportDiffcultWordsFirstPlayGroups;

  /**
   * Holds the item last stored by a subclass's setItem. getItem returns it, and it is null before
   * the first call.
   */
  protected ReviewReportDiffcultWordsItem mItem;

  protected ReviewReportDifficultWordsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout reviewReportDiffcultWordsFirstGroups,
      ImageView reviewReportDiffcultWordsFirstPlay,
      AnimationGroup reviewReportDiffcultWordsFirstPlayGroups) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewReportDiffcultWordsFirstGroups = reviewReportDiffcultWordsFirstGroups;
    this.reviewReportDiffcultWordsFirstPlay = reviewReportDiffcultWordsFirstPlay;
    this.reviewReportDiffcultWordsFirstPlayGroups = reviewReportDiffcultWordsFirstPlayGroups;
  }

  public abstract void setItem(ReviewReportDiffcultWordsItem item);

  public ReviewReportDiffcultWordsItem getItem() {
    return mItem;
  }

  /**
   * Passes on the default DataBindingComponent from DataBindingUtil. attachToRoot decides whether
   * the inflated row is added to root or root only supplies layout parameters.
   */
  public static ReviewReportDifficultWordsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewReportDifficultWordsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReviewReportDifficultWordsItemBinding>inflateInternal(inflater, R.layout.review_report_difficult_words_item, root, attachToRoot, component);
  }

  public static ReviewReportDifficultWordsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewReportDifficultWordsItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ReviewReportDifficultWordsItemBinding>inflateInternal(inflater, R.layout.review_report_difficult_words_item, null, false, component);
  }

  public static ReviewReportDifficultWordsItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewReportDifficultWordsItemBinding bind(View view,
      Object component) {
    // Expects a view inflated from review_report_difficult_words_item. The cast assumes the
    // binding found for that layout has this type.
    return (ReviewReportDifficultWordsItemBinding)bind(component, view, R.layout.review_report_difficult_words_item);
  }
}
