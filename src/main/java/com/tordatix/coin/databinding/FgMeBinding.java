/*
 * Gives typed access to the views and view-model variables of layout fg_me, so callers can reach
 * them without looking views up by id. The four view fields are fixed at construction from the
 * inflated tree. commonUserVM and meVM are set through abstract setters, which a subclass
 * implements to mark bindings dirty. Every static inflate or bind overload passes R.layout.fg_me
 * to ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.coin.R;
import com.tordatix.coin.vm.MeVM;

public abstract class FgMeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final AppCompatImageView ivLogin;

  @NonNull
  public final ConstraintLayout llUser;

  @NonNull
  public final AppCompatImageView ivUserHead;

  @Bindable
  public CommonUserVM commonUserVM;

  @Bindable
  public MeVM meVM;

  /**
   * _localFieldCount is the number of observable slots the subclass will track; the view arguments
   * come from the subclass's mapped binding array.
   */
  public FgMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, AppCompatImageView ivLogin, ConstraintLayout llUser,
      AppCompatImageView ivUserHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivLogin = ivLogin;
    this.llUser = llUser;
    this.ivUserHead = ivUserHead;
  }

  public abstract void setCommonUserVM(@Nullable CommonUserVM commonUserVM);

  /**
   * Returns the field as last set; reading it does not start a binding pass.
   */
  @Nullable
  public CommonUserVM getCommonUserVM() {
    return commonUserVM;
  }

  public abstract void setMeVM(@Nullable MeVM meVM);

  @Nullable
  public MeVM getMeVM() {
    return meVM;
  }

  @NonNull
  public static FgMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent; the default component
    // is filled in here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FgMeBinding>inflateInternal(inflater, R.layout.fg_me, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FgMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root is never attached, and its layout params are not resolved
    // against any container.
    return ViewDataBinding.<FgMeBinding>inflateInternal(inflater, R.layout.fg_me, null, false, component);
  }

  public static FgMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgMeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the fg_me layout id to pick the binding class; the cast holds
    // only for a view inflated from that layout.
    return (FgMeBinding)bind(component, view, R.layout.fg_me);
  }
}
