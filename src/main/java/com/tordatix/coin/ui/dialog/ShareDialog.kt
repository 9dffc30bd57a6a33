/*
 * Shows a full-width dialog with two share targets. Tapping either one closes the dialog, launches
 * that chat app from the application context, passes the voice url to ShareVM.playWithRecordUrl
 * and shows a recording hint. goWeChat and goQQ wrap the launch in runCatching, so a missing app
 * shows an install hint instead of crashing.
 */
package com.tordatix.coin.ui.dialog

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.DialogShareBinding
import com.tordatix.coin.vm.ShareVM
import com.tordatix.dialog.bindDialog
import com.tordatix.utils.Utils
import com.tordatix.utils.toast

class ShareDialog {
    fun show(context: FragmentActivity, url: String?) {
        bindDialog<DialogShareBinding> {
            widthScale = 1.0f
            radius = 20f
            setLayout(R.layout.dialog_share)
            setButtonAnimation()
            // The action gets the inflated binding and a nullable dialog, so dismiss uses a safe
            // call.
            setAction { binding: DialogShareBinding, dialog: Dialog? ->
                binding.wechatLayout.setOnClickListener {
                    dialog?.dismiss()
                    goWeChat(Utils.getApp())
                    // The url is forwarded unchanged and may be null.
                    ShareVM.playWithRecordUrl(url)
                    toast("按住说话即可录音")
                }
                binding.qqLayout.setOnClickListener {
                    dialog?.dismiss()
                    goQQ(Utils.getApp())
                    ShareVM.playWithRecordUrl(url)
                    toast("按住说话即可录音")
                }
            }
        }.show(context)
    }

    /**
     * Opens a fixed launcher component. If it is absent, startActivity throws, runCatching catches
     * the exception and the hint toast is shown.
     */
    fun goWeChat(context: Context) {
        runCatching {
            val intent = Intent()
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // NEW_TASK is required because callers pass the application context, not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            context.startActivity(intent)
        }.also {
            if (it.isFailure) {
                toast("请先安装微信")
            }
        }
    }

    fun goQQ(context: Context) {
        runCatching {
            // Without QQ there is no launch intent: that fails too and shows the install hint.
            val qqIntent =
                context.packageManager.getLaunchIntentForPackage("com.tencent.mobileqq")!!
            // NEW_TASK is needed here too, because the launch starts from a non-Activity context.
            qqIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(qqIntent)
        }.also {
            if (it.isFailure) {
                toast("请先安装QQ")
            }
        }
    }
}
