/*
 * Keeps the Application that this package's helpers read; init must run before the first getApp
 * call, which otherwise throws IllegalStateException.
 */
package com.tordatix.utils

import android.app.Application

object Utils {
    private lateinit var application: Application

    fun init(app: Application) {
        application = app
    }

    fun getApp(): Application {
        check(::application.isInitialized) { "Utils.init(app) has not been called" }
        return application
    }
}
