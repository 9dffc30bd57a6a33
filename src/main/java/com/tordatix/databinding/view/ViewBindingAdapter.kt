/*
 * Static binding-adapter functions for view looks and click behaviour: visibility, rounded
 * clipping, backgrounds drawn with fill, stroke or gradient, and click listeners that throttle or
 * animate. Sizes given in dp are turned into pixels with the view's display density through dp().
 * The background and click functions replace whatever the view had before.
 */
package com.tordatix.databinding.view

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.View
import android.view.ViewOutlineProvider

/** Radii and stroke widths are in dp. */
object ViewBindingAdapter {

    /**
     * Used when throttleClick gets a null interval.
     */
    private const val DEFAULT_CLICK_INTERVAL = 500L
    private const val PRESS_SCALE = 0.9f
    private const val PRESS_DURATION = 80L

    @JvmStatic
    fun gone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun radius(view: View, radius: Float) {
        // Converted once here. The provider reads the view's current width and height each time
        // the outline is requested.
        val px = dp(view, radius)
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, px)
            }
        }
        // Without clipping, the outline only shapes the shadow; with it, the content and
        // background follow the rounded corners too.
        view.clipToOutline = true
    }

    /** [strokeColor] is a "#RRGGBB" String or a colour Int; 0, null or "" draw no border. */
    @JvmStatic
    fun stroke(view: View, fillColor: String?, radius: Float, strokeWidth: Int, strokeColor: Any?) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = dp(view, radius)
        // parseColor throws IllegalArgumentException on a malformed string, so a non-empty fill
        // must be a valid colour string.
        drawable.setColor(if (fillColor.isNullOrEmpty()) Color.TRANSPARENT else Color.parseColor(fillColor))
        // An Int of 0 also means no border here, so fully transparent black cannot be used as a
        // stroke colour.
        val color = when (strokeColor) {
            is String -> if (strokeColor.isEmpty()) 0 else Color.parseColor(strokeColor)
            is Int -> strokeColor
            else -> 0
        }
        if (color != 0 && strokeWidth > 0) {
            // Example: strokeWidth 1 at density 0.75 is 0.75 px, which truncates to 0;
            // coerceAtLeast keeps the border at 1 px.
            drawable.setStroke(dp(view, strokeWidth.toFloat()).toInt().coerceAtLeast(1), color)
        }
        view.background = drawable
    }

    @JvmStatic
    fun setBgColors(
        view: View,
        startColor: String,
        endColor: String,
        orientation: GradientDrawable.Orientation,
        radius: Float
    ) {
        // Both strings must parse, and orientation sets the direction from startColor to endColor.
        val drawable = GradientDrawable(
            orientation,
            intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        )
        drawable.cornerRadius = dp(view, radius)
        view.background = drawable
    }

    @JvmStatic
    fun setBackGround(view: View, color: Int) {
        view.setBackgroundColor(color)
    }

    /** Ignores clicks less than [interval] ms (default 500) after the last handled one. */
    @JvmStatic
    fun throttleClick(view: View, listener: View.OnClickListener?, interval: Long?) {
        if (listener == null) {
            view.setOnClickListener(null)
            return
        }
        val gap = interval ?: DEFAULT_CLICK_INTERVAL
        // Captured by the lambda below, so each throttleClick call starts a fresh timer for its
        // new listener.
        var last: Long? = null
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            val previous = last
            // Example with the 500 ms default: clicks at 0, 300 and 600 ms. The one at 300 is
            // ignored and does not move last, so the one at 600 passes.
            if (previous == null || now - previous >= gap) {
                last = now
                listener.onClick(v)
            }
        }
    }

    /** Click listener with a short press (scale) animation. */
    @JvmStatic
    fun setOnClickAnim(view: View, listener: View.OnClickListener?) {
        if (listener == null) {
            view.setOnClickListener(null)
            return
        }
        // The animation is started first, but the listener runs at once without waiting for it to
        // end.
        view.setOnClickListener { v ->
            pressAnim(v)
            listener.onClick(v)
        }
    }

    private fun pressAnim(view: View) {
        // Cancelling drops a running press and its end action, so a quick second tap scales down
        // from the current size and still springs back once.
        view.animate().cancel()
        view.animate()
            .scaleX(PRESS_SCALE)
            .scaleY(PRESS_SCALE)
            .setDuration(PRESS_DURATION)
            .withEndAction {
                view.animate().scaleX(1f).scaleY(1f).setDuration(PRESS_DURATION).start()
            }
            .start()
    }

    private fun dp(view: View, value: Float): Float = value * view.resources.displayMetrics.density
}

/**
 * Takes a non-null listener, so this always installs the animated listener.
 */
fun View.setOnClickAnim(listener: View.OnClickListener) {
    ViewBindingAdapter.setOnClickAnim(this, listener)
}
