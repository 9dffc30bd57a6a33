/*
 * Declares the binding for the fg_collect layout. It exposes a TabLayout and a ViewPager2 as final
 * fields and has no bindable variables. The static inflate overloads load the layout, optionally
 * into a parent, and the bind overloads attach to an existing view; the forms without a component
 * pass DataBindingUtil's default component.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordatix.coin.R;

public abstract class FgCollectBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of
   * observed-value slots the subclass needs.
   */
  public FgCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FgCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent nothing is attached, so the caller must add the returned root to its
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_collect, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FgCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_collect, parent, attachToParent, bindingComponent);
  }

  public static FgCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgCollectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fg_collect.
    return (FgCollectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fg_collect);
  }
}
