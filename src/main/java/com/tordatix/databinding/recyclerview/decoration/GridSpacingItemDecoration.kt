/*
 * An item decoration that shares the horizontal spacing between the columns of a grid and adds it
 * above every row except the first.
 */
package com.tordatix.databinding.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps between the cells of a [span]-column grid, none on the outer edges. */
class GridSpacingItemDecoration(
    private val span: Int,
    private val spacingPx: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || span <= 0) return
        // Example: span 3, spacing 30 gives left/right of 0/20, 10/10 and 20/0 for the three
        // columns, so every gap is 30. Column comes from position, which assumes every item takes
        // one span.
        val column = position % span
        outRect.left = column * spacingPx / span
        outRect.right = spacingPx - (column + 1) * spacingPx / span
        if (position >= span) {
            outRect.top = spacingPx
        }
    }
}
