/*
 * Declares typed handles for nine views of the member_manage_page layout and two bindable
 * variables: a MembaerManageViewModel and a BaseOnClickListener. A subclass implements the
 * abstract setters, which write mMemberManageVM and mClick; the getters here only read those
 * fields back. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.member_manage_page. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.viewmodel.classmanage.MembaerManageViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class MemberManagePageBinding extends ViewDataBinding {
  @NonNull
  public final TextView allowedSwitchText;

  @NonNull
  public final CardView memberAddDeleteBtn;

  @NonNull
  public final TextView memberChoseAll;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final CardView memberManageContentCard;

  @NonNull
  public final CardView memberManageTitleCard;

  @NonNull
  public final Switch memberOpenSwitch;

  @NonNull
  public final CardView memberTitleCard;

  @NonNull
  public final TextView memberTitleText;

  /**
   * The subclass setter writes this field and schedules a rebind; getMemberManageVM just returns
   * it, so it is null until a model is set.
   */
  @Bindable
  protected MembaerManageViewModel mMemberManageVM;

  @Bindable
  protected BaseOnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * MemberManagePageBindingImpl passes 2. Each view argument is stored as is in the final field of
   * the same name.
   */
  protected MemberManagePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allowedSwitchText, CardView memberAddDeleteBtn, TextView memberChoseAll,
      RecyclerView memberList, CardView memberManageContentCard, CardView memberManageTitleCard,
      Switch memberOpenSwitch, CardView memberTitleCard, TextView memberTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowedSwitchText = allowedSwitchText;
    this.memberAddDeleteBtn = memberAddDeleteBtn;
    this.memberChoseAll = memberChoseAll;
    this.memberList = memberList;
    this.memberManageContentCard = memberManageContentCard;
    this.memberManageTitleCard = memberManageTitleCard;
    this.memberOpenSwitch = memberOpenSwitch;
    this.memberTitleCard = memberTitleCard;
    this.memberTitleText = memberTitleText;
  }

  /**
   * Implementations store the model and request a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setMemberManageVM(@Nullable MembaerManageViewModel memberManageVM);

  @Nullable
  public MembaerManageViewModel getMemberManageVM() {
    return mMemberManageVM;
  }

  public abstract void setClick(@Nullable BaseOnClickListener click);

  @Nullable
  public BaseOnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static MemberManagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; root and attachToRoot have
   * LayoutInflater's meaning, so with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  @Deprecated
  public static MemberManagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberManagePageBinding>inflateInternal(inflater, R.layout.member_manage_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller has to add the returned root
   * view to a container itself.
   */
  @NonNull
  public static MemberManagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberManagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberManagePageBinding>inflateInternal(inflater, R.layout.member_manage_page, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from member_manage_page instead of inflating a new one,
   * using the default component.
   */
  public static MemberManagePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberManagePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding for R.layout.member_manage_page.
    return (MemberManagePageBinding)bind(component, view, R.layout.member_manage_page);
  }
}
