package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.ChangeVoiceVM;
import com.tordatix.ui.view.ActionBar;

/**
 * Binding for R.layout.act_change_voice: the speech-to-text screen. The view fields are the views
 * ChangeVoiceAct drives; vm feeds the recognised text and the clear action.
 */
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

  @NonNull
  public static ActChangeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActChangeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActChangeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActChangeVoiceBinding>inflateInternal(inflater, R.layout.act_change_voice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActChangeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActChangeVoiceBinding>inflateInternal(inflater, R.layout.act_change_voice, null, false, component);
  }

  /**
   * The view must be a root inflated from act_change_voice.
   */
  public static ActChangeVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActChangeVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActChangeVoiceBinding)bind(component, view, R.layout.act_change_voice);
  }
}
