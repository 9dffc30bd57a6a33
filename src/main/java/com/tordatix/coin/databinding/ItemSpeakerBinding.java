/*
 * Base type for the item_speaker binding. It exposes the avatar view and the bindable speaker and
 * leaves setSpeaker to the subclass. Every inflate and bind overload funnels into the library's
 * inflateInternal or bind with R.layout.item_speaker, using the default component unless one is
 * given.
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
import com.tordatix.coin.dto.SpeakerDTO;

public abstract class ItemSpeakerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarView;
    /**
     * Set by setSpeaker in the subclass; getSpeaker returns it as is, so it stays null until a
     * speaker is set.
     */
    @Bindable
    public SpeakerDTO mSpeaker;

    public ItemSpeakerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView avatarView
    ) {
        // Passes the local field count on; the avatar view arrives already picked out by the
        // subclass from the mapped bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }
    public abstract void setSpeaker(@Nullable SpeakerDTO speaker);
    @Nullable
    public SpeakerDTO getSpeaker() {
        return mSpeaker;
    }

    @NonNull
    public static ItemSpeakerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent, the call goes to the component overload, which inflates with a null
        // root and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpeakerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpeakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_speaker, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSpeakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_speaker, null, false, component);
    }

    public static ItemSpeakerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpeakerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the library's result for item_speaker to this type.
        return (ItemSpeakerBinding)bind(component, view, com.tordatix.coin.R.layout.item_speaker);
    }
}
