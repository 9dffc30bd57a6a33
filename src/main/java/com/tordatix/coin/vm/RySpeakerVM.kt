/*
 * Builds a fixed list of twelve speaker entries and marks the one whose name equals
 * SpeakUtil.speakerName as selected. Clicking an entry rebuilds the list from copies so that only
 * the clicked position is selected, vibrates, and stores that entry's name in
 * SpeakUtil.speakerName. The diff treats the name as identity and compares the selection and vip
 * flags as content, so only entries whose flags change are rebound. RySpeakerAccessVM extends this
 * class to add synthesis on click.
 */
package com.tordatix.coin.vm

import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.dto.SpeakerDTO
import com.tordatix.coin.ui.act.BuyAct
import com.tordatix.coin.utils.SpeakUtil
import com.tordatix.huawei.audio.ktx.hwGetChangeLanguageList
import com.tordatix.huawei.audio.ktx.hwGetSpeaker
import com.tordatix.log.KLog
import com.tordatix.utils.VibratorUtil
import com.tordatix.utils.startAct
import com.tordatix.viewmodel.SingleRecyclerViewModel

open class RySpeakerVM : SingleRecyclerViewModel<SpeakerDTO>() {

    init {
        update()
    }

    /**
     * The results of hwGetSpeaker and hwGetChangeLanguageList are only logged; the entries shown
     * come from the fixed list below.
     */
    private fun update() {
        val speakerList= mutableListOf<SpeakerDTO>()
        hwGetSpeaker(BasicUtil).forEach {
            KLog.i(it)
        }
        hwGetChangeLanguageList(BasicUtil).forEach {
            KLog.i("language:$it")
        }
        speakerList.add(SpeakerDTO("阳光男声", R.mipmap.ic_voice_7 ,isVip = false, isSelect = false))
        speakerList.add(SpeakerDTO("磁性男声", R.mipmap.ic_voice_2, isVip = false, isSelect = false))
        speakerList.add(SpeakerDTO("悬疑男声", R.mipmap.ic_voice_4, isVip = false, isSelect = false))
        speakerList.add(SpeakerDTO("知心女声", R.mipmap.ic_voice_5, isVip = false, isSelect = false))
        speakerList.add(SpeakerDTO("清澈女声", R.mipmap.ic_voice_9, isVip = false, isSelect = false))
        speakerList.add(SpeakerDTO("亲切女声", R.mipmap.ic_voice_6, isVip = false, isSelect = false))
        speakerList.add(SpeakerDTO("资讯女声", R.mipmap.ic_voice_13, isVip = false, isSelect = false))
        speakerList.add(SpeakerDTO("标准女声", R.mipmap.ic_voice_14, isVip = false, isSelect = false))
        speakerList.add(SpeakerDTO("治愈童声", R.mipmap.ic_voice_8, isVip = false, isSelect = false))
        speakerList.add(SpeakerDTO("萝莉女童", R.mipmap.ic_voice_10, isVip = false, isSelect = false))
        speakerList.add(SpeakerDTO("乖萌女童", R.mipmap.ic_voice_11, isVip = false, isSelect = false))
        speakerList.add(SpeakerDTO("可爱男童", R.mipmap.ic_voice_12, isVip = false, isSelect = false))

        // Every entry gets isVip true here, overriding the constructor argument. Selection needs
        // an exact name match, so a null or unknown speakerName leaves no entry selected.
        speakerList.forEach {
            it.isVip = true
            it.isSelect = it.name == SpeakUtil.speakerName.value
        }
        diffUpdateData(speakerList)
    }

    override fun diffContentHolder(oldItem: SpeakerDTO, newItem: SpeakerDTO): Boolean {
        return oldItem.name == newItem.name
                && oldItem.isSelect == newItem.isSelect
                && oldItem.isVip == newItem.isVip
    }

    override fun diffItemHolder(oldItem: SpeakerDTO, newItem: SpeakerDTO): Boolean {
        return oldItem.name == newItem.name
    }

    override fun variableId(): Int {
        return 38
    }

    override fun layoutId(): Int {
        return R.layout.item_speaker
    }

    override fun itemClick(pos: Int, item: SpeakerDTO) {
        super.itemClick(pos, item)
        if (!item.isVip){
            BuyAct::class.java.startAct()
            return
        }
        // If no list has been set yet, the click ends after super.itemClick.
        val list = data.value?:return
        val data = mutableListOf<SpeakerDTO>()
        for ((index, it) in list.withIndex()) {
            // Copies keep the previous list's items unchanged, so the diff can compare their old
            // isSelect with the new value.
            val dto = it.copy()
            // Selection follows the position, not the name: clicking pos 3 of twelve gives copies
            // where only index 3 has isSelect true.
            dto.isSelect = pos == index
            data.add(dto)
        }
        diffUpdateData(data)
        VibratorUtil.vibrate()
        SpeakUtil.speakerName.value = item.name
    }
}
