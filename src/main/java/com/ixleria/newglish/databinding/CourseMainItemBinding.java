/*
 * Declares the view holder for one course-main list cell: it exposes the cell's image and
 * animation-group views and stores the CourseMainItem the cell shows. A subclass decides through
 * setItem how that item reaches the views. The static inflate and bind methods create or attach a
 * binding for the course_main_item layout, and the shorter forms delegate to the longer ones using
 * the default data binding component.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.item.CourseMainItem;
import com.ixleria.newglish.widget.AnimationGroup;

import androidx.databinding.DataBindingUtil;

public abstract class CourseMainItemBinding extends ViewDataBinding {
  protected CourseMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseMainItemImage, AnimationGroup courseMainItemImageGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseMainItemImage = courseMainItemImage;
    this.courseMainItemImageGroup = courseMainItemImageGroup;
  }

  /**
   * Holds the last item passed to setItem; getItem returns it, and it is null until one is set.
   */
  protected CourseMainItem mItem;

  public final ImageView courseMainItemImage;

  public final AnimationGroup courseMainItemImageGroup;

  public abstract void setItem(CourseMainItem item);

  public CourseMainItem getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  public static CourseMainItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseMainItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_main_item, root, attachToRoot, component);
  }

  public static CourseMainItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseMainItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_main_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from course_main_item instead of inflating a new one.
   */
  public static CourseMainItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseMainItemBinding bind(View view, Object component) {
    return (CourseMainItemBinding)bind(component, view, R.layout.course_main_item);
  }
}
