/*
 * Base binding for the dialog_share layout, holding its two LinearLayouts found by id. It has no
 * bound variables, so it declares no setter or getter.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.dialog_share. */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final LinearLayout qqLayout;

  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wechatLayout, LinearLayout qqLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wechatLayout = wechatLayout;
    this.qqLayout = qqLayout;
  }
}
