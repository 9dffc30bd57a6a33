/*
 * Lists the stored DetailDB rows in a recycler. They are loaded from LitePal when the VM is built
 * and reloaded by update, and the diff matches rows by url. Tapping a row's parent view toggles
 * PlayerUtil playback of that row's url and swaps its image between the pause and voice icons. The
 * send view sets ShareVM's shared status and passes the row's url to ShareVM.
 */
package com.tordatix.coin.vm

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ItemWindowsMusicBinding
import com.tordatix.coin.db.DetailDB
import com.tordatix.coin.service.WindowsService
import com.tordatix.coin.utils.PlayerUtil
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.viewmodel.SingleRecyclerViewModel
import org.litepal.LitePal

class RyItemMusicVM : SingleRecyclerViewModel<DetailDB>() {

    init {
        // The table is read once on construction, so later inserts or deletes show only after
        // update is called.
        val list = LitePal.findAll(DetailDB::class.java)
        diffUpdateData(list)
    }

    override fun diffContentHolder(oldItem: DetailDB, newItem: DetailDB): Boolean {
        // Content is compared by url alone, so a row whose other fields change while its url stays
        // the same is not rebound.
        return oldItem.url == newItem.url
    }

    override fun diffItemHolder(oldItem: DetailDB, newItem: DetailDB): Boolean {
        return oldItem.url == newItem.url
    }

    override fun variableId(): Int {
        return 10
    }

    override fun layoutId(): Int {
        return R.layout.item_windows_music
    }

    fun update() {
        val list = LitePal.findAll(DetailDB::class.java)
        diffUpdateData(list)
    }

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        pos: Int,
        item: DetailDB,
        viewHolder: RecyclerView.ViewHolder
    ) {
        super.itemBindViewHolder(dataBinding, pos, item, viewHolder)
        if (dataBinding !is ItemWindowsMusicBinding) return
        dataBinding.parent.setOnClickAnim {
            // The playing check is global: if anything is playing, a tap on this row pauses it and
            // resets only this row's icon, whichever row started it.
            if (PlayerUtil.isPlaying()) {
                PlayerUtil.pause()
                dataBinding.playImage.setImageResource(R.mipmap.ic_window_item_left_voice)
            } else {
                val url = item.url
                dataBinding.playImage.setImageResource(R.mipmap.ic_windows_pause)
                // The callback passed to play puts this binding's icon back to the voice image.
                PlayerUtil.play(url) {
                    dataBinding.playImage.setImageResource(R.mipmap.ic_window_item_left_voice)
                }

            }
        }
        dataBinding.tvWindowsMineSend.setOnClickAnim {
            // Sets the shared status to the send tips, then hands this row's url to ShareVM for
            // playback.
            ShareVM.accessUiStatus.value = WindowsService.STATUS_SEND_TIPS
            ShareVM.playWithRecordUrl(item.url)
        }
    }
}
