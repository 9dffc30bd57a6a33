/*
 * A title bar built in code: a FrameLayout holding a back arrow at the start and a single-line
 * title centred on the bar. The arrow is a private Drawable that strokes a white chevron sized to
 * its bounds, so no image resource is needed. All sizes are fixed dp values converted with the
 * display density.
 */
package com.tordatix.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/** Title bar: a back arrow and a centred title. */
class ActionBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val backImage = AppCompatImageView(context)
    val titleText = AppCompatTextView(context)

    init {
        val density = resources.displayMetrics.density
        // 48 dp, so the bar is at least as tall as the 48 dp back button.
        minimumHeight = (48 * density).toInt()
        val pad = (12 * density).toInt()
        // The padding shrinks the area the chevron is drawn in: 48 dp minus 12 dp on each side
        // leaves 24 dp.
        backImage.setPadding(pad, pad, pad, pad)
        // A stroke width of 2 dp, converted to pixels.
        backImage.setImageDrawable(BackArrowDrawable(Color.WHITE, 2 * density))
        backImage.contentDescription = "back"
        addView(
            backImage,
            LayoutParams((48 * density).toInt(), (48 * density).toInt(), Gravity.START or Gravity.CENTER_VERTICAL)
        )
        titleText.setTextColor(Color.WHITE)
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleText.gravity = Gravity.CENTER
        titleText.maxLines = 1
        titleText.ellipsize = TextUtils.TruncateAt.END
        // Equal 56 dp margins on both sides keep the title clear of the 48 dp button and centred
        // on the whole bar rather than on the space left over.
        val side = (56 * density).toInt()
        addView(
            titleText,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER).apply {
                marginStart = side
                marginEnd = side
            }
        )
    }

    fun setTitle(title: CharSequence?) {
        titleText.text = title
    }

    fun setOnBackClick(action: () -> Unit) {
        // Only the arrow reacts to clicks; the title does not.
        backImage.setOnClickListener { action() }
    }

    /** A "<" chevron. */
    private class BackArrowDrawable(color: Int, strokeWidth: Float) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
        private val path = Path()

        override fun draw(canvas: Canvas) {
            val b = bounds
            // Sizing uses the shorter side, so the chevron keeps its shape. Example: 24x24 px
            // bounds put the tip 4.8 px left of centre and the two ends 4.8 px right of it, 9.6 px
            // above and below.
            val size = minOf(b.width(), b.height()).toFloat()
            val cx = b.exactCenterX()
            val cy = b.exactCenterY()
            // Rebuilt on every draw, so it follows changes to the bounds.
            path.reset()
            path.moveTo(cx + size * 0.2f, cy - size * 0.4f)
            path.lineTo(cx - size * 0.2f, cy)
            path.lineTo(cx + size * 0.2f, cy + size * 0.4f)
            canvas.drawPath(path, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
            invalidateSelf()
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
            invalidateSelf()
        }

        /**
         * TRANSLUCENT, because only the stroke covers pixels.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
