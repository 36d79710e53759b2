/*
 * Declares the binding for the course main page layout. It exposes the page's card, list, progress
 * bar, punch sections, title texts, unpunch image and an included navigation title binding, and it
 * holds the page view model variable. A subclass implements setCourseMain to push model values
 * into these views. The static inflate and bind methods create or wrap a binding for
 * course_main_page_fragment, and they use the default data binding component when none is given.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.CourseMainPageFragmentVM;
import com.ixleria.newglish.widget.AnimationGroup;
import com.ixleria.newglish.widget.StraightProgressView;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class CourseMainPageFragmentBinding extends ViewDataBinding {
  protected CourseMainPageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView courseMainContent, RecyclerView courseMainList,
      StraightProgressView courseMainProgress, RelativeLayout courseMainPunchAll,
      AnimationGroup courseMainPunchContent, TypeTextView courseMainSubtitleText,
      NavigationTitleBinding courseMainTitle, TypeTextView courseMainTitleText,
      AnimationGroup courseMainUnpunchContent, ImageView courseMainUnpunchImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseMainContent = courseMainContent;
    this.courseMainList = courseMainList;
    this.courseMainProgress = courseMainProgress;
    this.courseMainPunchAll = courseMainPunchAll;
    this.courseMainPunchContent = courseMainPunchContent;
    this.courseMainSubtitleText = courseMainSubtitleText;
    this.courseMainTitle = courseMainTitle;
    // Registering the included title binding as contained ties it to this binding, so its pending
    // bindings run when this one executes.
    setContainedBinding(this.courseMainTitle);
    this.courseMainTitleText = courseMainTitleText;
    this.courseMainUnpunchContent = courseMainUnpunchContent;
    this.courseMainUnpunchImage = courseMainUnpunchImage;
  }

  /**
   * Holds the page view model last passed to setCourseMain, and it is null until one is set.
   */
  protected CourseMainPageFragmentVM mCourseMain;

  public final CardView courseMainContent;

  public final RecyclerView courseMainList;

  public final StraightProgressView courseMainProgress;

  public final RelativeLayout courseMainPunchAll;

  public final AnimationGroup courseMainPunchContent;

  public final TypeTextView courseMainSubtitleText;

  /**
   * This field is a nested binding rather than a view, because the title comes from an included
   * layout.
   */
  public final NavigationTitleBinding courseMainTitle;

  public final TypeTextView courseMainTitleText;

  public final AnimationGroup courseMainUnpunchContent;

  public final ImageView courseMainUnpunchImage;

  public abstract void setCourseMain(CourseMainPageFragmentVM courseMain);

  public CourseMainPageFragmentVM getCourseMain() {
    return mCourseMain;
  }

  public static CourseMainPageFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseMainPageFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates course_main_page_fragment and returns the binding typed for that layout, using the
    // given component for its binding adapters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_main_page_fragment, root, attachToRoot, component);
  }

  public static CourseMainPageFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseMainPageFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_main_page_fragment, null, false, component);
  }

  public static CourseMainPageFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseMainPageFragmentBinding bind(View view, Object component) {
    return (CourseMainPageFragmentBinding)bind(component, view, R.layout.course_main_page_fragment);
  }
}
