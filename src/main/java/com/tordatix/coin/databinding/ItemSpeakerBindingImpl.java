/*
 * Fills an item_speaker row from a SpeakerDTO. The avatar loads through a circle-image adapter
 * with a default resource. The frame gets a stroke whose colour depends on selection, the VIP flag
 * drives the badge view and the name goes to the text. Setters record a dirty bit and request a
 * rebind, and executeBindings consumes the bits under the object lock on the next pass.
 * invalidateAll at the end of construction guarantees one pass with empty values.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordatix.coin.R;
import com.tordatix.coin.dto.SpeakerDTO;
import com.tordatix.databinding.imageView.ImageViewBindingAdapter;
import com.tordatix.databinding.view.ViewBindingAdapter;

public class ItemSpeakerBindingImpl extends ItemSpeakerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemSpeakerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled from binding tags in the inflated tree; with null include and id
        // tables, no view is located any other way.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemSpeakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // avatarView comes from slot 2 and is handed to the base class; no local observable fields
        // are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here, yet that is enough, since the rebind test masks with
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the binding id of the speaker variable
        if (38 == variableId) {
            setSpeaker((com.tordatix.coin.dto.SpeakerDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpeaker(@Nullable com.tordatix.coin.dto.SpeakerDTO Speaker) {
        this.mSpeaker = Speaker;
        synchronized(this) {
            // Synchronizing keeps this update and the read-and-clear in executeBindings from
            // interleaving and losing the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this the shared flags are zero, so hasPendingBindings reports false while the
            // values computed below are applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpeakerDTO speaker = mSpeaker;
        long speakerDirtyFlags = dirtyFlags & 0x3L;
        int speakerGetRes = 0;
        int defaultAvatar;
        String speakerName;
        boolean speakerIsVip;
        Object strokeColor;
        if (speakerDirtyFlags != 0) {
            defaultAvatar = R.mipmap.ic_drawer_user_heard_def;
            boolean speakerIsSelect;
            // Without a speaker, every value falls back to null, 0 or false, so the text empties.
            // A selected speaker gets the "#ffffff" stroke and any other gets Integer 0.
            if (speaker != null) {
                speakerName = speaker.getName();
                speakerIsSelect = speaker.isSelect();
                speakerIsVip = speaker.isVip();
                speakerGetRes = speaker.getRes();
            } else {
                speakerName = null;
                speakerGetRes = 0;
                speakerIsSelect = false;
                speakerIsVip = false;
            }
            if (speakerDirtyFlags != 0) {
                dirtyFlags |= speakerIsSelect ? 0x8L : 0x4L;
            }
            // border color depends on the selection state
            strokeColor = speakerIsSelect ? "#ffffff" : Integer.valueOf(0);
        } else {
            strokeColor = null;
            speakerName = null;
            defaultAvatar = 0;
            speakerIsVip = false;
        }
        // Example: if only setSpeaker has run since the last pass, the flags are 0x1 and 0x1 & 0x3
        // = 1. So avatar, stroke, badge and name are rebound together; no view updates on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.loadCircleImage(this.avatarView, speakerGetRes, defaultAvatar, defaultAvatar);
            ViewBindingAdapter.stroke(this.mboundView1, null, 70.0F, 2, strokeColor);
            ViewBindingAdapter.gone(this.mboundView3, speakerIsVip);
            TextViewBindingAdapter.setText(this.mboundView4, speakerName);
        }
    }
    // dirty flags: bit 0 = speaker changed, bit 1 = full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
