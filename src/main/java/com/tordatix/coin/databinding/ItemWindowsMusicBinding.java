/*
 * Base type for the item_windows_music binding. It holds three views passed in by the
 * implementation plus the bindable detail, and declares setDetail for the implementation to fill
 * in. Every static inflate or bind call is routed to the library with R.layout.item_windows_music,
 * using the default component when none is given.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.db.DetailDB;

/**
 * This is the base binding for R.layout.item_windows_music. It holds the play image, the root
 * layout, the send view and the bindable detail.
 */
public abstract class ItemWindowsMusicBinding extends ViewDataBinding {
    /**
     * Named tvWindowsMineSend here as well; the implementation gives it a stroke on full rebinds
     * only.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWindowsMineSend;
    /**
     * Set by setDetail and returned as is by getDetail; null until a detail is set.
     */
    @Bindable
    public DetailDB mDetail;
    /**
     * Located through its view id in the implementation, not through a binding expression.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView playImage;
    /**
     * The layout root; the implementation clears its tag before tagging the root with the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat parent;

    public ItemWindowsMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView playImage
        , androidx.appcompat.widget.LinearLayoutCompat parent
        , androidx.appcompat.widget.AppCompatTextView tvWindowsMineSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playImage = playImage;
        this.parent = parent;
        this.tvWindowsMineSend = tvWindowsMineSend;
    }
    /**
     * A null detail is accepted and empties the name text on the next pass.
     */
    public abstract void setDetail(@Nullable DetailDB detail);
    @Nullable
    public DetailDB getDetail() {
        return mDetail;
    }

    /**
     * Ends up inflating with a null parent and attachToRoot false, by way of the component
     * overload.
     */
    @NonNull
    public static ItemWindowsMusicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWindowsMusicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWindowsMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_windows_music, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemWindowsMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_windows_music, null, false, component);
    }

    public static ItemWindowsMusicBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWindowsMusicBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemWindowsMusicBinding)bind(component, view, com.tordatix.coin.R.layout.item_windows_music);
    }
}
