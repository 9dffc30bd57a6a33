/*
 * Static binding-adapter entry points that pass attribute values straight to SettingItem's
 * setters. Heights are in dp, and the background colour is a string that must parse.
 */
package com.tordatix.ui.view

object SettingItemAdapter {

    @JvmStatic
    fun setBgColor(item: SettingItem, color: String) {
        item.setBgColor(color)
    }

    @JvmStatic
    fun setGoneRight(item: SettingItem, gone: Boolean) {
        item.setGoneRight(gone)
    }

    @JvmStatic
    fun setHeight(item: SettingItem, heightDp: Int) {
        // Sets both the minimum and the fixed height of the row.
        item.setItemHeight(heightDp)
    }

    @JvmStatic
    fun setIcon(item: SettingItem, res: Int) {
        item.setIcon(res)
    }

    @JvmStatic
    fun setIconNext(item: SettingItem, res: Int) {
        item.setIconNext(res)
    }

    @JvmStatic
    fun setTitle(item: SettingItem, title: String) {
        item.setTitle(title)
    }

    @JvmStatic
    fun setTitleColor(item: SettingItem, color: Int) {
        item.setTitleColor(color)
    }
}
