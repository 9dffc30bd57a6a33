/*
 * Activity that builds a full-screen FrameLayout in code and places the fragment from
 * addFragment() inside it.
 */
package com.tordatix.base.view.act.base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Activity that shows the single fragment from addFragment(). */
abstract class BaseFgAct : AppCompatActivity() {

    abstract fun addFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(
            container,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Only on a fresh start: after re-creation the fragment manager restores the earlier
        // fragment, so adding another would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(CONTAINER_ID, addFragment())
                .commitNow()
        }
    }

    private companion object {
        // Fixed, below any resource id.
        const val CONTAINER_ID = 0x00fa0001
    }
}
