/*
 * Binds one SpeakerDTO to a row with an avatar image, a stroked frame, a VIP badge view and a name
 * text. setSpeaker or setVariable stores the speaker, sets a dirty bit and asks for a rebind.
 * executeBindings later swaps the bits out under the object lock and pushes the speaker's values
 * through the image, view and text adapters. The constructor ends with invalidateAll, so a first
 * pass runs before any speaker is set.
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

public class ItemSpeakerAccessBindingImpl extends ItemSpeakerAccessBinding  {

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

    public ItemSpeakerAccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views from the inflated tree into an array by their binding
        // tags; both lookup tables are null, so no view is matched by id or include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemSpeakerAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the superclass's ivAccess and the other slots are kept here; zero local
        // fields means no observable is watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ivAccess.setTag(null);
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
                // A plain assignment is enough, because executeBindings treats either low bit as a
                // reason to rebind all four views.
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
        // 39 is the binding id of the speaker variable
        if (39 == variableId) {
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
            // The lock pairs with the swap in executeBindings, so a speaker set while a pass runs
            // keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            // Copying and zeroing in one locked step means a bit set after this line starts a new
            // pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpeakerDTO speaker = mSpeaker;
        long speakerDirtyFlags = dirtyFlags & 0x3L;
        int speakerRes = 0;
        int defaultAvatar;
        boolean speakerIsVip;
        String speakerName;
        Object strokeColor;
        if (speakerDirtyFlags != 0) {
            defaultAvatar = R.mipmap.ic_drawer_user_heard_def;
            boolean speakerIsSelect;
            // A null speaker yields no name, resource 0, not selected and not VIP, so a reused row
            // is reset. The stroke colour is the string "#169FE4" when selected and Integer 0
            // otherwise.
            if (speaker != null) {
                speakerIsSelect = speaker.isSelect();
                speakerIsVip = speaker.isVip();
                speakerRes = speaker.getRes();
                speakerName = speaker.getName();
            } else {
                speakerName = null;
                speakerIsSelect = false;
                speakerIsVip = false;
                speakerRes = 0;
            }
            if (speakerDirtyFlags != 0) {
                dirtyFlags |= speakerIsSelect ? 0x8L : 0x4L;
            }
            // border color depends on the selection state
            strokeColor = speakerIsSelect ? "#169FE4" : Integer.valueOf(0);
        } else {
            speakerName = null;
            strokeColor = null;
            defaultAvatar = 0;
            speakerIsVip = false;
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so all
        // four adapters run with the null-speaker values. After setSpeaker the flags are 0x1 and
        // the same four run again.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.loadCircleImage(this.ivAccess, speakerRes, defaultAvatar, defaultAvatar);
            ViewBindingAdapter.stroke(this.mboundView1, null, 400.0F, 1, strokeColor);
            ViewBindingAdapter.gone(this.mboundView3, speakerIsVip);
            TextViewBindingAdapter.setText(this.mboundView4, speakerName);
        }
    }
    // dirty flags: bit 0 = speaker changed, bit 1 = full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
