/*
 * Builds and shows a new two-button AlertDialog on each call to show(). The class keeps no state,
 * so one instance can be reused.
 */
package com.tordatix.coin.ui.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/**
 * A confirm dialog: onConfirm runs only on the positive button.
 */
class TagDeleteDialog {
    fun show(
        activity: FragmentActivity,
        title: String,
        content: String,
        confirmText: String,
        onConfirm: () -> Unit
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(confirmText) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before onConfirm runs, so the callback runs while the
                // dialog is already closing.
                onConfirm()
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
