/*
 * Base activity that sets its content view through data binding, makes itself the binding's
 * lifecycle owner, and creates a view model each time onCreate runs.
 */
package com.tordatix.base.view.act.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tordatix.base.BaseViewModel

/** Order: content view, lifecycle owner, view model, doDataBind(), onCreate(). */
abstract class BaseMVVMActivity<VB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var viewModel: VM

    abstract fun createViewModel(): VM

    abstract fun getContentViewId(): Int

    abstract fun doDataBind()

    abstract fun onCreate()

    open fun isAdInsertedNoDelay(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getContentViewId())
        binding.lifecycleOwner = this
        // Unlike BaseMVVMFragment there is no isInitialized check, so a re-created activity gets a
        // new view model from createViewModel().
        viewModel = createViewModel()
        doDataBind()
        onCreate()
    }
}
