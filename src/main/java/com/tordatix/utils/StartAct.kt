/*
 * Starts an activity by class from a Context, a Fragment or the application, and adds the new-task
 * flag whenever the starter is not an Activity.
 */
package com.tordatix.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

fun Context.startAct(cls: Class<*>, block: Intent.() -> Unit = {}) {
    val intent = Intent(this, cls)
    // A non-Activity context has no task of its own to start into, so it needs
    // FLAG_ACTIVITY_NEW_TASK.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // block runs after the flag is added, so the caller can still add extras or change flags.
    intent.block()
    startActivity(intent)
}

fun Fragment.startAct(cls: Class<*>) {
    startActivity(Intent(requireContext(), cls))
}

/** Starts this activity class from the application. */
fun Class<*>.startAct() {
    val app = Utils.getApp()
    app.startActivity(Intent(app, this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
