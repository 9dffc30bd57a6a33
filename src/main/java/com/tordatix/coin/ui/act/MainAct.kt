/*
 * Home screen that wires five views to their jobs. Two open activities, one starts the
 * floating-window service, and two swap a fragment into fl_content. Each tap on the collection or
 * user-centre entry builds a new fragment instance that replaces whatever fragment was shown.
 */
package com.tordatix.coin.ui.act

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.tordatix.coin.R
import com.tordatix.coin.service.WindowsService
import com.tordatix.coin.ui.fg.CollectFg
import com.tordatix.coin.ui.fg.MeFg
import com.tordatix.utils.startAct

/**
 * The launcher: one entry per job; the collection and the user centre show below the entries.
 */
class MainAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_main)
        click(R.id.tv_change_voice) { startAct(ChangeVoiceAct::class.java) }
        click(R.id.tv_change_txt) { startAct(ChangeTxtAct::class.java) }
        click(R.id.tv_windows) { openWindow() }
        click(R.id.tv_collect) { show(CollectFg()) }
        click(R.id.tv_me) { show(MeFg()) }
    }

    /**
     * Because of the !!, an id missing from act_main throws during onCreate instead of leaving an
     * entry silently dead.
     */
    private fun click(id: Int, action: () -> Unit) =
        findViewById<View>(id)!!.setOnClickListener { action() }

    private fun show(fragment: Fragment) =
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commit()

    // The floating window needs the overlay permission; without it the system's settings page opens.
    private fun openWindow() {
        // The permission is checked on every tap, so after granting it in settings the user taps
        // again to start the service.
        if (Settings.canDrawOverlays(this)) {
            startService(Intent(this, WindowsService::class.java))
        } else {
            startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
            )
        }
    }
}
