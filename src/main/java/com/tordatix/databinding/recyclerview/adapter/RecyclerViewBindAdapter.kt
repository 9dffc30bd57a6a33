/*
 * Binding-adapter functions that feed a LiveData list into a RecyclerView through one reusable
 * ListAdapter. setItemDiffHandler keeps the current BindListAdapter when its ItemBinder is equal,
 * otherwise installs a new one. It then copies the callbacks into the adapter and submits a copy
 * of the list; the commit callback sets the empty view and reports the shown list. BindListAdapter
 * inflates each row from the binder's layout, sets the item as its binding variable and dispatches
 * row clicks. Its diff reads the adapter's current diffItem and diffContent lambdas through
 * DelegateDiff, falling back to equals.
 */
package com.tordatix.databinding.recyclerview.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.databinding.recyclerview.item.ItemBinder
import java.util.concurrent.Executor

object RecyclerViewBindAdapter {

    @JvmStatic
    fun setGridLayoutManager(recyclerView: RecyclerView, span: Int) {
        // Always builds a new GridLayoutManager with span columns, replacing whatever manager was
        // set before.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, span)
    }

    /** Diffs data's list into [recyclerView]; [emptyView] shows only while it is empty. */
    @JvmStatic
    fun <T> setItemDiffHandler(
        recyclerView: RecyclerView,
        data: LiveData<@JvmSuppressWildcards List<T>>?,
        itemBinder: ItemBinder?,
        diffItem: ((T, T) -> Boolean)?,
        diffContent: ((T, T) -> Boolean)?,
        itemClick: ((Int, T) -> Unit)?,
        itemLongClick: ((Int, T) -> Unit)?,
        intervalTime: Int,
        itemBindViewHolder: ((ViewDataBinding, Int, T, RecyclerView.ViewHolder) -> Unit)?,
        emptyView: View?,
        onListChanged: ((List<T>) -> Unit)?
    ) {
        @Suppress("UNCHECKED_CAST")
        val current = recyclerView.adapter as? BindListAdapter<T>
        if (itemBinder == null) {
            // With no binder, a list shown by our adapter is cleared and the empty view is shown,
            // but the adapter itself stays attached.
            current?.submitList(null)
            emptyView?.visibility = View.VISIBLE
            return
        }
        // ItemBinder is a data class, so equal variableId and layoutId keep the adapter and let
        // the new list diff against the old one, while a different binder swaps in a fresh adapter
        // with no old list.
        val adapter = current?.takeIf { it.itemBinder == itemBinder }
            ?: BindListAdapter<T>(itemBinder).also { recyclerView.adapter = it }
        // The callbacks are overwritten on every call, including with null. DelegateDiff reads
        // diffItem and diffContent at diff time, so the new lambdas already apply to the
        // submission below.
        adapter.diffItem = diffItem
        adapter.diffContent = diffContent
        adapter.itemClick = itemClick
        adapter.itemLongClick = itemLongClick
        adapter.intervalTime = intervalTime
        adapter.itemBindViewHolder = itemBindViewHolder
        // Only a missing manager is filled in, so one set earlier, for example by
        // setGridLayoutManager, is kept.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        // A copy, so that later changes to the list cannot bypass the diff.
        adapter.submitList(data?.value?.toList()) {
            // Runs once the list is committed. A null LiveData value gives itemCount 0, so the
            // empty view is shown.
            emptyView?.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            // currentList is the committed list, which here is the copy made above.
            onListChanged?.invoke(adapter.currentList)
        }
    }
}

/**
 * The holder for one inflated row. lastClickAt lives per holder, so the click interval throttles
 * each row on its own.
 */
class BindViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * elapsedRealtime of the last accepted click. It is null until the first one, so the first
     * click always passes.
     */
    internal var lastClickAt: Long? = null
}

/** The diff runs on the calling (main) thread, so a submitted list is shown at once. */
class BindListAdapter<T> private constructor(
    val itemBinder: ItemBinder,
    diff: DelegateDiff<T>
) : ListAdapter<T, BindViewHolder>(differConfig(diff)) {

    /**
     * The diff must reach the superclass constructor through differConfig, which is why it comes
     * in as a private-constructor argument rather than a field.
     */
    constructor(itemBinder: ItemBinder) : this(itemBinder, DelegateDiff())

    var diffItem: ((T, T) -> Boolean)? = null
    var diffContent: ((T, T) -> Boolean)? = null
    var itemClick: ((Int, T) -> Unit)? = null
    var itemLongClick: ((Int, T) -> Unit)? = null
    /**
     * The minimum gap in ms between two accepted clicks on one row. With 0 it never blocks,
     * because now - last is never negative.
     */
    var intervalTime: Int = 0
    var itemBindViewHolder: ((ViewDataBinding, Int, T, RecyclerView.ViewHolder) -> Unit)? = null

    init {
        // Links the diff back to this adapter. Until this runs, DelegateDiff compares with equals.
        diff.owner = this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), itemBinder.layoutId, parent, false
        )
        val holder = BindViewHolder(binding)
        // Listeners are set once per holder, not on each bind, so position and item are looked up
        // at click time.
        holder.itemView.setOnClickListener {
            val click = itemClick ?: return@setOnClickListener
            val pos = holder.bindingAdapterPosition
            // NO_POSITION happens, for example, while the row is being removed; the click is then
            // dropped.
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val now = SystemClock.elapsedRealtime()
            val last = holder.lastClickAt
            // Example: intervalTime 500 and an accepted click at 1000 ms. A click at 1300 is
            // dropped (300 < 500) and leaves lastClickAt unchanged, so one at 1500 passes.
            if (last != null && now - last < intervalTime) return@setOnClickListener
            holder.lastClickAt = now
            click(pos, getItem(pos))
        }
        holder.itemView.setOnLongClickListener {
            // Returns false when no handler is set, leaving the long press unconsumed.
            val longClick = itemLongClick ?: return@setOnLongClickListener false
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            longClick(pos, getItem(pos))
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindViewHolder, position: Int) {
        val item = getItem(position)
        // variableId names the layout variable that receives the item. executePendingBindings
        // applies it now rather than on the next frame.
        holder.binding.setVariable(itemBinder.variableId, item)
        holder.binding.executePendingBindings()
        // The extra hook runs after the bindings, so it sees and can change what the layout set.
        itemBindViewHolder?.invoke(holder.binding, position, item, holder)
    }

    private class DelegateDiff<T> : DiffUtil.ItemCallback<T>() {
        var owner: BindListAdapter<T>? = null

        /**
         * Without a diffItem lambda, items match by equals, so a changed data-class item counts as
         * a removal plus an insert rather than a change.
         */
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean =
            owner?.diffItem?.invoke(oldItem, newItem) ?: (oldItem == newItem)

        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean =
            owner?.diffContent?.invoke(oldItem, newItem) ?: (oldItem == newItem)
    }

    private companion object {
        /**
         * Runs each task inline on the handing thread, so diffing and delivery both happen inside
         * submitList, and a large list diffs on the main thread.
         */
        val direct = Executor { it.run() }

        fun <T> differConfig(diff: DiffUtil.ItemCallback<T>): AsyncDifferConfig<T> =
            AsyncDifferConfig.Builder(diff)
                .setBackgroundThreadExecutor(direct)
                .setMainThreadExecutor(direct)
                .build()
    }
}
