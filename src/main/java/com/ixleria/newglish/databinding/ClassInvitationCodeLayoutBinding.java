/*
 * Exposes the views of the class invitation code layout as public final fields and holds two
 * binding variables, a click listener and a ClassInvitaionViewModel, whose setters a subclass
 * implements. Callers get an instance either from the static inflate methods, which inflate
 * R.layout.class_invitation_code_layout, or from bind, which wraps a view that is already
 * inflated. Both routes go through ViewDataBinding, using either a component the caller passes or
 * DataBindingUtil's default one. The included title bar is held as its own TopbarviewBinding and
 * registered as a contained binding of this one.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.viewmodel.classmanage.ClassInvitaionViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class ClassInvitationCodeLayoutBinding extends ViewDataBinding {
  public final Guideline baseLine;

  /**
   * Binding of the included top bar layout, kept as a nested binding rather than as a plain view.
   */
  public final TopbarviewBinding baseTitle;

  public final TextView classInvitationSubtile;

  public final TextView classInvitationTitle;

  public final TextView invitationCode;

  public final TextView shareCodeBtn;

  /**
   * Protected so the subclass setter can store the listener; getClick reads it back unchanged.
   */
  protected BaseOnClickListener mClick;

  protected ClassInvitaionViewModel mClassInvitation;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields this binding tracks; the views
   * arrive already located in the inflated tree.
   */
  protected ClassInvitationCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline baseLine, TopbarviewBinding baseTitle, TextView classInvitationSubtile,
      TextView classInvitationTitle, TextView invitationCode, TextView shareCodeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLine = baseLine;
    this.baseTitle = baseTitle;
    // Registers the included binding with this one, so that its rebind requests run through this
    // binding instead of on their own.
    setContainedBinding(this.baseTitle);
    this.classInvitationSubtile = classInvitationSubtile;
    this.classInvitationTitle = classInvitationTitle;
    this.invitationCode = invitationCode;
    this.shareCodeBtn = shareCodeBtn;
  }

  /**
   * The subclass stores the listener in mClick and decides whether a rebind is needed.
   */
  public abstract void setClick(BaseOnClickListener click);

  public BaseOnClickListener getClick() {
    return mClick;
  }

  public abstract void setClassInvitation(ClassInvitaionViewModel classInvitation);

  public ClassInvitaionViewModel getClassInvitation() {
    return mClassInvitation;
  }

  /**
   * Uses the default component; root supplies layout params, and attachToRoot decides whether the
   * new view is added to it.
   */
  public static ClassInvitationCodeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassInvitationCodeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id fixes which XML is inflated; the result is cast to this binding type.
    return ViewDataBinding.<ClassInvitationCodeLayoutBinding>inflateInternal(inflater, R.layout.class_invitation_code_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and has no parent layout params.
   */
  public static ClassInvitationCodeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassInvitationCodeLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ClassInvitationCodeLayoutBinding>inflateInternal(inflater, R.layout.class_invitation_code_layout, null, false, component);
  }

  /**
   * The view passed in must be the root of class_invitation_code_layout.
   */
  public static ClassInvitationCodeLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassInvitationCodeLayoutBinding bind(View view,
      Object component) {
    // bind returns a general ViewDataBinding for the layout id, so the cast narrows it to this
    // type.
    return (ClassInvitationCodeLayoutBinding)bind(component, view, R.layout.class_invitation_code_layout);
  }
}
