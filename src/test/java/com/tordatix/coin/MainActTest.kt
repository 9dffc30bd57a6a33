/*
 * Robolectric test of the launcher MainAct. It checks that app life is marked on start, that both
 * entries open their screens, and that the floating-window entry goes to the overlay permission
 * settings until drawing over other apps is allowed, after which it starts WindowsService. It also
 * checks that the two tab entries swap the content fragment.
 */
package com.tordatix.coin

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.tordatix.coin.service.WindowsService
import com.tordatix.coin.ui.act.ChangeTxtAct
import com.tordatix.coin.ui.act.ChangeVoiceAct
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.fg.CollectFg
import com.tordatix.coin.ui.fg.MeFg
import com.tordatix.coin.vm.ShareVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class MainActTest {
    @Test
    fun appStartsAndEachEntryOpensItsScreen() {
        val act = Robolectric.buildActivity(MainAct::class.java).setup().get()
        // The launcher marks the app as alive in the shared view model.
        assertTrue(ShareVM.appLife.value == true)

        for ((id, screen) in listOf(R.id.tv_change_voice to ChangeVoiceAct::class.java, R.id.tv_change_txt to ChangeTxtAct::class.java)) {
            act.findViewById<View>(id)!!.performClick()
            val intent = shadowOf(act).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            // Each opened screen is also built and set up to show that it starts from that intent.
            Robolectric.buildActivity(screen, intent).setup()
        }

        // Without overlay permission, the first tap opens the system overlay settings instead of
        // the service.
        click(act, R.id.tv_windows)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(act).nextStartedActivity.action)
        ShadowSettings.setCanDrawOverlays(true)
        click(act, R.id.tv_windows)
        val service: Intent = shadowOf(act).nextStartedService
        assertEquals(WindowsService::class.java.name, service.component!!.className)
        // Creating the service shows that it starts from the intent MainAct gave it.
        Robolectric.buildService(WindowsService::class.java, service).create()

        click(act, R.id.tv_collect)
        // Fragment transactions run later on the main looper, so it is idled before the content is
        // checked.
        shadowOf(act.mainLooper).idle()
        assertTrue(act.supportFragmentManager.findFragmentById(R.id.fl_content) is CollectFg)
        click(act, R.id.tv_me)
        shadowOf(act.mainLooper).idle()
        assertTrue(act.supportFragmentManager.findFragmentById(R.id.fl_content) is MeFg)
    }

    private fun click(act: MainAct, id: Int) = act.findViewById<View>(id)!!.performClick()
}
