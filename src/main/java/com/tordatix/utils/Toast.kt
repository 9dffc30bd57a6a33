/*
 * Shows a short toast with the application context, posting it to the main thread when called from
 * another thread.
 */
package com.tordatix.utils

import android.os.Looper
import android.widget.Toast

/** Safe from any thread. */
fun toast(msg: String) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
    } else {
        runUIThread(0L) { Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show() }
    }
}

@JvmName("toastSelf")
fun String.toast() = toast(this)
