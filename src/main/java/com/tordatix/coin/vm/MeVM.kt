/*
 * Click handlers for the user page: login, two sign-out variants, the VIP purchase screen, an
 * about toast and contact actions. Sign-out and deregistration both only clear CommonUserVM and
 * differ only in their toast. The mail and group links go through launch, which reports when no
 * app handles the intent, so each caller can fall back to a toast.
 */
package com.tordatix.coin.vm

import android.content.Intent
import android.net.Uri
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.ui.act.BuyAct
import com.tordatix.coin.utils.LoginUtil
import com.tordatix.utils.Utils
import com.tordatix.utils.appName
import com.tordatix.utils.appVersionName
import com.tordatix.utils.startAct
import com.tordatix.utils.toast

/**
 * Actions of the "me" page.
 */
class MeVM : BaseViewModel() {

    companion object {
        // Where feedback and complaints are mailed.
        const val SERVICE_MAIL = "service@tordatix.com"

        // Number of the users' QQ group.
        const val QQ_GROUP = "123456789"
    }

    fun clickLogin() {
        // A user who is already signed in gets no feedback, and the tap does nothing.
        if (!BasicUtil.isLogin) LoginUtil.login()
    }

    fun clickLogOut() = signOut("已退出登录")

    // Deregister: the account is dropped from this device.
    fun clickExit() = signOut("账号已注销")

    private fun signOut(done: String) {
        // With no session, the shared user state is left untouched and only a hint is shown.
        if (!BasicUtil.isLogin) {
            toast("您还未登录")
            return
        }
        CommonUserVM.clear()
        toast(done)
    }

    fun clickBuy() {
        BuyAct::class.java.startAct()
    }

    fun clickAbout() {
        toast("$appName v$appVersionName")
    }

    fun clickFeed() {
        sendMail("$appName 意见反馈")
    }

    fun clickTouSu() {
        sendMail("$appName 投诉举报")
    }

    fun clickQQ() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=$QQ_GROUP&card_type=group&source=qrcode")
        )
        if (!launch(intent)) toast("请先安装QQ")
    }

    private fun sendMail(subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$SERVICE_MAIL"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        if (!launch(intent)) toast("未找到邮件应用，请发送邮件至 $SERVICE_MAIL")
    }

    // Starts the intent from the app context; false when no app handles it.
    private fun launch(intent: Intent): Boolean {
        val app = Utils.getApp()
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(app.packageManager) == null) return false
        // resolveActivity covers the case where no app handles the intent. runCatching also turns
        // a start that throws into false.
        return runCatching { app.startActivity(intent) }.isSuccess
    }
}
