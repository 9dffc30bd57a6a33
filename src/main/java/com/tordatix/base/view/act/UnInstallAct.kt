/*
 * Shows an uninstall-confirmation screen whose AboutVM, bound into the layout, is filled with the
 * app's name and logo. The cancel button calls AppStatus.setUninstall(false) and closes the
 * screen. The uninstall button hands this app's package to the system's delete action.
 */
package com.tordatix.base.view.act

import android.content.Intent
import android.net.Uri
import com.rainy.base.R
import com.rainy.base.databinding.ActUninstallBinding
import com.tordatix.base.utils.AppStatus
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.base.view.vm.AboutVM
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.utils.appLogo
import com.tordatix.utils.appName

class UnInstallAct : BaseMVVMActivity<ActUninstallBinding, AboutVM>() {
    override fun doDataBind() {
        binding.vm = viewModel
    }

    override fun onCreate() {
        viewModel.appName.value = appName
        viewModel.appLogo.value = appLogo
        ViewBindingAdapter.setOnClickAnim(binding.tvCancel) {
            AppStatus.setUninstall(false)
            finish()
        }
        ViewBindingAdapter.setOnClickAnim(binding.tvUninstall) {
            Intent(Intent.ACTION_DELETE).apply {
                // The "package:" URI names this app's own package, so the system uninstaller
                // targets this app.
                data = Uri.parse("package:$packageName")
                // NEW_TASK lets the uninstaller open in its own task, apart from this activity's
                // stack.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
        }
    }

    override fun createViewModel(): AboutVM {
        return AboutVM()
    }

    override fun getContentViewId(): Int {
        return R.layout.act_uninstall
    }

    override fun isAdInsertedNoDelay(): Boolean {
        return true
    }
}
