/*
 * Polls on the UI thread for whether any audio recording is active, and fires callbacks supplied
 * by the caller when that state changes. play(play, stop) stores the two lambdas. check() then
 * re-schedules itself through runUIThread(100), calling play once when recording starts and stop
 * once when it ends. isPlaying remembers which of the two was fired last. While ShareVM.appLife is
 * false, it skips the test but keeps polling.
 */
package com.tordatix.coin.utils

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import com.tordatix.coin.vm.ShareVM
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import com.tordatix.utils.runUIThread

object RecordCheckUtil {
    private lateinit var play: () -> Unit
    private lateinit var stop: () -> Unit
    private var isPlaying = false

    init {
        // The first check waits one poll, so that play() sets the lambdas before it.
        runUIThread(100) {
            check()
        }
    }

    private fun check() {
        KLog.i("shareVM.appLife status:${ShareVM.appLife.value.toString()}")
        //App不在前台运行时 不做检查 稍后再试
        if (ShareVM.appLife.value == false) {
            runUIThread(100) {
                check()
            }
            return
        }
        val isRecord = isRecordingInUse()
        KLog.i("isRecord:$isRecord")
        if (isRecord) {
            KLog.i("isPlaying:${isPlaying}")
            if (!isPlaying) {
                KLog.i("执行播放")
                isPlaying = true
                play()
            } else {
                KLog.i("正在执行播放")
            }
        } else {
            if (isPlaying) {
                KLog.i("正在执行播放 停止吧")
                stop()
                isPlaying = false
            }
        }
        runUIThread(100) {
            check()
        }
    }

    /**
     * 返回当前是否有正在进行的录音
     */
    @SuppressLint("MissingPermission")
    fun isRecordingInUse(): Boolean {
        val audioManager = Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val configurations = audioManager.activeRecordingConfigurations
        // True when AudioManager reports at least one active recording configuration.
        return  configurations.isNotEmpty()
    }

    fun play(play: () -> Unit, stop: () -> Unit) {
        this.play = play
        this.stop = stop
    }
}
