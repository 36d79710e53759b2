/*
 * Exposes every view of the class management page as a public final field and holds two binding
 * variables, a ClassManageViewModel and a click listener. The views include text labels, three
 * ClassManageCircle widgets, six guidelines, several cards, images, plain views and a rounded head
 * image. The constructor only stores the views it receives, in parameter order. Because most of
 * them are TextViews, a caller that passes them in the wrong order still compiles but wires labels
 * to the wrong fields. A subclass implements the two setters and writes the protected fields that
 * the getters return. Instances come from inflate for R.layout.class_manage_page or from bind on
 * an existing view, with the default component unless a deprecated overload passes one.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.viewmodel.classmanage.ClassManageViewModel;
import com.ixleria.newglish.widget.ClassManageCircle;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ClassManagePageBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so only TextView methods are available through this field without a
   * cast.
   */
  public final TextView button;

  /**
   * The three ClassManageCircle fields use a widget type from the app's own widget package rather
   * than a platform view.
   */
  public final ClassManageCircle classCircle1;

  public final ClassManageCircle classCircle2;

  public final ClassManageCircle classCircle3;

  /**
   * The six guidelines are ConstraintLayout helpers: they position other views and show no
   * content.
   */
  public final Guideline classCircleLine1;

  public final Guideline classCircleLine2;

  public final Guideline classCircleLine3;

  public final Guideline classCircleLine4;

  public final Guideline classCircleLine5;

  public final Guideline classCircleLine6;

  /**
   * The CardView fields are containers; the labels and images inside them have fields of their
   * own.
   */
  public final CardView classDaydataCard;

  public final TextView classDaydataText;

  public final TextView classDaydataValue;

  public final TextView classHeadImageName;

  /**
   * A RoundedImageView, so the head image appears with rounded corners.
   */
  public final RoundedImageView classHeadImageValue;

  public final CardView classInfoCard;

  public final CardView classInfoChangeCard;

  public final TextView classInfoText;

  public final CardView classInvitationCard;

  public final ImageView classInvitationImage;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  public final View classInvitationNotice;

  public final TextView classInvitationText;

  public final TextView classInvitationValue;

  public final CardView classLeaderboradCard;

  public final ImageView classLeaderboradImage;

  public final TextView classLeaderboradText;

  public final TextView classLevelName;

  public final TextView classLevelValue;

  public final TextView classNameName;

  public final TextView classNameValue;

  public final TextView classNumberName;

  public final TextView classNumberValue;

  public final TextView classTimeName;

  public final TextView classTimeValue;

  public final TextView correctRate;

  /**
   * The four itemdice fields are plain Views with no content type beyond View.
   */
  public final View itemdice1;

  public final View itemdice2;

  public final View itemdice3;

  public final View itemdice4;

  public final TextView onTimeRate;

  public final TextView punchRate;

  public final TextView teacherModifyInfo;

  /**
   * Written by the subclass's setClassManageVM; getClassManageVM returns it as stored.
   */
  protected ClassManageViewModel mClassManageVM;

  /**
   * Written by the subclass's setClick; getClick returns it as stored.
   */
  protected BaseOnClickListener mClick;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; every other parameter
   * is a view that has already been located in the inflated tree.
   */
  protected ClassManagePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, ClassManageCircle classCircle1, ClassManageCircle classCircle2,
      ClassManageCircle classCircle3, Guideline classCircleLine1, Guideline classCircleLine2,
      Guideline classCircleLine3, Guideline classCircleLine4, Guideline classCircleLine5,
      Guideline classCircleLine6, CardView classDaydataCard, TextView classDaydataText,
      TextView classDaydataValue, TextView classHeadImageName, RoundedImageView classHeadImageValue,
      CardView classInfoCard, CardView classInfoChangeCard, TextView classInfoText,
      CardView classInvitationCard, ImageView classInvitationImage, View classInvitationNotice,
      TextView classInvitationText, TextView classInvitationValue, CardView classLeaderboradCard,
      ImageView classLeaderboradImage, TextView classLeaderboradText, TextView classLevelName,
      TextView classLevelValue, TextView classNameName, TextView classNameValue,
      TextView classNumberName, TextView classNumberValue, TextView classTimeName,
      TextView classTimeValue, TextView correctRate, View itemdice1, View itemdice2,
      View itemdice3, View itemdice4, TextView onTimeRate, TextView punchRate,
      TextView teacherModifyInfo) {
    // Java requires the parent constructor to run first; everything after it is a plain assignment
    // of one view to one field.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.classCircle1 = classCircle1;
    this.classCircle2 = classCircle2;
    this.classCircle3 = classCircle3;
    this.classCircleLine1 = classCircleLine1;
    this.classCircleLine2 = classCircleLine2;
    this.classCircleLine3 = classCircleLine3;
    this.classCircleLine4 = classCircleLine4;
    this.classCircleLine5 = classCircleLine5;
    this.classCircleLine6 = classCircleLine6;
    this.classDaydataCard = classDaydataCard;
    this.classDaydataText = classDaydataText;
    this.classDaydataValue = classDaydataValue;
    this.classHeadImageName = classHeadImageName;
    this.classHeadImageValue = classHeadImageValue;
    this.classInfoCard = classInfoCard;
    this.classInfoChangeCard = classInfoChangeCard;
    this.classInfoText = classInfoText;
    this.classInvitationCard = classInvitationCard;
    this.classInvitationImage = classInvitationImage;
    this.classInvitationNotice = classInvitationNotice;
    this.classInvitationText = classInvitationText;
    this.classInvitationValue = classInvitationValue;
    this.classLeaderboradCard = classLeaderboradCard;
    this.classLeaderboradImage = classLeaderboradImage;
    this.classLeaderboradText = classLeaderboradText;
    this.classLevelName = classLevelName;
    this.classLevelValue = classLevelValue;
    this.classNameName = classNameName;
    this.classNameValue = classNameValue;
    this.classNumberName = classNumberName;
    this.classNumberValue = classNumberValue;
    this.classTimeName = classTimeName;
    this.classTimeValue = classTimeValue;
    this.correctRate = correctRate;
    this.itemdice1 = itemdice1;
    this.itemdice2 = itemdice2;
    this.itemdice3 = itemdice3;
    this.itemdice4 = itemdice4;
    this.onTimeRate = onTimeRate;
    this.punchRate = punchRate;
    this.teacherModifyInfo = teacherModifyInfo;
  }

  /**
   * The subclass decides how storing the view model affects rebinding.
   */
  public abstract void setClassManageVM(ClassManageViewModel classManageVM);

  public ClassManageViewModel getClassManageVM() {
    return mClassManageVM;
  }

  /**
   * The subclass decides how storing the listener affects rebinding.
   */
  public abstract void setClick(BaseOnClickListener click);

  public BaseOnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component; the parent supplies layout params, and attachToRoot decides
   * whether the page is added to it.
   */
  public static ClassManagePageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassManagePageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id fixes which XML is inflated, and the result is typed as this binding.
    return ViewDataBinding.<ClassManagePageBinding>inflateInternal(inflater, R.layout.class_manage_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  public static ClassManagePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassManagePageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ClassManagePageBinding>inflateInternal(inflater, R.layout.class_manage_page, null, false, component);
  }

  /**
   * The view passed in must be the root of class_manage_page.
   */
  public static ClassManagePageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassManagePageBinding bind(View view, Object component) {
    // Narrows the general binding returned for the layout id to this type.
    return (ClassManagePageBinding)bind(component, view, R.layout.class_manage_page);
  }
}
