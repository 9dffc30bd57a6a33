/*
 * Binds a ShareVM and four list view models to the service_windows layout. The int in
 * ShareVM.accessUiStatus decides, for nine views, whether ViewBindingAdapter.gone gets true or
 * false: each value from 0 to 3 and from 5 to 8 gives false to its own views, and any other value
 * gives true to all nine. Each list view model supplies a LiveData list plus an item binder, diff
 * callbacks, click handlers, a bind callback and an interval time, which executeBindings hands to
 * RecyclerViewBindAdapter.setItemDiffHandler for its RecyclerView. Setters and the five LiveData
 * handlers only OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock and redoes only the blocks whose masks they hit.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.RyItemMineVM;
import com.tordatix.coin.vm.RyItemMusicVM;
import com.tordatix.coin.vm.RyItemPageVM;
import com.tordatix.coin.vm.RySpeakerAccessVM;
import com.tordatix.coin.vm.ShareVM;

/**
 * Dirty bits: 0x1 accessUiStatus, 0x2 musicVm data, 0x4 mineVm data, 0x8 pageVm data, 0x10
 * speakerAccessVm data, 0x20 shareVm, 0x40 musicVm, 0x80 mineVm, 0x100 pageVm, 0x200
 * speakerAccessVm, 0x400 one-time setup.
 */
