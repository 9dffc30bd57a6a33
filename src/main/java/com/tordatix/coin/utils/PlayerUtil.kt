package com.tordatix.coin.utils

import android.media.MediaPlayer
import com.tordatix.log.KLog

/**
 * One shared MediaPlayer, so starting a voice replaces whatever was playing.
 */
object PlayerUtil {
    private val player: MediaPlayer by lazy { MediaPlayer() }

    /**
     * MediaPlayer.isPlaying throws IllegalStateException in some states; those count as not
     * playing.
     */
    fun isPlaying(): Boolean = runCatching { player.isPlaying }.getOrDefault(false)

    private var onEnd: () -> Unit = {}

    fun pause() {
        if (isPlaying()) {
            player.pause()
            // Pausing counts as an end, so the current caller resets its playing state.
            onEnd()
        }
    }

    /**
     * Plays a local file path or a url; onEnd runs when playback completes, fails or is paused.
     */
    fun play(pathOrUrl: String, onEnd: () -> Unit) {
        // Stored so that pause() ends the caller of the latest play.
        this.onEnd = onEnd
        try {
            // setDataSource is valid only in the idle state, and reset() returns there from any
            // state.
            player.reset()
            player.setOnCompletionListener { onEnd() }
            player.setOnErrorListener { _, what, extra ->
                KLog.i("play error $what/$extra: $pathOrUrl")
                onEnd()
                // Returning true marks the error as handled, so the completion listener does not
                // call onEnd a second time.
                true
            }
            player.setDataSource(pathOrUrl)
            // prepare() is synchronous; for a url it blocks the calling thread while buffering.
            player.prepare()
            player.start()
        } catch (e: Exception) {
            KLog.i("play failed: $pathOrUrl $e")
            onEnd()
        }
    }
}
