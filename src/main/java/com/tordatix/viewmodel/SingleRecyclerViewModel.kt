package com.tordatix.viewmodel

import android.os.Looper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.base.BaseViewModel
import com.tordatix.databinding.recyclerview.item.ItemBinder

/**
 * View model of one RecyclerView: the rows in [data], how a row is bound, how rows are diffed,
 * and what a click does. The bindings read the function-typed properties and hand them to
 * RecyclerViewBindAdapter.setItemDiffHandler.
 */
abstract class SingleRecyclerViewModel<T> : BaseViewModel() {

    val data = MutableLiveData<List<T>>()

    /** Minimum time in ms between two handled clicks on the same row. */
    var intervalTime: Int = 500

    /** Binding variable id that receives the item. */
    abstract fun variableId(): Int

    /** Row layout. */
    abstract fun layoutId(): Int

    /** True when both are the same row (identity). */
    abstract fun diffItemHolder(oldItem: T, newItem: T): Boolean

    /** True when the row shows the same content (no redraw needed). */
    abstract fun diffContentHolder(oldItem: T, newItem: T): Boolean

    open fun itemClick(pos: Int, item: T) {}

    open fun itemLongClick(pos: Int, item: T) {}

    /** Called after the item is bound to its row, for what the layout cannot express. */
    open fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        pos: Int,
        item: T,
        viewHolder: RecyclerView.ViewHolder
    ) {
    }

    fun itemBinder(): ItemBinder = ItemBinder(variableId(), layoutId())

    /** Replaces the rows; the adapter diffs the new list against the shown one. */
    fun diffUpdateData(list: List<T>) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.value = list
        } else {
            data.postValue(list)
        }
    }

    // Function-typed views of the open members, read by the bindings (getItemClick() ...).
    val itemClick: (Int, T) -> Unit = { pos, item -> itemClick(pos, item) }
    val itemLongClick: (Int, T) -> Unit = { pos, item -> itemLongClick(pos, item) }
    val itemBindViewHolder: (ViewDataBinding, Int, T, RecyclerView.ViewHolder) -> Unit =
        { binding, pos, item, holder -> itemBindViewHolder(binding, pos, item, holder) }
    val diffItemHolder: (T, T) -> Boolean = { old, new -> diffItemHolder(old, new) }
    val diffContentHolder: (T, T) -> Boolean = { old, new -> diffContentHolder(old, new) }
}
