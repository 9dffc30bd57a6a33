/*
 * Runs blocks on the main thread after a delay through one main-looper Handler, which is created
 * on first use.
 */
package com.tordatix.utils

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun runUIThread(delayMs: Long, block: () -> Unit) {
    mainHandler.postDelayed(block, delayMs)
}

fun runUIThread(delayMs: Int, block: () -> Unit) = runUIThread(delayMs.toLong(), block)
