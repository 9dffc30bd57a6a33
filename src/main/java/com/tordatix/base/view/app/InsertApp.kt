/*
 * Application base whose onCreate initializes Utils, then LitePal, then the analytics engine. The
 * engine gets a debug flag read from FLAG_DEBUGGABLE in applicationInfo, plus the channel and
 * access token from AppConfig.
 */
package com.tordatix.base.view.app

import android.app.Application
import android.content.pm.ApplicationInfo
import com.tordatix.base.config.AppConfig
import com.tordatix.utils.GravityEngineUtil
import com.tordatix.utils.Utils
import org.litepal.LitePal

/**
 * Base Application: sets up Utils, the LitePal database and analytics.
 */
abstract class InsertApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        LitePal.initialize(this)
        val isDebug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        GravityEngineUtil.init(this, isDebug, AppConfig.channel, AppConfig.gravity.accessToken)
    }
}
