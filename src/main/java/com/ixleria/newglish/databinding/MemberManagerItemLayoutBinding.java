/*
 * Declares the view handles and bindable variables for one member row of
 * member_manager_item_layout. The views are the memberItemChose image, a rounded head image and a
 * name text. The subclass setters store the item bean, image base URL and click listener and
 * schedule a rebind. The getters here only return those fields. Every static inflate and bind
 * method resolves through R.layout.member_manager_item_layout, and the shorter overloads use
 * DataBindingUtil's default component.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.ClassMatesItemBean;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;

public abstract class MemberManagerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView memberItemChose;

  @NonNull
  public final RoundedImageView memberItemHead;

  @NonNull
  public final TextView memberItemName;

  @Bindable
  protected ClassMatesItemBean mMemberManagerItem;

  /**
   * The subclass joins this prefix to the item's headUrl with plain string concatenation, so base
   * img/ and headUrl a.png give img/a.png, while a null prefix becomes the text null.
   */
  @Bindable
  protected String mBaseImageUrl;

  /**
   * Called when memberItemChose is clicked; it is read at click time, so it can be set after
   * binding.
   */
  @Bindable
  protected BaseOnClickListener mClickListner;

  /**
   * The subclass passes 0 as _localFieldCount because none of its variables are observed fields.
   */
  protected MemberManagerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView memberItemChose, RoundedImageView memberItemHead,
      TextView memberItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberItemChose = memberItemChose;
    this.memberItemHead = memberItemHead;
    this.memberItemName = memberItemName;
  }

  public abstract void setMemberManagerItem(@Nullable ClassMatesItemBean memberManagerItem);

  @Nullable
  public ClassMatesItemBean getMemberManagerItem() {
    return mMemberManagerItem;
  }

  public abstract void setBaseImageUrl(@Nullable String baseImageUrl);

  @Nullable
  public String getBaseImageUrl() {
    return mBaseImageUrl;
  }

  public abstract void setClickListner(@Nullable BaseOnClickListener clickListner);

  @Nullable
  public BaseOnClickListener getClickListner() {
    return mClickListner;
  }

  @NonNull
  public static MemberManagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberManagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberManagerItemLayoutBinding>inflateInternal(inflater, R.layout.member_manager_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller adds it to a container.
   */
  @NonNull
  public static MemberManagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberManagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberManagerItemLayoutBinding>inflateInternal(inflater, R.layout.member_manager_item_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from member_manager_item_layout, using the default component.
   */
  public static MemberManagerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberManagerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemberManagerItemLayoutBinding)bind(component, view, R.layout.member_manager_item_layout);
  }
}
