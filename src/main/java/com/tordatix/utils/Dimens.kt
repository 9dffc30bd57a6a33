/*
 * Converts dp to whole pixels with the app's display density, rounding to the nearest pixel; at
 * density 2.75, 10 dp gives 27.5 + 0.5 = 28.
 */
package com.tordatix.utils

fun dp2px(dp: Float): Int =
    (dp * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

fun dp2px(dp: Int): Int = dp2px(dp.toFloat())
