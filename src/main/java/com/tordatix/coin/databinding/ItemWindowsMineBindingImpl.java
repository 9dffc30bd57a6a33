/*
 * Shows a CustomVoiceDB title in item_windows_mine and gives the send view a fixed stroke.
 * setCustomVoice stores the voice, sets bit 0 and asks for a rebind. executeBindings swaps the
 * bits out under the lock, writes the title when either bit is set, and draws the stroke only when
 * bit 1 is set. invalidateAll, which the constructor calls, sets bit 1.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWindowsMineBindingImpl extends ItemWindowsMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the play image's view id to slot 3, so mapBindings places it there even though it
        // has no binding tag.
        sViewsWithIds.put(com.tordatix.coin.R.id.img_windows_mine_play, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemWindowsMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root, 1 the title, 2 the send view and 3 the play
        // image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemWindowsMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass fields are filled by position: slot 3 as playImage, slot 0 as parent and slot
        // 2 as tvWindowsMineSend. A layout whose views have other types fails here with
        // ClassCastException.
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
                // Assigning 0x2 drops any pending bit 0, but the title is still rebound because
                // its test masks both bits.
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
        // 8 is the binding id of the custom voice variable
        if (8 == variableId) {
            setCustomVoice((com.tordatix.coin.db.CustomVoiceDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomVoice(@Nullable com.tordatix.coin.db.CustomVoiceDB CustomVoice) {
        this.mCustomVoice = CustomVoice;
        synchronized(this) {
            // Only bit 0 is set, so the resulting pass updates the title and leaves the stroke as
            // it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
        com.tordatix.coin.db.CustomVoiceDB customVoice = mCustomVoice;
        java.lang.String customVoiceTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no voice the title stays null and the text is cleared, so a reused row shows no
            // old title.
            if (customVoice != null) {
                // read customVoice.getTitle()
                customVoiceTitle = customVoice.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, customVoiceTitle);
        }
        // Example: setCustomVoice alone gives flags 0x1, and 0x1 & 0x2 is 0, so the stroke is
        // skipped; after invalidateAll the flags are 0x2 and it is applied.
        if ((dirtyFlags & 0x2L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.tvWindowsMineSend, null, 16.0f, 1, "#1991D9");
        }
    }
    // dirty flags: bit 0 = customVoice changed, bit 1 = full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
