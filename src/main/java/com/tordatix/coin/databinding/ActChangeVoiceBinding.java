/*
 * Base binding for the act_change_voice layout. It keeps the action bar, the ad container, two
 * frame layouts, the start image view and the bound ChangeVoiceVM. The subclass passes these views
 * in through the constructor and implements setVm to mark its dirty bits, while getVm returns mVm.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.vm.ChangeVoiceVM;
import com.tordatix.ui.view.ActionBar;

/** Binding for R.layout.act_change_voice. */
public abstract class ActChangeVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final FrameLayout adNative;

  @NonNull
  public final FrameLayout flEnd;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final AppCompatImageView ivStart;

  @Bindable
  public ChangeVoiceVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already cast from its bindings array.
   */
  public ActChangeVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, FrameLayout adNative, FrameLayout flEnd, FrameLayout flStart,
      AppCompatImageView ivStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.adNative = adNative;
    this.flEnd = flEnd;
    this.flStart = flStart;
    this.ivStart = ivStart;
  }

  public abstract void setVm(@Nullable ChangeVoiceVM vm);

  @Nullable
  public ChangeVoiceVM getVm() {
    return mVm;
  }
}
