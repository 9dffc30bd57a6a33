/*
 * Shows a DetailDB name in item_windows_music and draws a fixed stroke on the send view. setDetail
 * keeps the detail, sets bit 0 and requests a rebind. executeBindings takes and clears the bits
 * under the lock, updates the name when bit 0 or bit 1 is set, and strokes the send view only for
 * bit 1. The constructor's invalidateAll call provides that bit for the first pass.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWindowsMusicBindingImpl extends ItemWindowsMusicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Registers the play image's id for slot 3, the slot the constructor passes as playImage;
        // mapBindings sizes the array to four to fit it.
        sViewsWithIds.put(com.tordatix.coin.R.id.img_windows_music_play, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemWindowsMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root in 0, the name in 1, the send view in 2 and the play
        // image in 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemWindowsMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base class by slot: 3 is playImage, 0 is parent and 2 is
        // tvWindowsMineSend. Each cast fails if the inflated view has a different type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.parent.setTag(null);
        this.tvWindowsMineSend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 is enough for a full pass, since the name check
                // masks with 0x3 and the stroke check with 0x2.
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
        // 10 is the binding id of the detail variable
        if (10 == variableId) {
            setDetail((com.tordatix.coin.db.DetailDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.tordatix.coin.db.DetailDB Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // A pass caused only by this bit rewrites the name but skips the stroke.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordatix.coin.db.DetailDB detail = mDetail;
        java.lang.String detailName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The name stays null without a detail, so setText clears whatever a reused row
            // showed.
            if (detail != null) {
                // read detail.getName()
                detailName = detail.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailName);
        }
        // Example: flags 0x1 from setDetail give 0x1 & 0x2 = 0, so no stroke; flags 0x2 from
        // invalidateAll give 0x2, so the stroke with "#FF2D8DDA" is applied.
        if ((dirtyFlags & 0x2L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.tvWindowsMineSend, null, 16.0f, 1, "#FF2D8DDA");
        }
    }
    // dirty flags: bit 0 = detail changed, bit 1 = full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
