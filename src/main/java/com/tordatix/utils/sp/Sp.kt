/*
 * Reads and writes ints and strings in one private SharedPreferences file, which is looked up
 * through the application on every access.
 */
package com.tordatix.utils.sp

import android.content.Context
import android.content.SharedPreferences
import com.tordatix.utils.Utils

private const val SP_NAME = "tordatix_sp"

internal val prefs: SharedPreferences
    get() = Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

fun spGetInt(key: String, def: Int): Int = prefs.getInt(key, def)

/**
 * getString is nullable in the API, so a stored null also falls back to def.
 */
fun spGetString(key: String, def: String): String = prefs.getString(key, def) ?: def

fun spPutInt(key: String, value: Int) {
    // apply returns at once and writes to disk later, but reads in this process already see the
    // new value.
    prefs.edit().putInt(key, value).apply()
}

fun spPutString(key: String, value: String) {
    prefs.edit().putString(key, value).apply()
}
