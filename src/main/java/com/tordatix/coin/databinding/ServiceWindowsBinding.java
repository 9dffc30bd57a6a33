/*
 * Base binding for the service_windows layout. It holds final references to 24 of its views and
 * five bindable view-model variables that a subclass fills. Each variable has an abstract setter,
 * so the subclass decides how a new value marks bindings dirty and schedules a rebind, while each
 * getter just returns the stored field, which is null until set. The shorter inflate and bind
 * overloads forward DataBindingUtil's default component to overloads that call inflateInternal or
 * bind with R.layout.service_windows and cast the result to this type.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.RyItemMineVM;
import com.tordatix.coin.vm.RyItemMusicVM;
import com.tordatix.coin.vm.RyItemPageVM;
import com.tordatix.coin.vm.RySpeakerAccessVM;
import com.tordatix.coin.vm.ShareVM;

public abstract class ServiceWindowsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bubbleImage;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final LinearLayout myMusicLayout;

  @NonNull
  public final LinearLayout changeLayout;

  @NonNull
  public final LinearLayoutCompat mineLayout;

  @NonNull
  public final LinearLayoutCompat musicLayout;

  @NonNull
  public final LinearLayoutCompat changeBackLayout;

  @NonNull
  public final LinearLayoutCompat myMusicBackLayout;

  @NonNull
  public final LinearLayoutCompat pageLayout;

  @NonNull
  public final LinearLayout llRecordInfo;

  /**
   * The four RecyclerView fields are bare views; nothing in this class gives them an adapter or
   * layout manager, so the code that creates the binding must attach those before the lists can
   * show items.
   */
  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final RecyclerView mineList;

  @NonNull
  public final RecyclerView pageList;

  @NonNull
  public final RecyclerView speakerList;

  @NonNull
  public final AppCompatTextView asrText;

  @NonNull
  public final AppCompatTextView tvRecordInfo;

  @NonNull
  public final AppCompatTextView sendText;

  /**
   * reRecordText is a plain TextView, and myMusicLayout, changeLayout and llRecordInfo are plain
   * LinearLayouts, unlike their compat-typed siblings, so code treating them as compat widgets
   * will not compile.
   */
  @NonNull
  public final TextView reRecordText;

  @NonNull
  public final AppCompatTextView mineText;

  @NonNull
  public final AppCompatTextView musicText;

  @NonNull
  public final AppCompatTextView pageText;

  @NonNull
  public final AppCompatTextView detailTitleText;

  /**
   * These public fields should be changed through the setters so the subclass can record the
   * change; assigning them directly bypasses that.
   */
  @Bindable
  public ShareVM mShareVm;

  @Bindable
  public RyItemMusicVM mMusicVm;

  @Bindable
  public RyItemMineVM mMineVm;

  @Bindable
  public RyItemPageVM mPageVm;

  @Bindable
  public RySpeakerAccessVM mSpeakerAccessVm;

  /**
   * Only stores what it is given. Views are matched purely by argument position, so a caller
   * passing them in another order would bind fields to the wrong widgets with no compile error
   * wherever the types agree.
   */
  public ServiceWindowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bubbleImage, AppCompatImageView closeImage,
      LinearLayoutCompat headerLayout, LinearLayoutCompat footerLayout, LinearLayout myMusicLayout,
      LinearLayout changeLayout, LinearLayoutCompat mineLayout, LinearLayoutCompat musicLayout,
      LinearLayoutCompat changeBackLayout, LinearLayoutCompat myMusicBackLayout,
      LinearLayoutCompat pageLayout, LinearLayout llRecordInfo, RecyclerView musicList,
      RecyclerView mineList, RecyclerView pageList, RecyclerView speakerList,
      AppCompatTextView asrText, AppCompatTextView tvRecordInfo, AppCompatTextView sendText,
      TextView reRecordText, AppCompatTextView mineText, AppCompatTextView musicText,
      AppCompatTextView pageText, AppCompatTextView detailTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleImage = bubbleImage;
    this.closeImage = closeImage;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.myMusicLayout = myMusicLayout;
    this.changeLayout = changeLayout;
    this.mineLayout = mineLayout;
    this.musicLayout = musicLayout;
    this.changeBackLayout = changeBackLayout;
    this.myMusicBackLayout = myMusicBackLayout;
    this.pageLayout = pageLayout;
    this.llRecordInfo = llRecordInfo;
    this.musicList = musicList;
    this.mineList = mineList;
    this.pageList = pageList;
    this.speakerList = speakerList;
    this.asrText = asrText;
    this.tvRecordInfo = tvRecordInfo;
    this.sendText = sendText;
    this.reRecordText = reRecordText;
    this.mineText = mineText;
    this.musicText = musicText;
    this.pageText = pageText;
    this.detailTitleText = detailTitleText;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and request a rebind when a view model
   * arrives; the other four setters follow the same pattern.
   */
  public abstract void setShareVm(@Nullable ShareVM shareVm);

  @Nullable
  public ShareVM getShareVm() {
    return mShareVm;
  }

  public abstract void setMusicVm(@Nullable RyItemMusicVM musicVm);

  @Nullable
  public RyItemMusicVM getMusicVm() {
    return mMusicVm;
  }

  public abstract void setMineVm(@Nullable RyItemMineVM mineVm);

  @Nullable
  public RyItemMineVM getMineVm() {
    return mMineVm;
  }

  public abstract void setPageVm(@Nullable RyItemPageVM pageVm);

  @Nullable
  public RyItemPageVM getPageVm() {
    return mPageVm;
  }

  public abstract void setSpeakerAccessVm(@Nullable RySpeakerAccessVM speakerAccessVm);

  @Nullable
  public RySpeakerAccessVM getSpeakerAccessVm() {
    return mSpeakerAccessVm;
  }

  @NonNull
  public static ServiceWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation: only with a root and attachToRoot true is
    // the new view added to root.
    return ViewDataBinding.<ServiceWindowsBinding>inflateInternal(inflater, R.layout.service_windows, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and no attachment, taking an explicit component
    // instead of the default.
    return ViewDataBinding.<ServiceWindowsBinding>inflateInternal(inflater, R.layout.service_windows, null, false, component);
  }

  public static ServiceWindowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceWindowsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from service_windows; the layout id selects which binding
    // class is built for it.
    return (ServiceWindowsBinding)bind(component, view, R.layout.service_windows);
  }
}
