/*
 * Declares the binding for the fg_change_txt layout. It exposes five located views as final fields
 * and holds three bindable variables that the layout reads: speakerVm, speakUtil and changeTxtVm.
 * The static inflate overloads load the layout, and the bind overloads attach to a view that was
 * already inflated; the overloads without a component argument pass DataBindingUtil's default
 * component. The setters are abstract, so the subclass stores the value and schedules a rebind,
 * while the getters here return the stored fields directly.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;
import com.tordatix.coin.utils.SpeakUtil;
import com.tordatix.coin.vm.ChangeTxtVM;
import com.tordatix.coin.vm.RySpeakerVM;
import com.tordatix.ui.view.ActionBar;

public abstract class FgChangeTxtBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final LinearLayoutCompat saveLayout;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar voiceSeekBar;

  /**
   * Read back by getSpeakerVm; it is written only through the abstract setter, so observers are
   * notified of the change.
   */
  @Bindable
  public RySpeakerVM speakerVm;

  @Bindable
  public SpeakUtil speakUtil;

  @Bindable
  public ChangeTxtVM changeTxtVm;

  /**
   * _localFieldCount tells the base class how many observed-value slots the subclass will
   * register; the views passed in are already located in the inflated hierarchy.
   */
  public FgChangeTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, LinearLayoutCompat saveLayout, LinearLayoutCompat shareLayout,
      RecyclerView recyclerView, AppCompatSeekBar voiceSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.saveLayout = saveLayout;
    this.shareLayout = shareLayout;
    this.recyclerView = recyclerView;
    this.voiceSeekBar = voiceSeekBar;
  }

  public abstract void setSpeakerVm(@Nullable RySpeakerVM speakerVm);

  @Nullable
  public RySpeakerVM getSpeakerVm() {
    return speakerVm;
  }

  public abstract void setSpeakUtil(@Nullable SpeakUtil speakUtil);

  @Nullable
  public SpeakUtil getSpeakUtil() {
    return speakUtil;
  }

  public abstract void setChangeTxtVm(@Nullable ChangeTxtVM changeTxtVm);

  @Nullable
  public ChangeTxtVM getChangeTxtVm() {
    return changeTxtVm;
  }

  @NonNull
  public static FgChangeTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so a component installed through DataBindingUtil also
    // applies to this shortest form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgChangeTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgChangeTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_change_txt, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FgChangeTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_change_txt, parent, attachToParent, bindingComponent);
  }

  public static FgChangeTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgChangeTxtBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from fg_change_txt; for any other layout the
    // library returns a different binding type.
    return (FgChangeTxtBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fg_change_txt);
  }
}
