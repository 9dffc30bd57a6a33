/*
 * Binding helper that shows a circular image in an ImageView, either from a url or path loaded by
 * Glide or from a drawable resource drawn locally. glideViews remembers which views had a Glide
 * load. When such a view switches to a resource, its Glide request is cleared first, so a late
 * Glide result cannot replace the resource image.
 */
package com.tordatix.databinding.imageView

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.WeakHashMap

object ImageViewBindingAdapter {

    // Views with a Glide request, cancelled before a resource image.
    private val glideViews = WeakHashMap<ImageView, Boolean>()

    /** Shows a drawable id or a url / path (by Glide) cut to a circle; null, "" or 0 show [placeholder]. */
    @JvmStatic
    fun loadCircleImage(view: ImageView, urlOrRes: Any?, placeholder: Int, error: Int) {
        if (urlOrRes is String && urlOrRes.isNotEmpty()) {
            glideViews[view] = true
            Glide.with(view)
                .load(urlOrRes)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(error))
                .into(view)
            return
        }
        if (glideViews.remove(view) != null) {
            Glide.with(view).clear(view)
        }
        // For example, a null, "" or 0 argument falls back to placeholder, and if placeholder is
        // also 0 the view is left with no drawable. Any type other than String or Int also gets
        // the placeholder.
        val res = if (urlOrRes is Int && urlOrRes != 0) urlOrRes else placeholder
        view.setImageDrawable(if (res == 0) null else circle(view, res))
    }

    private fun circle(view: ImageView, res: Int): Drawable? {
        val drawable = AppCompatResources.getDrawable(view.context, res) ?: return null
        val bitmap = if (drawable is BitmapDrawable && drawable.bitmap != null) {
            drawable.bitmap
        } else {
            // A drawable that is not a bitmap is drawn at its intrinsic size, else at the view's
            // laid-out size, else at 1 px. A 24×24 vector gives a 24×24 bitmap, while a drawable
            // with no intrinsic size on a view not yet measured gives 1×1.
            val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: view.width.takeIf { it > 0 } ?: 1
            val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: view.height.takeIf { it > 0 } ?: 1
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                drawable.setBounds(0, 0, w, h)
                drawable.draw(canvas)
            }
        }
        return RoundedBitmapDrawableFactory.create(view.resources, bitmap).apply {
            isCircular = true
        }
    }
}
