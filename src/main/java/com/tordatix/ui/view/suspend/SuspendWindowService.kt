package com.tordatix.ui.view.suspend

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleService
import kotlin.math.abs

/**
 * Service that shows a data binding layout as a floating (overlay) window. The window follows
 * the finger once a touch moves past the touch slop, unless isSkipOnInterceptTouchEvent() is
 * true at that moment; taps still reach the views inside.
 */
abstract class SuspendWindowService<VB : ViewDataBinding> : LifecycleService() {

    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var binding: VB
        private set

    /** The view added to the window manager; it holds binding.root. */
    lateinit var windowView: FrameLayout
        private set

    private lateinit var windowManager: WindowManager
    /**
     * A single params object. Its x and y hold the window position and are updated in place while
     * dragging.
     */
    private val windowParams = WindowManager.LayoutParams()
    /**
     * True only after addView succeeded, so onDestroy and drag updates never touch a window that
     * was not added.
     */
    private var attached = false

    abstract fun getLayoutId(): Int

    /** Names the window (its title). */
    abstract fun getServiceId(): String

    /** Sets up the freshly inflated binding, before the window is shown. */
    abstract fun viewCreate(binding: VB)

    /** Window parameters; overrides call super first and then change what they need. */
    open fun setLayoutParams(layoutParams: WindowManager.LayoutParams) {
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O on, and TYPE_PHONE before
        // that.
        layoutParams.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // Not focusable, so key input goes to the window below, and touches outside this window
        // pass through.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.format = PixelFormat.TRANSLUCENT
    }

    /** True while dragging must be left alone (e.g. a list that scrolls). */
    open fun isSkipOnInterceptTouchEvent(): Boolean = false

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutId(), null, false)
        // Runs before the params are set and before the window is added.
        viewCreate(binding)
        setLayoutParams(windowParams)
        windowParams.title = getServiceId()
        windowView = DragLayout(this)
        windowView.addView(
            binding.root,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        try {
            windowManager.addView(windowView, windowParams)
            attached = true
        } catch (e: RuntimeException) {
            // Without the overlay permission the window cannot be shown.
            Log.w(getServiceId(), "floating window not shown", e)
            // attached stays false, so onDestroy skips removeView.
            stopSelf()
        }
    }

    override fun onDestroy() {
        if (attached) {
            // Removed before super.onDestroy.
            windowManager.removeView(windowView)
            attached = false
        }
        super.onDestroy()
    }

    /** Moves the window by the finger once a touch becomes a drag. */
    @SuppressLint("ViewConstructor")
    private inner class DragLayout(context: Context) : FrameLayout(context) {
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var startX = 0
        private var startY = 0
        private var dragging = false

        /**
         * Children get the touch until a drag starts. Then they receive CANCEL, and the rest of
         * the gesture comes to onTouchEvent.
         */
        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            track(ev)
            return dragging
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(ev: MotionEvent): Boolean {
            track(ev)
            if (dragging && ev.actionMasked == MotionEvent.ACTION_MOVE) {
                // Uses raw coordinates because the window itself moves. Down at (100, 200) with
                // the window at (50, 80), then a move to (130, 260), puts the window at (80, 140).
                windowParams.x = startX + (ev.rawX - downX).toInt()
                windowParams.y = startY + (ev.rawY - downY).toInt()
                if (attached) {
                    windowManager.updateViewLayout(this, windowParams)
                }
            }
            // Keeps the gesture, so that empty areas can drag the window too.
            return true
        }

        private fun track(ev: MotionEvent) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX
                    downY = ev.rawY
                    // The window position is saved at touch down so moves are measured from it.
                    startX = windowParams.x
                    startY = windowParams.y
                    dragging = false
                }

                // The skip check happens only when the slop is first crossed; changing it later
                // does not stop a drag.
                MotionEvent.ACTION_MOVE -> if (!dragging &&
                    (abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop) &&
                    !isSkipOnInterceptTouchEvent()
                ) {
                    dragging = true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
            }
        }
    }
}
