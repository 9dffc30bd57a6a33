/*
 * Pairs a row layout with the id of the binding variable that receives each item; equality decides
 * whether the adapter is reused.
 */
package com.tordatix.databinding.recyclerview.item

data class ItemBinder(val variableId: Int, val layoutId: Int)
