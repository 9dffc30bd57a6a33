/*
 * Builds and shows a Dialog whose content is an inflated data binding layout. Callers configure a
 * BindDialog in bindDialog's block (layout, corner radius, width share, optional press animation
 * and an action), then call show. show inflates the binding, rounds its root, runs the action,
 * adds press animations, shows the dialog and sizes its window. Every show call inflates a new
 * binding and creates a new Dialog.
 */
package com.tordatix.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

/**
 * Applies the block to a new builder and returns it without showing anything.
 */
fun <VB : ViewDataBinding> bindDialog(block: BindDialog<VB>.() -> Unit): BindDialog<VB> =
    BindDialog<VB>().apply(block)

/** Dialog whose content is a data binding layout. */
class BindDialog<VB : ViewDataBinding> {

    /** Share of the screen width. */
    var widthScale: Float = 0.8f

    /** Corner radius in dp. */
    var radius: Float = 0f

    // show inflates whatever id is held here, so setLayout has to be called first.
    private var layoutId = 0
    private var buttonAnimation = false
    private var action: ((VB, Dialog?) -> Unit)? = null

    fun setLayout(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun setButtonAnimation() {
        buttonAnimation = true
    }

    /** Runs before the dialog shows. */
    fun setAction(action: (binding: VB, dialog: Dialog?) -> Unit) {
        this.action = action
    }

    fun show(activity: FragmentActivity): Dialog {
        val binding: VB = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, null, false)
        // Lets LiveData used in the layout update the views while the activity is active.
        binding.lifecycleOwner = activity
        val root = binding.root
        // Example: radius 8 dp at density 3 gives 24 px; a radius of 0 or below leaves the corners
        // square.
        val radiusPx = radius * activity.resources.displayMetrics.density
        if (radiusPx > 0f) {
            root.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
                }
            }
            root.clipToOutline = true
        }

        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        // The transparent window background lets the rounded corners of the root show through.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        action?.invoke(binding, dialog)
        // After the action, which makes views clickable.
        if (buttonAnimation) {
            // Only views that are clickable or have listeners at this point get the animation.
            addPressAnimation(root)
        }
        dialog.show()
        // Example: a 1080 px wide screen with widthScale 0.8 gives 864 px, and the height wraps
        // the content.
        val width = (activity.resources.displayMetrics.widthPixels * widthScale).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addPressAnimation(view: View) {
        // Walks the children first, so every clickable view in the tree gets its own listener, not
        // only the root.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                addPressAnimation(view.getChildAt(i))
            }
        }
        // setOnClickListener also makes a view clickable, so views wired by the action pass this
        // check.
        if (!view.isClickable && !view.hasOnClickListeners()) return
        // Replaces any touch listener the view already had.
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.animate().scaleX(PRESS_SCALE).scaleY(PRESS_SCALE)
                    .setDuration(PRESS_DURATION).start()

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f)
                    .setDuration(PRESS_DURATION).start()
            }
            // Returning false leaves the event to the view, so its click still fires.
            false
        }
    }

    private companion object {
        const val PRESS_SCALE = 0.92f
        const val PRESS_DURATION = 80L
    }
}
