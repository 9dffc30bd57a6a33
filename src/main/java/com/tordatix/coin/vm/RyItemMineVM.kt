/*
 * Shows every CustomVoiceDB row stored through LitePal as a recycler list, and wires up each row's
 * playback and send buttons. Rows are loaded on creation and by update(), then handed to
 * diffUpdateData, which matches old and new rows by path through the two diff overrides. On
 * item_windows_mine bindings, the row body toggles PlayerUtil playback and its icon. The send
 * button sets ShareVM's status and plays the recording.
 */
package com.tordatix.coin.vm

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ItemWindowsMineBinding
import com.tordatix.coin.db.CustomVoiceDB
import com.tordatix.coin.service.WindowsService
import com.tordatix.coin.utils.PlayerUtil
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.viewmodel.SingleRecyclerViewModel
import org.litepal.LitePal

class RyItemMineVM : SingleRecyclerViewModel<CustomVoiceDB>() {
    init {
        // Loads all saved voices from the database on creation; update() repeats this after
        // changes.
        LitePal.findAll(CustomVoiceDB::class.java).also { diffUpdateData(it) }
    }

    /**
     * Re-reads every stored voice and diffs the result against the list already shown.
     */
    fun update() {
        LitePal.findAll(CustomVoiceDB::class.java).also { diffUpdateData(it) }
    }

    override fun diffContentHolder(
        oldItem: CustomVoiceDB,
        newItem: CustomVoiceDB
    ): Boolean {
        // Content is judged by path alone, so a row whose other fields change while its path stays
        // the same is treated as unchanged.
        return oldItem.path == newItem.path
    }

    override fun diffItemHolder(oldItem: CustomVoiceDB, newItem: CustomVoiceDB): Boolean {
        return oldItem.path == newItem.path
    }

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        pos: Int,
        item: CustomVoiceDB,
        viewHolder: RecyclerView.ViewHolder
    ) {
        super.itemBindViewHolder(dataBinding, pos, item, viewHolder)
        if (dataBinding !is ItemWindowsMineBinding) return
        with(dataBinding) {
            parent.setOnClickAnim {
                // Any playback counts here, not only this row's, so a tap pauses whatever
                // PlayerUtil is playing and resets only this row's icon.
                if (PlayerUtil.isPlaying()) {
                    PlayerUtil.pause()
                    dataBinding.playImage.setImageResource(R.mipmap.ic_window_item_left_voice)
                } else {
                    val path = item.path
                    dataBinding.playImage.setImageResource(R.mipmap.ic_windows_pause)
                    PlayerUtil.play(path) {
                        dataBinding.playImage.setImageResource(R.mipmap.ic_window_item_left_voice)
                    }
                }
            }
            tvWindowsMineSend.setOnClickAnim {
                // Sets the status first, so observers see the send tips when playback of the
                // recording begins.
                ShareVM.accessUiStatus.value = WindowsService.STATUS_SEND_TIPS
                ShareVM.playWithRecordUrl(item.path)
            }

        }

    }

    override fun variableId(): Int {
        return 8
    }

    override fun layoutId(): Int {
        return R.layout.item_windows_mine
    }
}
