package com.tordatix.utils

import android.os.Looper
import android.widget.Toast

/**
 * Shows a short toast; safe from any thread (it is shown on the main thread).
 */
fun toast(msg: String) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
    } else {
        runUIThread(0L) { Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show() }
    }
}

// Own JVM name: toast(String) and String.toast() would both compile to toast(String).
@JvmName("toastSelf")
fun String.toast() = toast(this)
