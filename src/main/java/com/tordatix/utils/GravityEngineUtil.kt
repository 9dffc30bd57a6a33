/*
 * Wraps a single GravityEngineSDK instance that reports ad shows, ad clicks, payments and
 * registrations. init must run first: it builds the config, starts the SDK and asks for
 * initialization, and the success callback sets a flag. Each track method returns without
 * reporting until that flag is true, so events raised earlier, or after a failed initialization,
 * are dropped and not queued.
 */
package com.tordatix.utils

import android.app.Application
import cn.gravity.android.GEConfig
import cn.gravity.android.GravityEngineSDK
import cn.gravity.android.InitializeCallback
import cn.gravity.android.oaid.OaidHelper
import com.tordatix.log.KLog
import org.json.JSONObject

object GravityEngineUtil {
    /**
     * Stays null until init runs, so the track methods reach the SDK through safe calls.
     */
    private var gravityEngineSDKInstance: GravityEngineSDK? = null
    /**
     * Set to true only in onSuccess and never cleared in this object.
     */
    private var isSuccess = false

    fun init(application: Application, isDebug :Boolean, channel: String,accessToken: String) {
        val gConfig = GEConfig.getInstance(application, accessToken)
        // The debug flag picks DEBUG mode; false gives NORMAL.
        gConfig.mode = if (isDebug) GEConfig.ModeEnum.DEBUG else GEConfig.ModeEnum.NORMAL
        gravityEngineSDKInstance = GravityEngineSDK.setupAndStart(gConfig)

        gravityEngineSDKInstance?.initialize(
            accessToken,
            deviceId,
            null,
            channel,
            object : InitializeCallback {
                override fun onSuccess(responseJson: JSONObject?, initializeBody: JSONObject?) {
                    KLog.i("initialize success")
                    // From here on, all four track methods send their events.
                    isSuccess = true
                }

                override fun onFailed(errorMsg: String?, initializeBody: JSONObject?) {
                    // On failure the flag stays false, so later track calls do nothing.
                    KLog.i("initialize failed $errorMsg")
                }
            },
            false
        )
    }

    fun setOaid(oaid:String) {
        KLog.i("设置 OAID:$oaid")
        OaidHelper.setOaid(Utils.getApp(), oaid)
    }

    fun trackAdShowEvent(adPlacementId: String,
                        adSourceId: String,
                        adType: String,
                        adnType: String,
                        ecpm: Float) {
        // The same guard opens every track method in this object.
        if (!isSuccess) return
        // The first argument, the ad source label, is fixed to the same literal for both ad
        // events.
        gravityEngineSDKInstance?.trackAdShowEvent(
            "topon",
            adPlacementId,
            adSourceId,
            adType,
            adnType,
            ecpm
        )
    }

    fun trackAdClickEvent(adPlacementId: String,
                         adSourceId: String,
                         adType: String,
                         adnType: String,
                         ecpm: Float) {
        if (!isSuccess) return
        gravityEngineSDKInstance?.trackAdClickEvent(
            "topon",
            adPlacementId,
            adSourceId,
            adType,
            adnType,
            ecpm
        )
    }

    fun trackPayEvent(orderId: String,
                     payMethod: String) {
        if (!isSuccess) return
        // Amount and reason are read from GravityPayTool when this is called, and the currency is
        // fixed to CNY.
        gravityEngineSDKInstance?.trackPayEvent(
            GravityPayTool.getPayAmount(),
            "CNY",
            orderId,
            GravityPayTool.getPayReason(),
            payMethod
        )
    }

    fun trackRegisterEvent(){
        if (!isSuccess) return
        gravityEngineSDKInstance?.trackRegisterEvent()
    }
}
