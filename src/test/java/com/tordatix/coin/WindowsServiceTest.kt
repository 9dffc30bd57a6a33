/*
 * Starts the floating-window service under Robolectric and drives it through its binding, checking
 * which panels show for each ShareVM.accessUiStatus value, recognition fed by
 * SpeechEngine.pendingSpeech, playback through PlayerUtil and dragging. start() clears the shared
 * status before each service is built. tap() clicks, runs the posted main-looper work, then
 * measures and lays out the window, so shown(), row() and rowBinding() see current state. The
 * tests expect status 0 with only the bubble, 2 in the voice-change panel, 5 in the mine list and
 * 8 after a send.
 */
package com.tordatix.coin

import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.coin.databinding.ItemWindowsMineBinding
import com.tordatix.coin.databinding.ServiceWindowsBinding
import com.tordatix.coin.db.CustomVoiceDB
import com.tordatix.coin.db.DetailDB
import com.tordatix.coin.db.PageDB
import com.tordatix.coin.service.WindowsService
import com.tordatix.coin.utils.PlayerUtil
import com.tordatix.coin.vm.ShareVM
import com.tordatix.databinding.recyclerview.adapter.BindViewHolder
import com.tordatix.coin.databinding.ItemWindowsPageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import speech.SpeechEngine
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WindowsServiceTest {
    private lateinit var service: WindowsService
    private lateinit var b: ServiceWindowsBinding

    @Before
    fun start() {
        // ShareVM is reached statically, so values left by the previous test are cleared before
        // the service reads them.
        ShareVM.accessUiStatus.value = 0
        ShareVM.accessUiStatusCopy.value = 0
        // startCommand(0, 1) delivers one start with no flags and start id 1 after create; the
        // idle below runs what those posted.
        service = Robolectric.buildService(WindowsService::class.java).create().startCommand(0, 1).get()
        b = service.binding
        idleFor(0)
    }

    /**
     * Without the manual measure and layout at 1080 by 1920, lists hold no view holders and row()
     * and rowBinding() fail on !!.
     */
    private fun tap(v: View) {
        v.performClick()
        idleFor(0)
        service.windowView.measure(0, 0)
        service.windowView.layout(0, 0, 1080, 1920)
    }

    /**
     * A view counts as shown only when it and each ancestor up to b.root are VISIBLE; v must lie
     * under b.root, or the walk reaches a null parent.
     */
    private fun shown(v: View): Boolean = v.visibility == View.VISIBLE && (v === b.root || shown(v.parent as View))

    private fun status() = ShareVM.accessUiStatus.value

    private fun row(list: RecyclerView, pos: Int) = list.findViewHolderForAdapterPosition(pos)!!.itemView

    /**
     * Binding of the row at position 0, cast unchecked to the type the caller names.
     */
    private fun <T> rowBinding(list: RecyclerView) = (list.findViewHolderForAdapterPosition(0) as BindViewHolder).binding as T

    @Test
    fun recordPickASpeakerSendAndPlayOnRecording() {
        val params = service.windowView.layoutParams as WindowManager.LayoutParams
        assertEquals(Gravity.START or Gravity.CENTER_VERTICAL, params.gravity)
        assertEquals(100, params.x)
        tap(b.bubbleImage)
        tap(b.changeLayout)
        assertTrue(shown(b.tvRecordInfo) && !shown(b.llRecordInfo))
        // The engine recognises this text on the next recording; waitFor is needed because
        // recognition finishes on a worker thread.
        SpeechEngine.pendingSpeech = "我来了"
        tap(b.tvRecordInfo)
        waitFor { b.asrText.text.toString() == "我来了" }
        assertTrue(shown(b.llRecordInfo) && !shown(b.tvRecordInfo))
        tap(row(b.speakerList, 1))
        // Picking speaker 1 fills the view model's path off the main thread; that path is then
        // registered so the shadow player can open it.
        waitFor { service.rySpeakerVM.path.isNotEmpty() }
        assertTrue(service.rySpeakerVM.data.value!![1].isSelect)
        playable(service.rySpeakerVM.path)
        // Must come before recording(true), so that the record check loop runs on this test's new
        // main looper.
        restartRecordCheck()
        tap(b.sendText)
        assertEquals(8, status())
        assertTrue(shown(b.footerLayout) && !shown(b.speakerList))
        recording(true)
        // Each 200 ms idle gives the record check loop time to see the change in recording state.
        idleFor(200)
        assertTrue(PlayerUtil.isPlaying())
        recording(false)
        idleFor(200)
        assertFalse(PlayerUtil.isPlaying())
        tap(b.footerLayout)
        // Back from the sent state returns to 2, the voice-change panel the send came from.
        assertEquals(2, status())
    }

    // A sandbox of its own, so that the record check is first reached here, as in a new process.
    @Test
    @Config(instrumentedPackages = ["com.tordatix.coin.utils"])
    fun sendWhileAnotherAppRecordsPlaysTheVoice() {
        // Ten zero bytes are enough, since the shadow player needs only the path registered by
        // playable.
        val voice = File(service.cacheDir, "v.wav").apply { writeBytes(ByteArray(10)) }.path
        playable(voice)
        CustomVoiceDB("一", voice, "t").save()
        // Recording is already on when the voice is sent, so playback must start within the idle
        // without any later change in recording state.
        recording(true)
        tap(b.bubbleImage); tap(b.myMusicLayout); tap(b.mineLayout)
        tap(rowBinding<ItemWindowsMineBinding>(b.mineList).tvWindowsMineSend)
        idleFor(200)
        assertTrue(PlayerUtil.isPlaying())
    }

    @Test
    fun recognitionFailureResetsAndSendNeedsAVoice() {
        tap(b.bubbleImage)
        tap(b.changeLayout)
        tap(row(b.speakerList, 0))
        assertEquals("请先识别", ShadowToast.getTextOfLatestToast())
        SpeechEngine.pendingSpeech = "重录"
        tap(b.tvRecordInfo)
        waitFor { shown(b.llRecordInfo) }
        tap(b.reRecordText)
        assertEquals("", b.asrText.text.toString())
        assertTrue(shown(b.tvRecordInfo) && !shown(b.llRecordInfo))
        val resetText = b.tvRecordInfo.text.toString()
        SpeechEngine.pendingSpeech = null
        tap(b.tvRecordInfo)
        // pendingSpeech is null, so recognition fails; its toast is the second, after the one from
        // the early speaker pick.
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertEquals(resetText, b.tvRecordInfo.text.toString())
        assertTrue(shown(b.tvRecordInfo) && !shown(b.llRecordInfo))
        tap(b.sendText)
        // Sending with nothing recognised adds a third toast and keeps status 2.
        assertEquals(3, ShadowToast.shownToastCount())
        assertEquals(2, status())
    }

    @Test
    fun eachStatusShowsOnePanelAndBackGoesWhereItSays() {
        val panels = listOf(b.bubbleImage, b.closeImage, b.changeBackLayout, b.myMusicBackLayout, b.headerLayout, b.footerLayout)
        // Asserts that exactly the given panels of the six are shown.
        fun only(vararg visible: View) = panels.forEach { assertEquals(it in visible, shown(it)) }
        only(b.bubbleImage)
        tap(b.bubbleImage); only(b.closeImage)
        tap(b.closeImage); only(b.bubbleImage)
        tap(b.bubbleImage); tap(b.changeLayout); only(b.changeBackLayout)
        tap(b.changeBackLayout); only(b.closeImage)
        CustomVoiceDB("一", "/a", "t").save()
        // One custom voice, two details and no pages, which the my-music counts must read as 1, 2
        // and 0.
        DetailDB("二", "/b").save(); DetailDB("三", "/c").save()
        tap(b.myMusicLayout); only(b.myMusicBackLayout)
        assertEquals(listOf("1", "2", "0"), listOf(b.mineText, b.musicText, b.pageText).map { it.text.toString() })
        val titles = mutableSetOf<String>()
        // Each entry opens the header panel with its own list; the set of three titles shows they
        // differ, and header back returns to my music.
        for ((entry, list) in listOf(b.mineLayout to b.mineList, b.musicLayout to b.musicList, b.pageLayout to b.pageList)) {
            tap(entry); only(b.headerLayout)
            assertTrue(shown(list))
            titles += b.detailTitleText.text.toString()
            tap(b.headerLayout); only(b.myMusicBackLayout)
        }
        assertEquals(3, titles.size)
        // This page is expected in the count after leaving and re-entering my music, moving it
        // from 0 to 1.
        PageDB("四", "/d").save()
        tap(b.myMusicBackLayout); tap(b.myMusicLayout)
        assertEquals("1", b.pageText.text.toString())
    }

    @Test
    fun listRowsPlayPauseAndSend() {
        val voice = File(service.cacheDir, "v.wav").apply { writeBytes(ByteArray(10)) }.path
        playable(voice)
        CustomVoiceDB("一", voice, "t").save()
        PageDB("页", voice).save()
        tap(b.bubbleImage); tap(b.myMusicLayout); tap(b.mineLayout)
        val row = rowBinding<ItemWindowsMineBinding>(b.mineList)
        // Resource id the play icon was loaded from, read through the drawable's shadow.
        fun icon() = shadowOf(row.playImage.drawable).createdFromResId
        tap(row.parent)
        assertTrue(PlayerUtil.isPlaying())
        assertEquals(R.mipmap.ic_windows_pause, icon())
        tap(row.parent)
        assertFalse(PlayerUtil.isPlaying())
        assertEquals(R.mipmap.ic_window_item_left_voice, icon())
        tap(row.parent)
        // 61 000 ms passes the 60 000 ms duration playable gave the media, so playback completes
        // and the icon returns to the voice mark.
        idleFor(61_000)
        assertEquals(R.mipmap.ic_window_item_left_voice, icon())
        tap(row.tvWindowsMineSend)
        assertEquals(8, status())
        tap(b.footerLayout)
        // From the mine list, back after a send returns to 5, not 2.
        assertEquals(5, status())

        tap(b.headerLayout); tap(b.pageLayout)
        // Paused first so the check below shows that this send did not start the player; no other
        // app records in this test.
        PlayerUtil.pause()
        tap(rowBinding<ItemWindowsPageBinding>(b.pageList).tvWindowsMineSend)
        assertEquals(8, status())
        assertFalse(PlayerUtil.isPlaying())
    }

    @Test
    fun theWindowDragsOnlyWhereTouchIsIntercepted() {
        fun drag(): Int {
            val params = service.windowView.layoutParams as WindowManager.LayoutParams
            val x = params.x
            val t = SystemClock.uptimeMillis()
            // One gesture: down at x 10, moves to 110 and 210, up at 210, with the same times and
            // y throughout; a window that follows it moves by 210 minus 10, which is 200.
            for ((action, dx) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f)) {
                service.windowView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f + dx, 10f, 0))
            }
            return (service.windowView.layoutParams as WindowManager.LayoutParams).x - x
        }
        assertEquals(200, drag())
        tap(b.bubbleImage); tap(b.changeLayout)
        // With the voice-change panel open, the same gesture leaves x unchanged.
        assertEquals(0, drag())
    }
}
