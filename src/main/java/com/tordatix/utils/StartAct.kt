package com.tordatix.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Starts [cls]; outside an activity the intent gets FLAG_ACTIVITY_NEW_TASK.
 */
fun Context.startAct(cls: Class<*>, block: Intent.() -> Unit = {}) {
    val intent = Intent(this, cls)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.block()
    startActivity(intent)
}

fun Fragment.startAct(cls: Class<*>, block: Intent.() -> Unit = {}) {
    startActivity(Intent(requireContext(), cls).apply(block))
}

/**
 * Starts this activity class from the application (for code without an activity, e.g. view models).
 */
fun Class<*>.startAct(block: Intent.() -> Unit = {}) {
    val app = Utils.getApp()
    val intent = Intent(app, this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.block()
    app.startActivity(intent)
}
