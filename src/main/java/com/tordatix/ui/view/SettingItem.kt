/*
 * A settings row built in code as a horizontal LinearLayout: a 22 dp icon, a title that takes the
 * remaining width, and a 16 dp arrow at the end. The setters change the icon, arrow, title,
 * colours and height, and dp() turns dp into pixels with the display density.
 */
package com.tordatix.ui.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/** Settings row: icon, title and a right arrow. */
class SettingItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val iconImage = AppCompatImageView(context)
    val titleText = AppCompatTextView(context)
    val nextImage = AppCompatImageView(context)

    /**
     * Declared before init, so it is already set when init calls dp().
     */
    private val density = resources.displayMetrics.density

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = dp(16)
        setPadding(pad, 0, pad, 0)
        minimumHeight = dp(48)
        addView(iconImage, LayoutParams(dp(22), dp(22)))
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        titleText.maxLines = 1
        titleText.ellipsize = TextUtils.TruncateAt.END
        // Width 0 with weight 1 lets the title fill the space between icon and arrow and ellipsize
        // rather than push the arrow off.
        addView(titleText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = dp(12) })
        addView(nextImage, LayoutParams(dp(16), dp(16)))
    }

    fun setIcon(res: Int) {
        iconImage.setImageResource(res)
    }

    fun setIconNext(res: Int) {
        nextImage.setImageResource(res)
    }

    fun setTitle(title: String?) {
        titleText.text = title
    }

    fun setTitleColor(color: Int) {
        titleText.setTextColor(color)
    }

    fun setGoneRight(gone: Boolean) {
        // GONE removes the arrow from layout, so the title widens into its space.
        nextImage.visibility = if (gone) GONE else VISIBLE
    }

    fun setBgColor(color: String) {
        // parseColor throws IllegalArgumentException on a malformed string.
        setBackgroundColor(Color.parseColor(color))
    }

    fun setItemHeight(heightDp: Int) {
        val px = dp(heightDp)
        minimumHeight = px
        // layoutParams is null before the view has a parent, and then only the minimum height
        // applies. Reassigning it requests a new layout with the fixed height.
        layoutParams?.let {
            it.height = px
            layoutParams = it
        }
    }

    /**
     * Truncates; for example 22 dp at density 2.75 gives 60 px.
     */
    private fun dp(value: Int): Int = (value * density).toInt()
}
