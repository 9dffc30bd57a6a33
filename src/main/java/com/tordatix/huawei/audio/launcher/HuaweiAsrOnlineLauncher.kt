package com.tordatix.huawei.audio.launcher

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.tordatix.huawei.audio.request.AsrInput
import com.tordatix.log.KLog
import speech.SpeechCaptureAct

/**
 * Online recognition with the speech service's capture screen. Create it while the activity is
 * being created (e.g. as a field); [isDebug] logs each recognised text.
 */
class HuaweiAsrOnlineLauncher(private val isDebug: Boolean, private val activity: ComponentActivity) {

    private var onResult: ((String) -> Unit)? = null

    /**
     * registerForActivityResult throws once the activity has reached STARTED.
     */
    private val launcher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val callback = onResult
            // Cleared before use, so one launch yields at most one callback.
            onResult = null
            val text = result.data?.getStringExtra(SpeechCaptureAct.EXTRA_TEXT)
            // A cancelled or empty capture gives no callback.
            if (result.resultCode == Activity.RESULT_OK && !text.isNullOrEmpty()) {
                if (isDebug) KLog.i("asr: $text")
                callback?.invoke(text)
            }
        }

    /** Opens the capture screen; [onResult] gets the recognised text. */
    fun launch(input: AsrInput, onResult: (String) -> Unit) {
        // A second launch before a result replaces the first callback. After the activity is
        // recreated, this field is null and a result is dropped.
        this.onResult = onResult
        launcher.launch(SpeechCaptureAct.intent(activity, input.language))
    }
}
