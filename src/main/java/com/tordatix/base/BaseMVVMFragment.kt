/*
 * Base fragment that inflates its layout through data binding, ties the binding to the view's
 * lifecycle, and creates its view model once per fragment instance. onCreateView only inflates.
 * onViewCreated then runs doDataBind and the no-argument onViewCreated, with binding and viewModel
 * both ready.
 */
package com.tordatix.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Order: inflate, lifecycle owner, view model, doDataBind(), onViewCreated(). */
abstract class BaseMVVMFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: VB
    lateinit var viewModel: VM

    abstract fun createViewModel(): VM

    abstract fun getContentViewId(): Int

    abstract fun doDataBind()

    abstract fun onViewCreated()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model outlives a re-created view (back stack).
        if (!::viewModel.isInitialized) {
            viewModel = createViewModel()
        }
        doDataBind()
        onViewCreated()
    }
}
