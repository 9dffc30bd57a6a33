/*
 * Runs a record-then-convert screen: the start button launches online speech recognition, and the
 * result is stored in the view model's tvInfo. When recognition returns, setNextAnim sets isStart
 * to true and slides the two buttons apart. The start button's next tap then opens ChangeTxtAct
 * with the recognized text and closes this screen. The end button launches recognition again,
 * clears isStart and slides both buttons back. If recording permission is missing, a dialog
 * explains it first, and recognition runs only after RECORD_AUDIO is fully granted.
 */
package com.tordatix.coin.ui.act

import android.Manifest

import androidx.fragment.app.FragmentActivity

import com.tordatix.base.ktx.adNative
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActChangeVoiceBinding
import com.tordatix.coin.ui.dialog.TagDeleteDialog
import com.tordatix.coin.vm.ChangeVoiceVM
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.huawei.audio.launcher.HuaweiAsrOnlineLauncher
import com.tordatix.huawei.audio.request.AsrInput
import com.tordatix.ui.view.ActionBarAdapter
import com.tordatix.utils.dp2px
import com.tordatix.utils.startAct
import com.tordatix.utils.toast

import o00OoooO.PermissionCallback
import o00OoooO.PermissionUtil

/**
 * 录音转文字
 */
class ChangeVoiceAct : BaseMVVMActivity<ActChangeVoiceBinding, ChangeVoiceVM>() {

    private val asrLauncher = HuaweiAsrOnlineLauncher(false, this)

    fun asr() {

        // The lambda receives the recognized text; it switches the buttons to their next state
        // before publishing the text through tvInfo.
        asrLauncher.launch(AsrInput()) {
            setNextAnim()
            viewModel.run {
                tvInfo.value = it
            }

        }
    }

    private fun cancelAnimate() {
        binding.flStart.setOnClickListener {
            // While isStart is false there is no result to pass on, so the tap records; once a
            // result exists, the same tap advances instead.
            if (viewModel.isStart.value == false) {
                if (hasPermission()) {
                    asr()
                } else {
                    permissionDialog {
                        asr()
                    }
                }
            } else {
                startAct(ChangeTxtAct::class.java) {
                    // A null tvInfo is sent as an empty string, so the next screen gets a non-null
                    // extra.
                    putExtra(ChangeTxtAct.TEXT, viewModel.tvInfo.value ?: "")
                }
                // Finishing removes this screen, so going back from the text screen does not
                // return here.
                finish()
            }
        }

        ViewBindingAdapter.setOnClickAnim(binding.flEnd) {
            asr()
            viewModel.isStart.value = false
            // Translation 0 undoes the offsets set by setNextAnim over the same 500 ms, and the
            // play icon is restored only when flStart's animation ends.
            val animate1 =
                binding.flEnd.animate().translationX(0f).setDuration(500)
            val animate2 =
                binding.flStart.animate().translationX(0f).setDuration(500).withEndAction {
                    binding.ivStart.setImageResource(R.mipmap.ic_time_play)
                }
            animate1.start()
            animate2.start()
        }
    }

    private fun requestPermission(context: FragmentActivity, actionNext: () -> Unit) {
        PermissionUtil.with(context)
            .permissions(
                arrayListOf(Manifest.permission.RECORD_AUDIO),
            )
            .request(object : PermissionCallback {

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant stops here with a toast; actionNext runs only when
                    // allGranted is true.
                    if (!allGranted) {
                        toast("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    actionNext()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Once the system will no longer prompt, the only route left is the app
                    // settings page, which is opened for manual granting.
                    if (doNotAskAgain) {
                        toast("被永久拒绝授权，请手动授予权限")
                        PermissionUtil.openAppSettings(context, permissions)
                    } else {
                        toast("获取权限失败")
                    }
                }
            })
    }

    private fun permissionDialog(actionNext: () -> Unit) {
        TagDeleteDialog().show(
            this,
            "申请权限",
            "需要访问您的录音权限,以便进行语音转文字的服务和变音服务",
            "授予"
        ) {
            // The system request starts only after the user confirms the dialog, and actionNext is
            // passed along to run on a full grant.
            requestPermission(this, actionNext)
        }
    }

    private fun hasPermission() = PermissionUtil.isGranted(this, Manifest.permission.RECORD_AUDIO)

    override fun getContentViewId(): Int {
        return R.layout.act_change_voice
    }

    override fun doDataBind() {
        binding.vm = viewModel
    }

    override fun onCreate() {
        BasicUtil.adNative(this, binding.adNative, additionalAdName = "ad_native")
        ActionBarAdapter.setBack(binding.actionBar) {
            finish()
        }
        cancelAnimate()
    }

    override fun createViewModel() = ChangeVoiceVM()

    private fun setNextAnim() {
        viewModel.isStart.value = true
        // The same offset is applied in opposite directions to the two buttons, and the end-button
        // handler moves both back to 0.
        val d70 = dp2px(70f).toFloat()
        binding.ivStart.setImageResource(R.drawable.ic_next)
        val animate1 =
            binding.flEnd.animate().translationX(-d70).setDuration(500)
        val animate2 =
            binding.flStart.animate().translationX(d70).setDuration(500)
        animate1.start()
        animate2.start()
    }
}
