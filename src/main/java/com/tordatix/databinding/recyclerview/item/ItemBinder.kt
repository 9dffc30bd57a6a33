package com.tordatix.databinding.recyclerview.item

/**
 * How a list row is built: the row layout and the binding variable that receives the item.
 */
data class ItemBinder(val variableId: Int, val layoutId: Int)
