/*
 * Base type for the item_windows_mine binding. A subclass supplies the three views to the
 * constructor and implements setCustomVoice. Each static inflate or bind overload ends in the
 * library's inflateInternal or bind with R.layout.item_windows_mine, using the default component
 * when none is passed.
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
import com.tordatix.coin.db.CustomVoiceDB;

/**
 * This is the base binding for R.layout.item_windows_mine. It holds the play image, the root
 * layout, the send view and the bindable customVoice.
 */
public abstract class ItemWindowsMineBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWindowsMineSend;
    /**
     * Holds whatever setCustomVoice last stored; getCustomVoice hands it back unchanged, and it is
     * null until the first set.
     */
    @Bindable
    public CustomVoiceDB mCustomVoice;
    /**
     * The implementation finds this view by its id rather than by a binding tag, and binds no
     * expression to it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView playImage;
    /**
     * Same view as the layout root in the implementation, whose tag is cleared before setRootTag
     * writes the binding onto it.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat parent;

    public ItemWindowsMineBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Passing null is allowed and makes the next pass clear the title text.
     */
    public abstract void setCustomVoice(@Nullable CustomVoiceDB customVoice);
    @Nullable
    public CustomVoiceDB getCustomVoice() {
        return mCustomVoice;
    }

    /**
     * Goes through the component overload, so the view is inflated with no parent and is not
     * attached.
     */
    @NonNull
    public static ItemWindowsMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWindowsMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWindowsMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_windows_mine, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemWindowsMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_windows_mine, null, false, component);
    }

    public static ItemWindowsMineBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the library's binding for item_windows_mine to this type.
     */
    @Deprecated
    public static ItemWindowsMineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemWindowsMineBinding)bind(component, view, com.tordatix.coin.R.layout.item_windows_mine);
    }
}
