/*
 * Gives typed access to layout item_speaker_access: the single image view ivAccess and a
 * SpeakerDTO variable whose setter a subclass implements. The static inflate and bind overloads
 * all pass R.layout.item_speaker_access to ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.dto.SpeakerDTO;

public abstract class ItemSpeakerAccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAccess;

  /**
   * Backing field for the speaker variable; getSpeaker returns it directly, while setSpeaker is
   * abstract, so the subclass decides how a new value reaches the views.
   */
  @Bindable
  public SpeakerDTO mSpeaker;

  public ItemSpeakerAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccess = ivAccess;
  }

  public abstract void setSpeaker(@Nullable SpeakerDTO speaker);

  @Nullable
  public SpeakerDTO getSpeaker() {
    return mSpeaker;
  }

  @NonNull
  public static ItemSpeakerAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpeakerAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent; the default component
    // is filled in here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpeakerAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSpeakerAccessBinding>inflateInternal(inflater, R.layout.item_speaker_access, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemSpeakerAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is never attached, and its layout params are not resolved
    // against any container.
    return ViewDataBinding.<ItemSpeakerAccessBinding>inflateInternal(inflater, R.layout.item_speaker_access, null, false, component);
  }

  public static ItemSpeakerAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpeakerAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_speaker_access, whose layout id selects
    // the binding class.
    return (ItemSpeakerAccessBinding)bind(component, view, R.layout.item_speaker_access);
  }
}
