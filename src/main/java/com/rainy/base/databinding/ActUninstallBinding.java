/*
 * Base binding for the act_uninstall layout. It holds the two text views found by id and the bound
 * AboutVM in mVm. setVm is abstract so the subclass can mark its dirty bits and request a rebind,
 * while getVm only returns mVm.
 */
package com.rainy.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.base.view.vm.AboutVM;

/** Binding for R.layout.act_uninstall. */
public abstract class ActUninstallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvUninstall;

  @Bindable
  public AboutVM mVm;

  public ActUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCancel, AppCompatTextView tvUninstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvUninstall = tvUninstall;
  }

  public abstract void setVm(@Nullable AboutVM vm);

  @Nullable
  public AboutVM getVm() {
    return mVm;
  }
}
