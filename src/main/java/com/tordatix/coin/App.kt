/*
 * Application entry that fills AppConfig before calling super.onCreate(), so superclass setup that
 * reads AppConfig sees these values, and afterwards sets ShareVM.appLife to true.
 */
package com.tordatix.coin

import com.tordatix.base.config.AppConfig
import com.tordatix.base.view.app.CrashApp
import com.tordatix.coin.vm.ShareVM

class App : CrashApp() {
    override fun onCreate() {
        AppConfig.crash.isEnable = true
        AppConfig.gravity.accessToken = getString(R.string.gravity_access_token)
        super.onCreate()
        ShareVM.appLife.value = true
    }
}
