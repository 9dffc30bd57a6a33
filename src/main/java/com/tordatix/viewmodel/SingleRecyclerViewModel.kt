/*
 * Holds a RecyclerView's list in LiveData, together with the hooks its binding needs. Subclasses
 * supply the binding variable id, the row layout and two item comparisons, and they may override
 * click, long-click and bind hooks. Each hook is also exposed as a function-typed property that
 * forwards to the overridable method, so bindings can take a plain function value. diffUpdateData
 * sets the list directly on the main thread and posts it from any other thread.
 */
package com.tordatix.viewmodel

import android.os.Looper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.base.BaseViewModel
import com.tordatix.databinding.recyclerview.item.ItemBinder

/** View model of one RecyclerView, read by RecyclerViewBindAdapter.setItemDiffHandler. */
abstract class SingleRecyclerViewModel<T> : BaseViewModel() {

    /**
     * The whole list is replaced on each update; no single item is edited in place.
     */
    val data = MutableLiveData<List<T>>()

    /** Minimum ms between two handled clicks on a row. */
    var intervalTime: Int = 500

    abstract fun variableId(): Int

    abstract fun layoutId(): Int

    abstract fun diffItemHolder(oldItem: T, newItem: T): Boolean

    abstract fun diffContentHolder(oldItem: T, newItem: T): Boolean

    open fun itemClick(pos: Int, item: T) {}

    open fun itemLongClick(pos: Int, item: T) {}

    open fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        pos: Int,
        item: T,
        viewHolder: RecyclerView.ViewHolder
    ) {
    }

    /**
     * Builds a new ItemBinder on each call from variableId and layoutId.
     */
    fun itemBinder(): ItemBinder = ItemBinder(variableId(), layoutId())

    fun diffUpdateData(list: List<T>) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.value = list
        } else {
            // postValue hands the list to the main thread later; if it is called twice before
            // then, only the last list is delivered.
            data.postValue(list)
        }
    }

    // Read by the bindings.
    val itemClick: (Int, T) -> Unit = { pos, item -> itemClick(pos, item) }
    /**
     * A member function wins over invoking a property of the same name, so these lambdas call the
     * overridable methods and never call themselves; overrides are looked up when the lambda runs.
     */
    val itemLongClick: (Int, T) -> Unit = { pos, item -> itemLongClick(pos, item) }
    val itemBindViewHolder: (ViewDataBinding, Int, T, RecyclerView.ViewHolder) -> Unit =
        { binding, pos, item, holder -> itemBindViewHolder(binding, pos, item, holder) }
    val diffItemHolder: (T, T) -> Boolean = { old, new -> diffItemHolder(old, new) }
    val diffContentHolder: (T, T) -> Boolean = { old, new -> diffContentHolder(old, new) }
}
