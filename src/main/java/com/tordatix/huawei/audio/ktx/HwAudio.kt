@file:Suppress("UNUSED_PARAMETER")

package com.tordatix.huawei.audio.ktx

import android.os.Handler
import android.os.Looper
import com.tordatix.base.utils.BasicUtil
import com.tordatix.huawei.audio.OnHwAudioEditListener
import com.tordatix.log.KLog
import com.tordatix.utils.Utils
import speech.SpeechEngine
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

// Speech jobs run one at a time off the main thread; results come back on the main thread.
private val worker: ExecutorService by lazy {
    // One daemon thread, so jobs queue in order and never keep the process alive.
    Executors.newSingleThreadExecutor { r -> Thread(r, "hw-audio").apply { isDaemon = true } }
}

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private fun onMain(block: () -> Unit) {
    // On the main thread the block runs inline; from any other thread it is posted.
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

/**
 * Speaks [text] with [speakerName] into an audio file. [voiceSize] is the loudness and
 * [speakerSize] the speed (both 0..100); [useCache] reuses the file of an identical earlier job.
 * The listener gets start, then finish(path) or failed.
 */
fun hwAudioCreate(
    util: BasicUtil,
    text: String,
    speakerName: String,
    voiceSize: Int,
    speakerSize: Int,
    useCache: Boolean,
    listener: OnHwAudioEditListener
) {
    val app = Utils.getApp()
    // Start always arrives before finish or failed: it runs inline or is posted first to the same
    // handler.
    onMain { listener.onHwAudioStart() }
    worker.execute {
        // Any Throwable from the engine is caught and reaches onHwAudioFailed.
        val result = runCatching {
            SpeechEngine.synthesize(app, text, speakerName, voiceSize, speakerSize, useCache)
        }
        mainHandler.post {
            result.onSuccess { listener.onHwAudioFinish(it.absolutePath) }
                .onFailure {
                    KLog.i("hwAudioCreate failed: $it")
                    listener.onHwAudioFailed(it)
                }
        }
    }
}

/** The voices the speech service offers. */
fun hwGetSpeaker(util: BasicUtil): List<String> = SpeechEngine.speakers

/** The languages the speech service offers. */
fun hwGetChangeLanguageList(util: BasicUtil): List<String> = SpeechEngine.languages

/**
 * Recognises speech without a screen of its own; [success] gets the text, [fail] the error.
 */
fun BasicUtil.hwAsrNoUI(success: (String) -> Unit, fail: (Throwable) -> Unit) {
    // Shares the worker with synthesis, so recognition waits behind any queued speech jobs.
    worker.execute {
        val result = runCatching { SpeechEngine.recognize() }
        mainHandler.post {
            // Exactly one of success and fail is called, on the main thread.
            result.onSuccess(success).onFailure(fail)
        }
    }
}
