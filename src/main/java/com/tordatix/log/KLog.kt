/*
 * Logs at info level under one fixed tag; a null message is logged as the text null.
 */
package com.tordatix.log

import android.util.Log

object KLog {
    private const val TAG = "KLog"

    fun i(msg: Any?) {
        Log.i(TAG, msg.toString())
    }
}
