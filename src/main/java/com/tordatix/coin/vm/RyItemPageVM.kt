/*
 * Lists the stored PageDB rows in a recycler. They are loaded from LitePal when the VM is built
 * and reloaded by update, and the diff matches rows by name. Tapping a row's parent view toggles
 * PlayerUtil playback of the row's url and swaps its image between the pause and voice icons. The
 * send view only changes ShareVM's shared status.
 */
package com.tordatix.coin.vm

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ItemWindowsPageBinding
import com.tordatix.coin.db.PageDB
import com.tordatix.coin.service.WindowsService
import com.tordatix.coin.utils.PlayerUtil
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.viewmodel.SingleRecyclerViewModel
import org.litepal.LitePal

class RyItemPageVM : SingleRecyclerViewModel<PageDB>() {

    init {
        // The table is read once on construction; update must be called for the list to reflect
        // later changes.
        val list = LitePal.findAll(PageDB::class.java)
        diffUpdateData(list)
    }

    override fun diffContentHolder(oldItem: PageDB, newItem: PageDB): Boolean {
        // Rows are matched by name only, so two rows with the same name but different urls count
        // as the same item with the same content.
        return oldItem.name == newItem.name
    }

    override fun diffItemHolder(oldItem: PageDB, newItem: PageDB): Boolean {
        return oldItem.name == newItem.name
    }

    override fun variableId(): Int {
        return 9
    }

    override fun layoutId(): Int {
        return R.layout.item_windows_page
    }

    fun update(){
        val list = LitePal.findAll(PageDB::class.java)
        diffUpdateData(list)
    }

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        pos: Int,
        item: PageDB,
        viewHolder: RecyclerView.ViewHolder
    ) {
        super.itemBindViewHolder(dataBinding, pos, item, viewHolder)
        if (dataBinding !is ItemWindowsPageBinding) return
        dataBinding.parent.setOnClickAnim {
            // The playing check is global, so while anything plays, a tap on any row pauses
            // playback instead of starting this row's url.
            if (PlayerUtil.isPlaying()){
                PlayerUtil.pause()
                dataBinding.playImage.setImageResource(R.mipmap.ic_window_item_left_voice)
            }else{
                val url = item.url
                dataBinding.playImage.setImageResource(R.mipmap.ic_windows_pause)
                PlayerUtil.play(url){
                    dataBinding.playImage.setImageResource(R.mipmap.ic_window_item_left_voice)
                }

            }
        }
        // Only sets the shared status to the send tips. No url goes to ShareVM from this row.
        dataBinding.tvWindowsMineSend.setOnClickAnim {
            ShareVM.accessUiStatus.value = WindowsService.STATUS_SEND_TIPS
        }
    }
}
