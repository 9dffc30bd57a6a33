package com.tordatix.ui.view

/**
 * Binding adapters of [SettingItem].
 */
object SettingItemAdapter {

    @JvmStatic
    fun setBgColor(item: SettingItem, color: String) {
        item.setBgColor(color)
    }

    @JvmStatic
    fun setGoneRight(item: SettingItem, gone: Boolean) {
        item.setGoneRight(gone)
    }

    /** Height in dp. */
    @JvmStatic
    fun setHeight(item: SettingItem, heightDp: Int) {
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
