/*
 * Shows three saved-voice lists in a tabbed pager, with one RecyclerView per list model in the
 * same order as titles. The lists are built once per view in onViewCreated, and each one observes
 * its model's data. onResume asks all three models to update, so changes made elsewhere appear
 * when the fragment comes back. The models are lazy fields of the fragment, so they outlive a
 * recreated view for as long as the fragment instance lives.
 */
package com.tordatix.coin.ui.fg

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.BaseViewModel
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgCollectBinding
import com.tordatix.coin.vm.RyItemMineVM
import com.tordatix.coin.vm.RyItemMusicVM
import com.tordatix.coin.vm.RyItemPageVM
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter
import com.tordatix.viewmodel.SingleRecyclerViewModel

/**
 * Saved voices in three tabs: my recordings, collected voices and voice packs.
 */
class CollectFg : BaseMVVMFragment<FgCollectBinding, BaseViewModel>() {

    private val mineVM by lazy { RyItemMineVM() }
    private val musicVM by lazy { RyItemMusicVM() }
    private val pageVM by lazy { RyItemPageVM() }

    private val titles = listOf("自定义语音", "收藏的声音", "声音包")

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun getContentViewId(): Int = R.layout.fg_collect

    override fun doDataBind() {
        // fg_collect has no variables.
    }

    override fun onViewCreated() {
        // This order must match titles: position 0 is the mine list, 1 is collected voices and 2
        // is voice packs.
        val pages = listOf(bindList(mineVM), bindList(musicVM), bindList(pageVM))
        binding.viewPager.adapter = PageAdapter(pages)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun onResume() {
        super.onResume()
        mineVM.update()
        musicVM.update()
        pageVM.update()
    }

    // A vertical list whose rows follow vm.data while the view lives.
    private fun <T> bindList(vm: SingleRecyclerViewModel<T>): RecyclerView {
        val rv = RecyclerView(requireContext())
        rv.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        rv.layoutManager = LinearLayoutManager(requireContext())
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. Each
        // data change reruns setItemDiffHandler with the list's binder, diff holders and click
        // handlers.
        vm.data.observe(viewLifecycleOwner) {
            RecyclerViewBindAdapter.setItemDiffHandler(
                rv, vm.data, vm.itemBinder(), vm.diffItemHolder, vm.diffContentHolder,
                vm.itemClick, vm.itemLongClick, vm.intervalTime, vm.itemBindViewHolder, null, null
            )
        }
        return rv
    }

    // One page per list; each page view is built once, so the view type is the position.
    private class PageAdapter(private val pages: List<RecyclerView>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = pages.size

        /**
         * Giving each position its own view type keeps the pager from reusing one page's holder
         * for another, since each page is a single prebuilt view.
         */
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Here viewType equals position. The page is detached from any earlier parent before
            // it is wrapped, because a view can have only one parent.
            val page = pages[viewType]
            (page.parent as? ViewGroup)?.removeView(page)
            return object : RecyclerView.ViewHolder(page) {}
        }

        /**
         * There is nothing to bind here, because the observers in bindList fill each page.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }
    }
}
