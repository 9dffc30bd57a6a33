/*
 * Robolectric tests of app start-up. The first test checks that analytics calls reach the events
 * list recorded by GravityEngineSDK, and that none get through once the start flag is off. The
 * second checks that the crash handler installed by App.onCreate writes a log with masked user
 * data, shows its message and passes the exception on to the previous handler.
 */
package com.tordatix.coin

import cn.gravity.android.GravityEngineSDK
import cn.gravity.android.oaid.OaidHelper
import com.tordatix.base.config.AppConfig
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.utils.CrashReporter
import com.tordatix.utils.GravityEngineUtil
import com.tordatix.utils.GravityPayTool
import com.tordatix.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Depends on Utils.init having run while Robolectric created the application, which happens
     * before the test instance is built.
     */
    private val app = Utils.getApp() as App

    /**
     * Clears the signed-in user state after each test so it does not carry over.
     */
    @After
    fun signOut() = CommonUserVM.clear()

    /**
     * Records one event of each kind; the pay amount of 2800 fen is set first because
     * trackPayEvent reads it from GravityPayTool, and events is cleared so only these calls are
     * seen.
     */
    private fun track() {
        GravityEngineSDK.events.clear()
        GravityEngineUtil.trackAdShowEvent("p1", "s1", "banner", "csj", 1.5f)
        GravityEngineUtil.trackAdClickEvent("p1", "s1", "banner", "csj", 1.5f)
        GravityPayTool.setPay(2800, "VIP")
        GravityEngineUtil.trackPayEvent("o1", "wx")
        GravityEngineUtil.trackRegisterEvent()
    }

    @Test
    fun analyticsEventsReachTheSdkOnlyAfterASuccessfulStart() {
        track()
        assertEquals(listOf("ad_show", "ad_click", "pay", "register"), GravityEngineSDK.events.map { it.name })
        // The recorded platform must be topon even though csj was passed in; only amount, currency
        // and reason are compared in the pay event's params.
        assertEquals("topon", GravityEngineSDK.events[0].params["platform"])
        assertEquals(mapOf("amount" to 2800, "currency" to "CNY", "reason" to "VIP"),
            GravityEngineSDK.events[2].params.filterKeys { it in setOf("amount", "currency", "reason") })
        GravityEngineUtil.setOaid("oaid-1")
        assertEquals("oaid-1", OaidHelper.oaid)

        // Clears the private static isSuccess flag by reflection; after that, neither tracking nor
        // the re-init done here may add any event.
        GravityEngineUtil::class.java.getDeclaredField("isSuccess").apply { isAccessible = true }.setBoolean(null, false)
        track()
        GravityEngineUtil.init(app, false, AppConfig.channel, "")
        track()
        assertTrue(GravityEngineSDK.events.isEmpty())
    }

    @Test
    fun anUncaughtExceptionIsLoggedShownAndHandedOn() {
        // The token is set so the test can check that the log masks it.
        CommonUserVM.userToken.value = "secret-token"
        val handedOn = mutableListOf<Throwable>()
        // This handler becomes CrashReporter's previous handler, so handedOn collects whatever is
        // passed on.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn += e }
        // CrashReporter is a process-wide singleton, so installed is reset; otherwise start would
        // keep an earlier previous handler instead of this one.
        CrashReporter::class.java.getDeclaredField("installed").apply { isAccessible = true }.set(CrashReporter.instance, false)
        // A 50 ms message time keeps the sleep in uncaughtException short.
        AppConfig.crash.time = 50
        app.onCreate()
        assertSame(CrashReporter.instance, Thread.getDefaultUncaughtExceptionHandler())

        val boom = IllegalStateException("boom")
        // The handler is called directly on the test thread instead of throwing, so the test keeps
        // running.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), boom)
        assertEquals(listOf<Throwable>(boom), handedOn)
        // single() also proves that exactly one log file was written to crashInfo.
        val log = File(app.getExternalFilesDir(null), "crashInfo").listFiles()!!.single().readText()
        // The log must hold the exception line, the package entry, the masked token and an expiry
        // of null, since no membership is set.
        for (line in listOf("IllegalStateException: boom", "包名: com.tordatix.coin", "token: ***", "会员过期时间: null")) {
            assertTrue(line, log.contains(line))
        }
        assertTrue(!log.contains("secret-token"))
        // The message toast is shown from its own Looper thread, so the test polls until it
        // appears.
        waitFor { ShadowToast.showedToast(AppConfig.crash.msg) }
    }
}