public class ServiceWindowsBindingImpl extends ServiceWindowsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id fill slots 11 to 28 of the 29-slot bindings array. Slots 0 to 10
        // are the root and the ten views that executeBindings updates.
        sViewsWithIds.put(R.id.close_image, 11);
        sViewsWithIds.put(R.id.change_layout, 12);
        sViewsWithIds.put(R.id.my_music_layout, 13);
        sViewsWithIds.put(R.id.change_back_layout, 14);
        sViewsWithIds.put(R.id.tv_record_info, 15);
        sViewsWithIds.put(R.id.ll_record_info, 16);
        sViewsWithIds.put(R.id.asr_text, 17);
        sViewsWithIds.put(R.id.re_record_text, 18);
        sViewsWithIds.put(R.id.send_text, 19);
        sViewsWithIds.put(R.id.my_music_back_layout, 20);
        sViewsWithIds.put(R.id.mine_layout, 21);
        sViewsWithIds.put(R.id.mine_text, 22);
        sViewsWithIds.put(R.id.music_layout, 23);
        sViewsWithIds.put(R.id.music_text, 24);
        sViewsWithIds.put(R.id.page_layout, 25);
        sViewsWithIds.put(R.id.page_text, 26);
        sViewsWithIds.put(R.id.header_layout, 27);
        sViewsWithIds.put(R.id.detail_title_text, 28);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x400.
     */
    public long mDirtyFlags = -1L;

    public ServiceWindowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the bindings array size, covering indices 0 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ServiceWindowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observable slots: 0 for shareVm.accessUiStatus, and 1 to 4 for the data LiveData
        // of musicVm, mineVm, pageVm and speakerAccessVm, matching onFieldChange and the
        // registrations in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            );
        // Tags are cleared on the ten updated views: the inherited fields for slots 1, 4, 7, 8, 9
        // and 10, and the mboundView fields for slots 0, 2, 3, 5 and 6.
        this.bubbleImage.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mineList.setTag(null);
        this.musicList.setTag(null);
        this.pageList.setTag(null);
        this.speakerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone reaches every block, since each mask in executeBindings (0x421,
                // 0x442, 0x484, 0x508, 0x610 and 0x400) includes it.
                mDirtyFlags = 0x400L;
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
        // Ids 45 to 49 route to the five setters, and each setter passes the same id to
        // notifyPropertyChanged; an unknown id returns false and sets nothing.
        if (45 == variableId) {
            setShareVm((ShareVM) variable);
        }
        else if (46 == variableId) {
            setMusicVm((RyItemMusicVM) variable);
        }
        else if (47 == variableId) {
            setMineVm((RyItemMineVM) variable);
        }
        else if (48 == variableId) {
            setPageVm((RyItemPageVM) variable);
        }
        else if (49 == variableId) {
            setSpeakerAccessVm((RySpeakerAccessVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareVm(@Nullable ShareVM shareVm) {
        this.mShareVm = shareVm;
        synchronized(this) {
            // 0x20 is only in mask 0x421, so a new shareVm redoes the status read and the nine
            // gone calls but leaves all four lists alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setMusicVm(@Nullable RyItemMusicVM musicVm) {
        this.mMusicVm = musicVm;
        synchronized(this) {
            // 0x40 is only in mask 0x442, so a new musicVm rebinds musicList alone. Setting
            // musicVm and then changing its data before the pass gives 0x40|0x2 = 0x42, and both
            // are handled in one pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setMineVm(@Nullable RyItemMineVM mineVm) {
        this.mMineVm = mineVm;
        synchronized(this) {
            // 0x80 is only in mask 0x484, so only mineList is rebound.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setPageVm(@Nullable RyItemPageVM pageVm) {
        this.mPageVm = pageVm;
        synchronized(this) {
            // 0x100 is only in mask 0x508, so only pageList is rebound.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setSpeakerAccessVm(@Nullable RySpeakerAccessVM speakerAccessVm) {
        this.mSpeakerAccessVm = speakerAccessVm;
        synchronized(this) {
            // 0x200 is only in mask 0x610, so only speakerList is rebound.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateLiveDataRegistration calls in executeBindings, and
                // each cast holds only because that slot was registered with that LiveData type.
                return onAccessUiStatusChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onMusicVmDataChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.db.DetailDB>>) object, fieldId);
            case 2 :
                return onMineVmDataChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.db.CustomVoiceDB>>) object, fieldId);
            case 3 :
                return onPageVmDataChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.db.PageDB>>) object, fieldId);
            case 4 :
                return onSpeakerAccessVmDataChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.dto.SpeakerDTO>>) object, fieldId);
        }
        return false;
    }
    private boolean onAccessUiStatusChanged(androidx.lifecycle.MutableLiveData<Integer> AccessUiStatus, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMusicVmDataChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.db.DetailDB>> MusicVmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMineVmDataChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.db.CustomVoiceDB>> MineVmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageVmDataChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.db.PageDB>> PageVmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSpeakerAccessVmDataChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.dto.SpeakerDTO>> SpeakerAccessVmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a change that lands during the
            // pass sets a fresh bit for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareVM shareVm = this.mShareVm;
        RyItemMusicVM musicVm = this.mMusicVm;
        RyItemMineVM mineVm = this.mMineVm;
        RyItemPageVM pageVm = this.mPageVm;
        RySpeakerAccessVM speakerAccessVm = this.mSpeakerAccessVm;
        androidx.lifecycle.MutableLiveData<Integer> shareVmAccessUiStatus = null;
        // Starts at 0, so a null shareVm, a null accessUiStatus or a null value all act as status
        // 0, which gives false only to bubbleImage.
        int shareVmAccessUiStatusGetValue = 0;
        boolean statusNot0 = false;
        boolean statusNot1 = false;
        boolean statusNot2 = false;
        boolean statusNot3 = false;
        boolean statusNotDetail = false;
        boolean statusNot5 = false;
        boolean statusNot6 = false;
        boolean statusNot7 = false;
        boolean statusNot8 = false;
        int musicVmIntervalTime = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.db.DetailDB>> musicVmData = null;
        com.tordatix.databinding.recyclerview.item.ItemBinder musicVmItemBinder = null;
        kotlin.jvm.functions.Function2 musicVmDiffItemHolder = null;
        kotlin.jvm.functions.Function2 musicVmDiffContentHolder = null;
        kotlin.jvm.functions.Function2 musicVmItemClick = null;
        kotlin.jvm.functions.Function2 musicVmItemLongClick = null;
        kotlin.jvm.functions.Function4 musicVmItemBindViewHolder = null;
        int mineVmIntervalTime = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.db.CustomVoiceDB>> mineVmData = null;
        com.tordatix.databinding.recyclerview.item.ItemBinder mineVmItemBinder = null;
        kotlin.jvm.functions.Function2 mineVmDiffItemHolder = null;
        kotlin.jvm.functions.Function2 mineVmDiffContentHolder = null;
        kotlin.jvm.functions.Function2 mineVmItemClick = null;
        kotlin.jvm.functions.Function2 mineVmItemLongClick = null;
        kotlin.jvm.functions.Function4 mineVmItemBindViewHolder = null;
        int pageVmIntervalTime = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.db.PageDB>> pageVmData = null;
        com.tordatix.databinding.recyclerview.item.ItemBinder pageVmItemBinder = null;
        kotlin.jvm.functions.Function2 pageVmDiffItemHolder = null;
        kotlin.jvm.functions.Function2 pageVmDiffContentHolder = null;
        kotlin.jvm.functions.Function2 pageVmItemClick = null;
        kotlin.jvm.functions.Function2 pageVmItemLongClick = null;
        kotlin.jvm.functions.Function4 pageVmItemBindViewHolder = null;
        int speakerAccessVmIntervalTime = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.dto.SpeakerDTO>> speakerAccessVmData = null;
        com.tordatix.databinding.recyclerview.item.ItemBinder speakerAccessVmItemBinder = null;
        kotlin.jvm.functions.Function2 speakerAccessVmDiffItemHolder = null;
        kotlin.jvm.functions.Function2 speakerAccessVmDiffContentHolder = null;
        kotlin.jvm.functions.Function2 speakerAccessVmItemClick = null;
        kotlin.jvm.functions.Function2 speakerAccessVmItemLongClick = null;
        kotlin.jvm.functions.Function4 speakerAccessVmItemBindViewHolder = null;

        // 0x421 is 0x1|0x20|0x400: accessUiStatus changed, shareVm replaced or first bind.
        if ((dirtyFlags & 0x421L) != 0) {

                if (shareVm != null) {
                    shareVmAccessUiStatus = shareVm.getAccessUiStatus();
                }
                // Runs with null too, so the LiveData of an earlier shareVm is dropped from slot 0
                // and no longer marks this binding dirty.
                updateLiveDataRegistration(0, shareVmAccessUiStatus);


                if (shareVmAccessUiStatus != null) {
                    // safeUnbox turns a null Integer into 0 instead of throwing.
                    shareVmAccessUiStatusGetValue = ViewDataBinding.safeUnbox(shareVmAccessUiStatus.getValue());
                }


                // Each flag is true when the status differs from its value. For example, status 2
                // makes statusNot2 the only false flag, so mboundView3 is the only view that gets
                // false from gone.
                statusNot0 = shareVmAccessUiStatusGetValue != 0;
                statusNot1 = shareVmAccessUiStatusGetValue != 1;
                statusNot2 = shareVmAccessUiStatusGetValue != 2;
                statusNot3 = shareVmAccessUiStatusGetValue != 3;
                statusNot5 = shareVmAccessUiStatusGetValue != 5;
                statusNot6 = shareVmAccessUiStatusGetValue != 6;
                statusNot7 = shareVmAccessUiStatusGetValue != 7;
                // mboundView6 is shared by statuses 5, 6 and 7: it gets false with any of them,
                // together with mineList for 5, musicList for 6 or pageList for 7.
                statusNotDetail = statusNot5 && statusNot6 && statusNot7;
                statusNot8 = shareVmAccessUiStatusGetValue != 8;
        }
        // 0x442 is 0x2|0x40|0x400: musicVm data changed, musicVm replaced or first bind. All eight
        // values are re-read in this block, not only the list.
        if ((dirtyFlags & 0x442L) != 0) {

                // With a null musicVm every value keeps its null or 0 default, and those defaults
                // are what setItemDiffHandler receives.
                if (musicVm != null) {
                    musicVmIntervalTime = musicVm.getIntervalTime();
                    musicVmData = musicVm.getData();
                    musicVmItemBindViewHolder = musicVm.getItemBindViewHolder();
                    musicVmDiffContentHolder = musicVm.getDiffContentHolder();
                    musicVmDiffItemHolder = musicVm.getDiffItemHolder();
                    musicVmItemBinder = musicVm.itemBinder();
                    musicVmItemClick = musicVm.getItemClick();
                    musicVmItemLongClick = musicVm.getItemLongClick();
                }
                // Registers musicVm.data in slot 1, so a later change to it sets 0x2 through
                // onMusicVmDataChanged.
                updateLiveDataRegistration(1, musicVmData);
        }
        // 0x484 is 0x4|0x80|0x400: mineVm data changed, mineVm replaced or first bind.
        if ((dirtyFlags & 0x484L) != 0) {

                if (mineVm != null) {
                    mineVmIntervalTime = mineVm.getIntervalTime();
                    mineVmData = mineVm.getData();
                    mineVmItemBindViewHolder = mineVm.getItemBindViewHolder();
                    mineVmDiffContentHolder = mineVm.getDiffContentHolder();
                    mineVmDiffItemHolder = mineVm.getDiffItemHolder();
                    mineVmItemBinder = mineVm.itemBinder();
                    mineVmItemClick = mineVm.getItemClick();
                    mineVmItemLongClick = mineVm.getItemLongClick();
                }
                updateLiveDataRegistration(2, mineVmData);
        }
        // 0x508 is 0x8|0x100|0x400: pageVm data changed, pageVm replaced or first bind.
        if ((dirtyFlags & 0x508L) != 0) {

                if (pageVm != null) {
                    pageVmIntervalTime = pageVm.getIntervalTime();
                    pageVmData = pageVm.getData();
                    pageVmItemBindViewHolder = pageVm.getItemBindViewHolder();
                    pageVmDiffContentHolder = pageVm.getDiffContentHolder();
                    pageVmDiffItemHolder = pageVm.getDiffItemHolder();
                    pageVmItemBinder = pageVm.itemBinder();
                    pageVmItemClick = pageVm.getItemClick();
                    pageVmItemLongClick = pageVm.getItemLongClick();
                }
                updateLiveDataRegistration(3, pageVmData);
        }
        // 0x610 is 0x10|0x200|0x400: speakerAccessVm data changed, speakerAccessVm replaced or
        // first bind.
        if ((dirtyFlags & 0x610L) != 0) {

                if (speakerAccessVm != null) {
                    speakerAccessVmIntervalTime = speakerAccessVm.getIntervalTime();
                    speakerAccessVmData = speakerAccessVm.getData();
                    speakerAccessVmItemBindViewHolder = speakerAccessVm.getItemBindViewHolder();
                    speakerAccessVmDiffContentHolder = speakerAccessVm.getDiffContentHolder();
                    speakerAccessVmDiffItemHolder = speakerAccessVm.getDiffItemHolder();
                    speakerAccessVmItemBinder = speakerAccessVm.itemBinder();
                    speakerAccessVmItemClick = speakerAccessVm.getItemClick();
                    speakerAccessVmItemLongClick = speakerAccessVm.getItemLongClick();
                }
                updateLiveDataRegistration(4, speakerAccessVmData);
        }
        // First bind only: speakerList gets its grid layout manager, with argument 4, once, and in
        // the same pass before its item handler is set below.
        if ((dirtyFlags & 0x400L) != 0) {

            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setGridLayoutManager(this.speakerList, 4);
        }
        // The nine calls pass each view the flag computed above, so one status change updates all
        // nine together.
        if ((dirtyFlags & 0x421L) != 0) {

            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.bubbleImage, statusNot0);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.mboundView2, statusNot1);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.mboundView3, statusNot2);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.mboundView5, statusNot3);
            // mboundView6 takes the combined flag, which is false when the status is any of 5, 6
            // or 7.
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.mboundView6, statusNotDetail);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.mineList, statusNot5);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.musicList, statusNot6);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.pageList, statusNot7);
            // footerLayout pairs with status 8. Status 4, or any value outside 0 to 8, passes true
            // to all nine calls.
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.footerLayout, statusNot8);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            // The LiveData itself is passed, not its current value, together with the binder, the
            // diff and click callbacks, the interval and the bind callback. The last two arguments
            // are null in all four calls.
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.musicList, musicVmData, musicVmItemBinder, musicVmDiffItemHolder, musicVmDiffContentHolder, musicVmItemClick, musicVmItemLongClick, musicVmIntervalTime, musicVmItemBindViewHolder, null, null);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            // The same call for mineList with mineVm's values; a data change in mineVm rebinds
            // only this list.
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.mineList, mineVmData, mineVmItemBinder, mineVmDiffItemHolder, mineVmDiffContentHolder, mineVmItemClick, mineVmItemLongClick, mineVmIntervalTime, mineVmItemBindViewHolder, null, null);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // The same call for pageList with pageVm's values; a data change in pageVm rebinds
            // only this list.
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.pageList, pageVmData, pageVmItemBinder, pageVmDiffItemHolder, pageVmDiffContentHolder, pageVmItemClick, pageVmItemLongClick, pageVmIntervalTime, pageVmItemBindViewHolder, null, null);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The same call for speakerList; on the first pass its layout manager was already set
            // by the 0x400 block above.
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.speakerList, speakerAccessVmData, speakerAccessVmItemBinder, speakerAccessVmDiffItemHolder, speakerAccessVmDiffContentHolder, speakerAccessVmItemClick, speakerAccessVmItemLongClick, speakerAccessVmIntervalTime, speakerAccessVmItemBindViewHolder, null, null);
        }
    }
}
