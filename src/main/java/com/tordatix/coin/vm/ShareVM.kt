package com.tordatix.coin.vm

import androidx.lifecycle.MutableLiveData
import com.tordatix.coin.utils.PlayerUtil
import com.tordatix.coin.utils.RecordCheckUtil

/**
 * State shared by the floating window, its lists and the share dialog.
 */
object ShareVM {
    // Panel shown by the floating window (WindowsService.STATUS_*).
    val accessUiStatus = MutableLiveData(0)

    // Panel the send-tips footer goes back to.
    val accessUiStatusCopy = MutableLiveData(0)

    // True while the app runs; the App sets it.
    val appLife = MutableLiveData(false)

    /**
     * Plays the voice at url whenever another app starts recording, and stops when it ends.
     */
    fun playWithRecordUrl(url: String?) {
        // A null or empty url starts no recording watch.
        if (url.isNullOrEmpty()) return
        // Each start replays the voice from the beginning, because play() resets the shared
        // player. The empty onEnd means nothing happens when the voice finishes.
        RecordCheckUtil.play({ PlayerUtil.play(url) {} }, { PlayerUtil.pause() })
    }
}
