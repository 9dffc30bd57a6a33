/*
 * Reuses the speaker list from RySpeakerVM with its own layout. When a voice is picked, the text
 * from actionAsrInfo is synthesized through hwAudioCreate with this VM as the listener, and the
 * resulting file path is kept in path.
 */
package com.tordatix.coin.vm

import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.dto.SpeakerDTO
import com.tordatix.coin.utils.SpeakUtil
import com.tordatix.huawei.audio.OnHwAudioEditListener
import com.tordatix.huawei.audio.ktx.hwAudioCreate
import com.tordatix.utils.toast

class RySpeakerAccessVM : RySpeakerVM(), OnHwAudioEditListener{

    /**
     * Supplies the text to synthesize. If it is unset or returns null or empty, a toast is shown
     * and no audio is made, although super.itemClick has already changed the selection.
     */
    var actionAsrInfo: (()->String)? = null

    var path = ""

    override fun itemClick(pos: Int, item: SpeakerDTO) {
        super.itemClick(pos, item)
        val info =actionAsrInfo?.invoke()
        if (info.isNullOrEmpty()){
            "请先识别".toast()
            return
        }
        // When a SpeakUtil value is null, the fixed name literal is used, and 50 is used for each
        // size.
        hwAudioCreate(
            BasicUtil,
            info,
            SpeakUtil.speakerName.value?:"温柔男声",
            SpeakUtil.voiceSize.value?:50,
            SpeakUtil.speakerSize.value?:50,
            true,
            this
        )
    }


    override fun variableId(): Int {
        return 39
    }

    override fun layoutId(): Int {
        return R.layout.item_speaker_access
    }

    override fun onHwAudioStart() {

    }

    override fun onHwAudioFinish(path: String) {
        this.path = path
    }

    override fun onHwAudioFailed(throwable: Throwable) {

    }
}
