/*
 * Binds a ChangeVoiceVM to the act_change_voice layout. The info text follows vm.tvInfo, the
 * action bar gets a fixed title, and clicking the clear text calls vm.clear(). setVm and the
 * LiveData handler only set bits in mDirtyFlags, and executeBindings takes and clears those bits
 * under the lock and then updates the views they cover. Clicks reach _internalCallbackOnClick
 * through mCallback1, which carries source id 1.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.ChangeVoiceVM;

import callback.OnClickCallback;

/**
 * Dirty bits: 0x1 vm.tvInfo, 0x2 vm, 0x4 one-time setup.
 */
public class ActChangeVoiceBindingImpl extends ActChangeVoiceBinding implements OnClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 4 to 7 of the eight-slot bindings array; slots 0 to 3 hold
        // the root, the action bar, the info text and the clear text.
        sViewsWithIds.put(R.id.fl_end, 4);
        sViewsWithIds.put(R.id.fl_start, 5);
        sViewsWithIds.put(R.id.iv_start, 6);
        sViewsWithIds.put(R.id.ad_native, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView clearText;
    /**
     * Created once in the constructor and handed to throttleClick only in the one-time setup
     * block.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public ActChangeVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActChangeVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable slot: slot 0, registered for vm.tvInfo.
        super(bindingComponent, root, 1
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.actionBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.infoText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.infoText.setTag(null);
        this.clearText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.clearText.setTag(null);
        setRootTag(root);
        // It must be assigned before any executeBindings pass, because that pass hands it to
        // throttleClick.
        mCallback1 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches every block, since both masks in executeBindings (0x7 and 0x4)
                // include it.
                mDirtyFlags = 0x4L;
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
        // 44 is this layout's id for vm, and setVm passes the same id to notifyPropertyChanged;
        // other ids return false.
        if (44 == variableId) {
            setVm((ChangeVoiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChangeVoiceVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // 0x2 is in mask 0x7, so a new vm makes the next pass re-read tvInfo. It is not in
            // 0x4, so the title and click setup are not redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmTvInfoChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onVmTvInfoChanged(androidx.lifecycle.MutableLiveData<String> VmTvInfo, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeVoiceVM vm = this.mVm;
        androidx.lifecycle.MutableLiveData<String> vmTvInfo = null;
        java.lang.String vmTvInfoGetValue = null;

        // 0x7 covers tvInfo changed, vm replaced and first bind. For example, flags of 0x1 after a
        // text change re-read the text but skip the 0x4 block.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    vmTvInfo = vm.getTvInfo();
                }
                // Called even with a null vm, so the tvInfo of an earlier vm is unregistered from
                // slot 0.
                updateLiveDataRegistration(0, vmTvInfo);


                if (vmTvInfo != null) {
                    vmTvInfoGetValue = vmTvInfo.getValue();
                }
        }
        // Runs only on a pass that follows invalidateAll, so the title and the click listener are
        // set once, not on every vm or text change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, "语音转文字");
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.clearText, mCallback1, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null text reaches the view when vm is null or its tvInfo holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, vmTvInfoGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 belongs to mCallback1. mVm is read at click time, so the vm current at the
        // click is the one cleared, and a click with no vm does nothing.
        switch(sourceId) {
            case 1: {
                ChangeVoiceVM vm = this.mVm;
                if (vm != null) {
                    vm.clear();
                }
                break;
            }
        }
    }
}
