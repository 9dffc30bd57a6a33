/*
 * Binds an AboutVM to the act_uninstall layout: the logo image shows vm.appLogo and the name text
 * shows vm.appName. setVm and the two LiveData handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, registers the LiveData
 * it reads, and updates only the views whose bits were set. The constructor maps the layout into
 * an array, fills the view fields, clears their tags and calls invalidateAll, so the first pass
 * runs with the first-bind bit.
 */
package com.rainy.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.base.view.vm.AboutVM;

/**
 * Dirty bits: 0x1 vm.appLogo, 0x2 vm.appName, 0x4 vm, 0x8 first bind.
 */
public class ActUninstallBindingImpl extends ActUninstallBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 of the five-slot bindings array; the constructor reads slots 0 to 2 for
        // the root, the logo image and the name text.
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_uninstall, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8 alone.
     */
    public long mDirtyFlags = -1L;

    public ActUninstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each index from 0 to 4 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActUninstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: slot 0 for vm.appLogo and slot 1 for vm.appName, matching
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logoImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.logoImage.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 is in both masks that executeBindings
                // checks (0xd and 0xe), so it alone redoes every view.
                mDirtyFlags = 0x8L;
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
        // 44 is the id this layout uses for vm, and the same id goes to notifyPropertyChanged in
        // setVm; any other id returns false.
        if (44 == variableId) {
            setVm((AboutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AboutVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new vm, including null, makes the next pass re-read
            // both appLogo and appName.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the registrations in executeBindings, and each cast holds
                // only because that slot was registered with that LiveData type.
                return onVmAppLogoChanged((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onVmAppNameChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onVmAppLogoChanged(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmAppLogo, int fieldId) {
        // Only fieldId 0 sets the bit and reports a change; any other field id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmAppNameChanged(androidx.lifecycle.MutableLiveData<String> VmAppName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside one lock means a change that arrives during the
        // pass sets a fresh bit for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutVM vm = this.mVm;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmAppLogo = null;
        android.graphics.drawable.Drawable vmAppLogoGetValue = null;
        androidx.lifecycle.MutableLiveData<String> vmAppName = null;
        java.lang.String vmAppNameGetValue = null;

        // 0xd is 0x1|0x4|0x8: the logo is redone when appLogo changed, vm was replaced or on first
        // bind. For example, flags of 0x2 alone, from a name change, skip this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    vmAppLogo = vm.getAppLogo();
                }
                // Runs even with a null vm, so a LiveData from an earlier vm is unregistered and
                // stops marking this binding dirty.
                updateLiveDataRegistration(0, vmAppLogo);


                if (vmAppLogo != null) {
                    vmAppLogoGetValue = vmAppLogo.getValue();
                }
        }
        // 0xe is 0x2|0x4|0x8, the same rule applied to appName.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    vmAppName = vm.getAppName();
                }
                updateLiveDataRegistration(1, vmAppName);


                if (vmAppName != null) {
                    vmAppNameGetValue = vmAppName.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null vm, or a LiveData with no value, leaves vmAppLogoGetValue null, and null is
            // what reaches the image view.
            this.logoImage.setImageDrawable(vmAppLogoGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vmAppNameGetValue);
        }
    }
}
