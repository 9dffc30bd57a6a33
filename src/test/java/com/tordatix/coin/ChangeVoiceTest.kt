/*
 * Robolectric tests of the speech-to-text screen ChangeVoiceAct. Tapping start shows an
 * explanation dialog, asks for RECORD_AUDIO through PermissionUtil and, once that is granted,
 * starts SpeechCaptureAct for a result. The tests drive that screen by hand and feed its result
 * back. Recognised text moves the start and end buttons apart, and it is finally handed to
 * ChangeTxtAct. Refusals are told apart by the rationale flag: a temporary refusal only shows a
 * toast, while a permanent one opens the app's settings page.
 */
package com.tordatix.coin

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.Button
import com.tordatix.coin.databinding.ActChangeVoiceBindingImpl
import com.tordatix.coin.ui.act.ChangeTxtAct
import com.tordatix.coin.ui.act.ChangeVoiceAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import speech.SpeechCaptureAct

@RunWith(RobolectricTestRunner::class)
class ChangeVoiceTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity.
     */
    private val act = Robolectric.buildActivity(ChangeVoiceAct::class.java).setup().get()
    private val b = act.binding as ActChangeVoiceBindingImpl

    /** Taps start, accepts the explanation and answers the system request. */
    private fun startAndAnswer(granted: Boolean, rationale: Boolean) {
        // PermissionUtil treats a denial as permanent only when this rationale flag is false.
        shadowOf(act.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, rationale)
        b.flStart.performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(0)
        // The system request recorded by Robolectric must ask for exactly RECORD_AUDIO.
        val request = shadowOf(act).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // Granting in the shadow package manager as well keeps later permission checks in line
        // with the answer.
        if (granted) shadowOf(act.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        act.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }

    /** Speaks [text] into the speech stand-in's capture screen and hands its answer back. */
    private fun speak(text: String) {
        // The capture screen must have been started for a result.
        val started = shadowOf(act).nextStartedActivityForResult
        assertEquals(SpeechCaptureAct::class.java.name, started.intent.component!!.className)
        val capture = Robolectric.buildActivity(SpeechCaptureAct::class.java, started.intent).setup().get()
        capture.input.setText(text)
        (capture.okButton as Button).performClick()
        // The capture screen's result code and intent are handed back to the activity as its
        // answer.
        shadowOf(act).receiveResult(started.intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        idleFor(600)
    }

    @Test
    fun recognisedTextIsHandedToTextToVoice() {
        assertEquals(View.GONE, b.adNative.visibility)
        startAndAnswer(granted = true, rationale = true)
        speak("你好世界")
        assertEquals("你好世界", b.infoText.text.toString())
        // 70 dp in pixels: after recognition, start moves right and end moves left by that much,
        // give or take one pixel.
        val d70 = 70 * act.resources.displayMetrics.density
        assertEquals(d70, b.flStart.translationX, 1f)
        assertEquals(-d70, b.flEnd.translationX, 1f)
        assertEquals(R.drawable.ic_next, shadowOf(b.ivStart.drawable).createdFromResId)

        // End resets the buttons and the play icon; speaking again brings back the next icon.
        b.flEnd.performClick()
        idleFor(600)
        assertEquals(0f, b.flStart.translationX, 0f)
        assertEquals(R.mipmap.ic_time_play, shadowOf(b.ivStart.drawable).createdFromResId)
        speak("第三次")
        assertEquals(R.drawable.ic_next, shadowOf(b.ivStart.drawable).createdFromResId)
        // Start, now showing the next icon, opens ChangeTxtAct with the last recognised text and
        // finishes this screen.
        b.flStart.performClick()
        val next = shadowOf(act).nextStartedActivity
        assertEquals(ChangeTxtAct::class.java.name, next.component!!.className)
        assertEquals("第三次", next.getStringExtra(ChangeTxtAct.TEXT))
        assertTrue(act.isFinishing)
    }

    @Test
    fun refusedPermissionStopsTheRecognition() {
        // A temporary refusal shows a toast and starts nothing.
        startAndAnswer(granted = false, rationale = true)
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), started())
        // A permanent refusal shows a different toast and opens the app details settings, as
        // PermissionUtil.openAppSettings does.
        startAndAnswer(granted = false, rationale = false)
        assertEquals("被永久拒绝授权，请手动授予权限", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS), started())
    }

    /** The screens started since the last call (but the system request), by action: none is the capture screen. */
    private fun started() = generateSequence { shadowOf(act).nextStartedActivity }.toList().mapNotNull {
        assertTrue(it.component?.className != SpeechCaptureAct::class.java.name)
        it.action.takeIf { action -> action != "android.content.pm.action.REQUEST_PERMISSIONS" }
    }

    @Test
    fun withThePermissionRecognitionStartsAtOnceAndClearEmptiesIt() {
        // With the permission already held, no dialog is shown and the capture screen starts on
        // the first tap.
        shadowOf(act.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        b.flStart.performClick()
        speak("直接开始")
        assertEquals("直接开始", b.infoText.text.toString())
        b.clearText.performClick()
        idleFor(0)
        assertEquals("", b.infoText.text.toString())
        b.actionBar.backImage.performClick()
        assertTrue(act.isFinishing)
    }
}
