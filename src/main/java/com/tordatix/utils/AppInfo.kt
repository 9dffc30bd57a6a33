/*
 * Top-level read-only properties about the running app and device, each computed again from the
 * application context on every read. deviceId prefers the system ANDROID_ID and otherwise falls
 * back to a random UUID stored in preferences, so repeated reads return the same value.
 */
package com.tordatix.utils

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.provider.Settings
import androidx.core.content.pm.PackageInfoCompat
import com.tordatix.utils.sp.prefs
import java.util.UUID

/**
 * The preference key under which the fallback UUID is stored.
 */
private const val KEY_DEVICE_UUID = "device.uuid"

// Shared by emulators and some old devices.
private const val BROKEN_ANDROID_ID = "9774d56d682e549c"

/**
 * Serialises the read-then-write of the fallback UUID, so two threads in this process cannot store
 * different ones.
 */
private val deviceIdLock = Any()

val appName: String
    get() = Utils.getApp().let { it.applicationInfo.loadLabel(it.packageManager).toString() }

val appLogo: Drawable
    get() = Utils.getApp().let { it.packageManager.getApplicationIcon(it.applicationInfo) }

/**
 * versionName can be null, and then it becomes an empty string.
 */
val appVersionName: String
    get() = Utils.getApp().let { it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: "" }

val appVersionCode: Long
    get() = Utils.getApp().let {
        PackageInfoCompat.getLongVersionCode(it.packageManager.getPackageInfo(it.packageName, 0))
    }

/** ANDROID_ID, else a random UUID kept in sp. */
val deviceId: String
    @SuppressLint("HardwareIds")
    get() {
        val androidId = Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty() && androidId != BROKEN_ANDROID_ID) return androidId
        // Held only on the fallback path. Reading prefs inside it means a UUID stored by a
        // concurrent caller is reused rather than replaced.
        synchronized(deviceIdLock) {
            prefs.getString(KEY_DEVICE_UUID, null)?.let { return it }
            val generated = UUID.randomUUID().toString()
            prefs.edit().putString(KEY_DEVICE_UUID, generated).apply()
            return generated
        }
    }
