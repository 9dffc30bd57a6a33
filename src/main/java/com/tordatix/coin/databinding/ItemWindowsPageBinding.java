/*
 * Base binding for the item_windows_page layout. It keeps final references to three views and the
 * PageDB variable, and leaves setPage abstract so a subclass can record the change and schedule a
 * rebind. The static inflate and bind overloads pass DataBindingUtil's default component down to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_windows_page, then cast the result to
 * this type.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.db.PageDB;

public abstract class ItemWindowsPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final AppCompatTextView tvWindowsMineSend;

  /**
   * Written by the subclass's setPage; getPage returns it unchanged, so it is null until a page is
   * set.
   */
  @Bindable
  public PageDB mPage;

  /**
   * Only stores the views it is given, and they are matched by position, so a caller passing them
   * in another order would swap widgets wherever the types agree.
   */
  public ItemWindowsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView playImage, LinearLayoutCompat parent, AppCompatTextView tvWindowsMineSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playImage = playImage;
    this.parent = parent;
    this.tvWindowsMineSend = tvWindowsMineSend;
  }

  public abstract void setPage(@Nullable PageDB page);

  @Nullable
  public PageDB getPage() {
    return mPage;
  }

  @NonNull
  public static ItemWindowsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWindowsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation, so with attachToRoot false the new view is
    // not added to root.
    return ViewDataBinding.<ItemWindowsPageBinding>inflateInternal(inflater, R.layout.item_windows_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWindowsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWindowsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWindowsPageBinding>inflateInternal(inflater, R.layout.item_windows_page, null, false, component);
  }

  public static ItemWindowsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWindowsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_windows_page; the layout id selects which binding
    // class is built for it.
    return (ItemWindowsPageBinding)bind(component, view, R.layout.item_windows_page);
  }
}
