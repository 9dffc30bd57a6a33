/*
 * Starts MainAct under Robolectric with native graphics, prints the app and screen class and every
 * visible text, then draws the window into a PNG file. It has no assertions and only reports what
 * the launcher shows.
 */
package com.tordatix.coin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tordatix.coin.ui.act.MainAct
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): starts App and the launcher in
 * Robolectric, prints what the launcher shows and saves target/launcher.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val act = Robolectric.buildActivity(MainAct::class.java).setup().get()
        println("App: ${act.application.javaClass.name}, screen: ${act.javaClass.simpleName}")
        texts(act.window.decorView).forEach { println("  [$it]") }
        val root = act.window.decorView
        // The decor view must already be laid out; createBitmap throws on a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist.
        File("target/launcher.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/launcher.png (${root.width}x${root.height})")
    }

    /**
     * Walks the view tree depth first and collects only TextView text, in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
