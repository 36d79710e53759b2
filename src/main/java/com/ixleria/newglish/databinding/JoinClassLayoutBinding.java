/*
 * Declares the binding for the join-class layout. It holds public references to the title include,
 * the button, two text views and the code input, plus two bindable variables that the generated
 * subclass turns into view updates. The static inflate and bind methods obtain the concrete
 * binding through DataBindingUtil from the join_class_layout resource.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.viewmodel.classmanage.JoinClassViewModel;
import com.ixleria.newglish.widget.verification.VerificationCodeInputView;

import androidx.databinding.DataBindingUtil;

public abstract class JoinClassLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TopbarviewBinding baseTitle;

  @NonNull
  public final TextView joinClassBtn;

  @NonNull
  public final TextView joinClassSubtitle;

  @NonNull
  public final TextView joinClassTitle;

  @NonNull
  public final VerificationCodeInputView joinClassVicvCode;

  @Bindable
  protected JoinClassViewModel mJoinClass;

  @Bindable
  protected BaseOnClickListener mClick;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected JoinClassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopbarviewBinding baseTitle, TextView joinClassBtn, TextView joinClassSubtitle,
      TextView joinClassTitle, VerificationCodeInputView joinClassVicvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    // Ties the included title binding to this one, so rebind requests from the title go through
    // this binding.
    setContainedBinding(this.baseTitle);
    this.joinClassBtn = joinClassBtn;
    this.joinClassSubtitle = joinClassSubtitle;
    this.joinClassTitle = joinClassTitle;
    this.joinClassVicvCode = joinClassVicvCode;
  }

  /**
   * Implemented in the subclass, which also marks the views dirty; getJoinClass only returns the
   * stored field.
   */
  public abstract void setJoinClass(@Nullable JoinClassViewModel joinClass);

  @Nullable
  public JoinClassViewModel getJoinClass() {
    return mJoinClass;
  }

  public abstract void setClick(@Nullable BaseOnClickListener click);

  @Nullable
  public BaseOnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the app's default binding component; the overload below takes an explicit one.
   */
  @NonNull
  public static JoinClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JoinClassLayoutBinding>inflateInternal(inflater, R.layout.join_class_layout, root, attachToRoot, component);
  }

  @NonNull
  public static JoinClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JoinClassLayoutBinding>inflateInternal(inflater, R.layout.join_class_layout, null, false, component);
  }

  /**
   * Binds to an already inflated view; the cast relies on that view coming from join_class_layout.
   */
  public static JoinClassLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinClassLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (JoinClassLayoutBinding)bind(component, view, R.layout.join_class_layout);
  }
}
