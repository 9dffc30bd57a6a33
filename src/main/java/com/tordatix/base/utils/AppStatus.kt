package com.tordatix.base.utils

import com.tordatix.utils.sp.prefs

/**
 * Whether the user has asked to uninstall (the uninstall screen is shown); kept in sp.
 */
object AppStatus {
    private const val KEY_UNINSTALL = "app.uninstall"

    fun setUninstall(uninstall: Boolean) {
        // The new value can be read at once through isUninstall, while the disk write happens in
        // the background.
        prefs.edit().putBoolean(KEY_UNINSTALL, uninstall).apply()
    }

    /**
     * Returns false when the key was never written.
     */
    fun isUninstall(): Boolean = prefs.getBoolean(KEY_UNINSTALL, false)
}
