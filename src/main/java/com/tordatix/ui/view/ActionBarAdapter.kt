/*
 * Static binding-adapter entry points that forward to ActionBar's title and back-click setters.
 */
package com.tordatix.ui.view

object ActionBarAdapter {

    @JvmStatic
    fun setTitle(actionBar: ActionBar, title: String?) {
        actionBar.setTitle(title)
    }

    @JvmStatic
    fun setBack(actionBar: ActionBar, action: () -> Unit) {
        actionBar.setOnBackClick(action)
    }
}
