/*
 * Binds the speaker-change screen: it keeps a text field and a character counter in sync with the
 * tvInfo value of ChangeTxtVM, ties two seek bars to the speakerSize and voiceSize values of
 * SpeakUtil, and feeds the recycler view from the data and item handlers of RySpeakerVM. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes those bits and updates only the views they cover. Three inverse listeners carry user edits
 * back into the LiveData values, and two click callbacks route into _internalCallbackOnClick to
 * call clear or clickChange on ChangeTxtVM.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.utils.SpeakUtil;
import com.tordatix.coin.vm.ChangeTxtVM;
import com.tordatix.coin.vm.RySpeakerVM;

import callback.OnClickCallback;

public class FgChangeTxtBindingImpl extends FgChangeTxtBinding implements OnClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids get fixed slots in the bindings array; slots 10 and 11 are what the
        // constructor passes on as saveLayout and shareLayout.
        sViewsWithIds.put(R.id.img_save, 10);
        sViewsWithIds.put(R.id.img_share, 11);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText infoEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView counterText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clearImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar speakerSeekBar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // listeners
    public InverseBindingListener tvInfoListener =  new InverseBindingListener(){

        @Override
        public void onChange() {
            String tvinfo = androidx.databinding.adapters.TextViewBindingAdapter
                    .getTextString(infoEditText);
            ChangeTxtVM changeTxtVm = FgChangeTxtBindingImpl.this.changeTxtVm;
            if (changeTxtVm != null) {
                androidx.lifecycle.MutableLiveData<String> changeTxtVmTvInfo
                        = changeTxtVm.getTvInfo();
                if (changeTxtVmTvInfo != null){
                    changeTxtVmTvInfo.setValue(tvinfo);
                }
            }
        }
    };
    /**
     * Pushes the speakerSeekBar position into speakUtil.speakerSize. That change comes back
     * through onFieldChange slot 2 and sets the bar's progress from the same value.
     */
    public InverseBindingListener speakerSizeListener =  new InverseBindingListener(){

        @Override
        public void onChange() {
            int speakUtilSpeakerSizeGetValue = speakerSeekBar.getProgress();
            SpeakUtil speakUtil = FgChangeTxtBindingImpl.this.speakUtil;
            if (speakUtil != null) {
                androidx.lifecycle.MutableLiveData<Integer> speakUtilSpeakerSize = speakUtil.getSpeakerSize();
                if (speakUtilSpeakerSize != null){
                    speakUtilSpeakerSize.setValue(speakUtilSpeakerSizeGetValue);
                }
            }
        }
    };
    /**
     * Same round trip as the speaker listener, but for voiceSeekBar and speakUtil.voiceSize,
     * observed in slot 3.
     */
    public InverseBindingListener voiceSizeListener =  new InverseBindingListener(){

        @Override
        public void onChange() {
            int speakUtilVoiceSizeGetValue = voiceSeekBar.getProgress();
            SpeakUtil speakUtil = FgChangeTxtBindingImpl.this.speakUtil;
            if (speakUtil != null) {
                androidx.lifecycle.MutableLiveData<Integer> speakUtilVoiceSize = speakUtil.getVoiceSize();
                if (speakUtilVoiceSize != null){
                    speakUtilVoiceSize.setValue(speakUtilVoiceSizeGetValue);
                }
            }
        }
    };
    // Property holders
    public long mDirtyFlags = -1L;

    public FgChangeTxtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 must cover the highest slot index in use, which is 11, for
        // shareLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FgChangeTxtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 matches the four LiveData slots (0 to 3) that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            );
        // Tags on the bound views are cleared after they have been mapped, and setRootTag then
        // attaches this binding to the root so bind() can find it again.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.infoEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.infoEditText.setTag(null);
        this.counterText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.counterText.setTag(null);
        this.clearImage = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.clearImage.setTag(null);
        this.speakerSeekBar = (androidx.appcompat.widget.AppCompatSeekBar) bindings[8];
        this.speakerSeekBar.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.voiceSeekBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickCallback(this, 2);
        mCallback1 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone is tested by every block in
                // executeBindings, so every view is refreshed on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock as the writers, so a flag set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged: 37 for speakUtil, 33 for
        // speakerVm and 43 for changeTxtVm. Any other id is rejected by returning false.
        if (37 == variableId) {
            setSpeakUtil((SpeakUtil) variable);
        }
        else if (33 == variableId) {
            setSpeakerVm((RySpeakerVM) variable);
        }
        else if (43 == variableId) {
            setChangeTxtVm((ChangeTxtVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpeakUtil(@Nullable SpeakUtil speakUtil) {
        this.speakUtil = speakUtil;
        synchronized(this) {
            // Bit 0x10 makes executeBindings reread both seek-bar LiveData values from the new
            // SpeakUtil and move their registrations to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSpeakerVm(@Nullable RySpeakerVM speakerVm) {
        this.speakerVm = speakerVm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setChangeTxtVm(@Nullable ChangeTxtVM changeTxtVm) {
        this.changeTxtVm = changeTxtVm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 tvInfo, 1 speaker list, 2
     * speakerSize, 3 voiceSize. Returning true means a bit was set and a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTvInfoChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onDataChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.dto.SpeakerDTO>>) object, fieldId);
            case 2 :
                return onSpeakerSizeChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onVoiceSizeChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onTvInfoChanged(androidx.lifecycle.MutableLiveData<String> TvInfo, int fieldId) {
        // For LiveData the field id is 0 on a value change; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDataChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.dto.SpeakerDTO>> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSpeakerSizeChanged(androidx.lifecycle.MutableLiveData<Integer> SpeakerSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVoiceSizeChanged(androidx.lifecycle.MutableLiveData<Integer> VoiceSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int changeTxtVmTvInfoGetValueLength = 0;
        java.lang.String changeTxtVmTvInfoCount = null;
        int speakUtilSpeakerSizeGetValue = 0;
        androidx.lifecycle.MutableLiveData<Integer> speakUtilSpeakerSize = null;
        int speakUtilVoiceSizeGetValue = 0;
        java.lang.String changeTxtVmTvInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<String> changeTxtVmTvInfo = null;
        androidx.lifecycle.MutableLiveData<Integer> speakUtilVoiceSize = null;
        int speakerVmIntervalTime = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.dto.SpeakerDTO>> speakerVmData = null;
        java.util.List<com.tordatix.coin.dto.SpeakerDTO> speakerVmDataGetValue = null;
        SpeakUtil speakUtil = this.speakUtil;
        kotlin.jvm.functions.Function2 speakerVmDiffContentHolder = null;
        com.tordatix.databinding.recyclerview.item.ItemBinder speakerVmItemBinder = null;
        kotlin.jvm.functions.Function4 speakerVmItemBindViewHolder = null;
        kotlin.jvm.functions.Function2 speakerVmDiffItemHolder = null;
        kotlin.jvm.functions.Function2 speakerVmItemClick = null;
        RySpeakerVM speakerVm = this.speakerVm;
        kotlin.jvm.functions.Function2 speakerVmItemLongClick = null;
        ChangeTxtVM changeTxtVm = this.changeTxtVm;

        // Mask 0x9c is 0x80|0x10|0x8|0x4, so either seek-bar value is read on a full refresh, a
        // new SpeakUtil, or a change to one of the two sizes.
        if ((dirtyFlags & 0x9cL) != 0) {

            // Mask 0x94 is 0x80|0x10|0x4. A voiceSize-only change (0x8) skips this block, and
            // speakerSeekBar is left untouched.
            if ((dirtyFlags & 0x94L) != 0) {
                if (speakUtil != null) {
                    // read speakUtil.speakerSize
                    speakUtilSpeakerSize = speakUtil.getSpeakerSize();
                }
                // Registering with null when speakUtil is missing drops the old observer, so a
                // replaced SpeakUtil no longer triggers rebinds.
                updateLiveDataRegistration(2, speakUtilSpeakerSize);

                if (speakUtilSpeakerSize != null) {
                    // read speakUtil.speakerSize.getValue()
                    speakUtilSpeakerSizeGetValue = ViewDataBinding.safeUnbox(speakUtilSpeakerSize.getValue());
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                if (speakUtil != null) {
                    // read speakUtil.voiceSize
                    speakUtilVoiceSize = speakUtil.getVoiceSize();
                }
                updateLiveDataRegistration(3, speakUtilVoiceSize);

                if (speakUtilVoiceSize != null) {
                    // read speakUtil.voiceSize.getValue()
                    speakUtilVoiceSizeGetValue = ViewDataBinding.safeUnbox(speakUtilVoiceSize.getValue());
                }
            }
        }
        // Mask 0xc1 is 0x80|0x40|0x1: a full refresh, a new ChangeTxtVM, or a tvInfo change.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (changeTxtVm != null) {
                    // read changeTxtVm.tvInfo
                    changeTxtVmTvInfo = changeTxtVm.getTvInfo();
                }
                updateLiveDataRegistration(0, changeTxtVmTvInfo);


                if (changeTxtVmTvInfo != null) {
                    // read changeTxtVm.tvInfo.getValue()
                    changeTxtVmTvInfoGetValue = changeTxtVmTvInfo.getValue();
                }


                if (changeTxtVmTvInfoGetValue != null) {
                    // read changeTxtVm.tvInfo.getValue().length()
                    changeTxtVmTvInfoGetValueLength = changeTxtVmTvInfoGetValue.length();
                }


                // character count out of 200
                changeTxtVmTvInfoCount = changeTxtVmTvInfoGetValueLength + ("/200");
        }
        // Mask 0xa2 is 0x80|0x20|0x2, so the adapter inputs are reread when speakerVm is replaced
        // or its data list changes.
        if ((dirtyFlags & 0xa2L) != 0) {

                if (speakerVm != null) {
                    // read speakerVm.intervalTime
                    speakerVmIntervalTime = speakerVm.getIntervalTime();
                    // read speakerVm.data
                    speakerVmData = speakerVm.getData();
                    // read speakerVm.itemBindViewHolder
                    speakerVmItemBindViewHolder = speakerVm.getItemBindViewHolder();
                    // read speakerVm.diffContentHolder
                    speakerVmDiffContentHolder = speakerVm.getDiffContentHolder();
                    // read speakerVm.diffItemHolder
                    speakerVmDiffItemHolder = speakerVm.getDiffItemHolder();
                    // read speakerVm.itemBinder()
                    speakerVmItemBinder = speakerVm.itemBinder();
                    // read speakerVm.itemClick
                    speakerVmItemClick = speakerVm.getItemClick();
                    // read speakerVm.itemLongClick
                    speakerVmItemLongClick = speakerVm.getItemLongClick();
                }
                updateLiveDataRegistration(1, speakerVmData);


                // speakerVmDataGetValue is read here, but the adapter call below receives the
                // LiveData itself, speakerVmData.
                if (speakerVmData != null) {
                    // read speakerVm.data.getValue()
                    speakerVmDataGetValue = speakerVmData.getValue();
                }
        }
        // Runs only on a full refresh, so the title, styling, click handlers, seek listeners and
        // the four-column grid are set up once, not on every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, "文本变声");
            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.mboundView2, "#FF121725", 8.0f, 0x1, "#FF707692");
            // Only the after-text-changed slot is given, namely the inverse listener that writes
            // the text back to tvInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.infoEditText, null, null, null, tvInfoListener);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.clearImage, mCallback1, null);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.speakerSeekBar, null, null, null, speakerSizeListener);
            com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim(this.mboundView9, mCallback2);
            com.tordatix.databinding.view.ViewBindingAdapter.setBgColors(this.mboundView9, "#FF13B4FF", "#FF6287F6", android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, 40.0f);
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setGridLayoutManager(this.recyclerView, 4);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.voiceSeekBar, null, null, null, voiceSizeListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Writing tvInfo into the text field that fed it closes the two-way loop started by
            // tvInfoListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoEditText, changeTxtVmTvInfoGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText, changeTxtVmTvInfoCount);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.speakerSeekBar, speakUtilSpeakerSizeGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Every handler and the interval come from the current speakerVm; when it is null all
            // of them are null or 0.
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView, speakerVmData, speakerVmItemBinder, speakerVmDiffItemHolder, speakerVmDiffContentHolder, speakerVmItemClick, speakerVmItemLongClick, speakerVmIntervalTime, speakerVmItemBindViewHolder, null, null);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.voiceSeekBar, speakUtilVoiceSizeGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The sourceId values match the ids given to the OnClickCallback instances in the
        // constructor.
        switch(sourceId) {
            case 1: {
                ChangeTxtVM changeTxtVm = this.changeTxtVm;
                // changeTxtVm != null
                boolean changeTxtVmJavaLangObjectNull = false;



                changeTxtVmJavaLangObjectNull = (changeTxtVm) != (null);
                if (changeTxtVmJavaLangObjectNull) {


                    // Reached from the throttled click on clearImage; without a ChangeTxtVM the
                    // click does nothing.
                    changeTxtVm.clear();
                }
                break;
            }
            case 2: {
                ChangeTxtVM changeTxtVm = this.changeTxtVm;
                // changeTxtVm != null
                boolean changeTxtVmJavaLangObjectNull = false;



                changeTxtVmJavaLangObjectNull = (changeTxtVm) != (null);
                if (changeTxtVmJavaLangObjectNull) {


                    // Reached from the animated click on mboundView9; a null view model makes the
                    // click a no-op.
                    changeTxtVm.clickChange();
                }
                break;
            }
        }
    }
}
