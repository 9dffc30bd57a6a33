package com.tordatix.base.config

import com.tordatix.config.GravityConfig

/**
 * App-wide settings, set by the app before its Application.onCreate reaches InsertApp.
 */
object AppConfig {
    /** Distribution channel, reported to analytics and in crash logs. */
    var channel = "official"

    /**
     * App sets isEnable on this before super.onCreate().
     */
    val crash = CrashInfo()

    /**
     * accessToken must be set before InsertApp.onCreate reads it.
     */
    val gravity = GravityConfig()
}
