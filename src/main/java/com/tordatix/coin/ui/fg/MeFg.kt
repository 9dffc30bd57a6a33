package com.tordatix.coin.ui.fg

import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgMeBinding
import com.tordatix.coin.vm.MeVM

/**
 * The "me" page: the signed-in user and the settings list.
 */
class MeFg : BaseMVVMFragment<FgMeBinding, MeVM>() {
    /**
     * Each MeFg gets its own MeVM.
     */
    override fun createViewModel(): MeVM = MeVM()

    override fun getContentViewId(): Int = R.layout.fg_me

    override fun doDataBind() {
        // Setters, not the public fields, so the binding rebinds.
        binding.setMeVM(viewModel)
        // CommonUserVM is a shared object, so the page shows the same user state as the rest of
        // the app.
        binding.setCommonUserVM(CommonUserVM)
    }

    override fun onViewCreated() {
        // Nothing more: the layout binds the user and the clicks.
    }
}
