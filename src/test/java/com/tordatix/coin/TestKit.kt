package com.tordatix.coin

import android.media.AudioManager
import android.media.AudioRecordingConfiguration
import android.media.MediaRecorder
import android.os.Looper
import com.tordatix.coin.utils.RecordCheckUtil
import com.tordatix.utils.Utils
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import java.util.concurrent.TimeUnit

/** Runs the main looper until [done] holds; the speech jobs finish on a worker thread. */
fun waitFor(done: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    fail("timed out")
}

fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

/** Lets the player open [path] (Robolectric's MediaPlayer plays only what it is told about). */
fun playable(path: String) = ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), MediaInfo(60_000, 0))

/** Another app starts (true) or stops (false) recording. */
fun recording(on: Boolean) {
    val audio = Utils.getApp().getSystemService(AudioManager::class.java)
    val shadow = shadowOf(audio)
    val configs = if (on) listOf(shadow.createActiveRecordingConfiguration(
        0, MediaRecorder.AudioSource.MIC, "com.tencent.mm")) else emptyList<AudioRecordingConfiguration>()
    shadow.setActiveRecordingConfigurations(configs, true)
}

/** The record check loop starts once per JVM; each test's main looper is new, so start it again. */
fun restartRecordCheck() {
    RecordCheckUtil::class.java.getDeclaredMethod("check").apply { isAccessible = true }.invoke(RecordCheckUtil)
}
