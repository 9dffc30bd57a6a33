/*
 * Gives one 30 ms vibration, and does nothing when the vibrator service is missing or the device
 * has no vibrator.
 */
package com.tordatix.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object VibratorUtil {
    private const val DURATION_MS = 30L

    @Suppress("DEPRECATION")
    fun vibrate() {
        val vibrator = Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        // API 26 and later take a one-shot VibrationEffect at default amplitude; older versions
        // only have the deprecated duration call, hence the suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(DURATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(DURATION_MS)
        }
    }
}
