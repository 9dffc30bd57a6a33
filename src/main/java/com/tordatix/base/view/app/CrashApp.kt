/*
 * Base Application that, once created, starts CrashReporter when AppConfig.crash.isEnable is true,
 * and also acts as its CrashCollector. CrashReporter receives a log directory under the app's
 * external files folder, plus the display time and message from AppConfig.crash. The two collect
 * callbacks fill the given maps with app and user details under Chinese labels.
 */
package com.tordatix.base.view.app

import android.os.Environment
import com.tordatix.base.config.AppConfig
import com.tordatix.base.config.VipConfig
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.log.KLog
import com.tordatix.utils.CrashReporter
import com.tordatix.utils.appName
import com.tordatix.utils.appVersionCode
import com.tordatix.utils.appVersionName
import com.tordatix.utils.deviceId
import java.io.File

//崩溃捕捉框架CrashApp
abstract class CrashApp : InsertApp(), CrashReporter.CrashCollector {
    /**
     * Falls back to the shared external storage root when getExternalFilesDir returns null.
     */
    private fun getPath(): String {
        var path = Environment.getExternalStorageDirectory().path
        getExternalFilesDir(null)?.let { path = it.absolutePath }
        return path
    }

    private fun initCrash() {
        if (AppConfig.crash.isEnable) {
            // The resolved directory is written back into the shared AppConfig.crash, replacing
            // its empty default.
            AppConfig.crash.path = getPath()
            // With the default config, logs go to "<external files dir>/crashInfo", and the
            // message shows for 3000.
            CrashReporter.instance.start(
                this,
                AppConfig.crash.path + File.separator + "crashInfo",
                AppConfig.crash.time,
                AppConfig.crash.msg,
                true, this
            )
        }
    }

    /**
     * Every put uses a safe call, so a null map is simply left untouched.
     */
    override fun crashCollectAppInfo(infos: MutableMap<String, String>?) {
        KLog.i("收集APP信息")
        infos?.put("名称", appName)
        infos?.put("包名", packageName)
        infos?.put("渠道", AppConfig.channel)
        infos?.put("版本", "$appVersionName($appVersionCode)")
        infos?.put("审核模式", if (BasicUtil.isAudit) "审核" else "线上")
        infos?.put("是否在白名单中", if (BasicUtil.isInWhiteList) "在" else "不在")
        infos?.put("是否关闭广告", if (BasicUtil.isAdClose) "无广告" else "有广告")

    }

    override fun crashCollectUserInfo(infos: MutableMap<String, String>?) {
        KLog.i("收集用户信息")
        infos?.put("设备号", com.tordatix.utils.deviceId)
        infos?.put("用户ID", BasicUtil.userId)
        infos?.put("昵称", CommonUserVM.userNickName.value ?: "")
        infos?.put("openId", CommonUserVM.openId.value ?: "")
        // the token itself is masked so it never lands in the crash log
        infos?.put("token", if (CommonUserVM.userToken.value.isNullOrEmpty()) "" else "***")
        infos?.put("会员类型", VipConfig.getVipTypeName())
        // If vipExpire has no value, toString() records the text "null" rather than an empty
        // string.
        infos?.put("会员过期时间", CommonUserVM.vipExpire.value.toString())
        infos?.put("是否登录", if (BasicUtil.isLogin) "已登录" else "未登录")
    }

    override fun onCreate() {
        super.onCreate()
        initCrash()
    }
}
