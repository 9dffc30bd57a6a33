/*
 * Robolectric tests of the text-to-voice screen. ChangeTxtAct hosts ChangeTxtFg, whose generated
 * binding class gives the tests direct access to its views. Each test opens the screen with or
 * without text, runs a conversion through the mboundView9 view, then checks the counter, saving,
 * sharing, the pay wall for non-VIP users, speaker selection and the settings that are kept.
 * Output files are read from the tts folder in the cache, and saved voices from LitePal's
 * CustomVoiceDB table.
 */
package com.tordatix.coin

import android.content.Intent
import android.os.Vibrator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.databinding.DialogShareBinding
import com.tordatix.coin.databinding.FgChangeTxtBindingImpl
import com.tordatix.coin.db.CustomVoiceDB
import com.tordatix.coin.ui.act.BuyAct
import com.tordatix.coin.ui.act.ChangeTxtAct
import com.tordatix.coin.ui.fg.ChangeTxtFg
import com.tordatix.coin.utils.PlayerUtil
import com.tordatix.coin.utils.SpeakUtil
import com.tordatix.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChangeTxtTest {
    /**
     * Replaced by each open call, so the helpers always act on the newest activity.
     */
    private lateinit var act: ChangeTxtAct

    @After
    fun signOut() = CommonUserVM.clear()

    private fun open(text: String?): FgChangeTxtBindingImpl {
        // With null no TEXT extra is added, so the screen's own default is tested.
        val intent = Intent().apply { if (text != null) putExtra(ChangeTxtAct.TEXT, text) }
        act = Robolectric.buildActivity(ChangeTxtAct::class.java, intent).setup().get()
        idleFor(0)
        // Assumes the fragment is the activity's first; the cast to the generated Impl exposes
        // fields such as mboundView9.
        return (act.supportFragmentManager.fragments[0] as ChangeTxtFg).binding as FgChangeTxtBindingImpl
    }

    /** Converts the shown text, then taps [button] until the conversion has finished. */
    private fun convert(b: FgChangeTxtBindingImpl, button: View, done: () -> Boolean) {
        // A single tap starts the conversion.
        b.mboundView9.performClick()
        // The conversion finishes asynchronously, so button is tapped repeatedly until done holds.
        waitFor { button.performClick(); done() }
    }

    /**
     * Picks the most recently modified file in the tts folder; listFiles returns null and this
     * throws if the folder does not exist.
     */
    private fun newestVoice() = File(act.cacheDir, "tts").listFiles()!!.maxBy { it.lastModified() }.path

    @Test
    fun textToVoiceSavesTheVoiceForVip() {
        // Makes the user a VIP for one minute from now.
        CommonUserVM.vipExpire.value = System.currentTimeMillis() + 60_000
        val b = open("你好")
        assertEquals("你好", b.infoEditText.text.toString())
        // The counter shows length/200; the two characters passed in give 2/200, and three give
        // 3/200.
        assertEquals("2/200", b.counterText.text.toString())
        b.infoEditText.setText("你好呀")
        idleFor(0)
        assertEquals("3/200", b.counterText.text.toString())

        convert(b, b.saveLayout) { ShadowToast.getTextOfLatestToast() == "已保存到收藏-自定义语音" }
        val row = LitePal.findAll(CustomVoiceDB::class.java).single()
        assertEquals("你好呀", row.title)
        // The saved row must point at a file larger than 44 bytes.
        assertTrue(File(row.path).length() > 44)
    }

    @Test
    fun emptyTextAndNoConversionAreRefused() {
        // Both a missing extra and an empty text must refuse conversion and refuse saving.
        for (text in listOf(null, "")) {
            val b = open(text)
            b.mboundView9.performClick()
            assertEquals("请先输入需要变音的文本", ShadowToast.getTextOfLatestToast())
            b.saveLayout.performClick()
            assertEquals("还没有变声哦", ShadowToast.getTextOfLatestToast())
        }
        val b = open("清空我")
        // The clear button empties the text and resets the counter to 0/200.
        b.clearImage.performClick()
        idleFor(0)
        assertEquals("", b.infoEditText.text.toString())
        assertEquals("0/200", b.counterText.text.toString())
    }

    @Test
    fun withoutVipSaveAndShareOpenThePayWall() {
        val b = open("你好")
        // Without VIP, a save after conversion starts another screen; convert stops as soon as one
        // is queued.
        convert(b, b.saveLayout) { shadowOf(act).peekNextStartedActivity() != null }
        // peek leaves the queue unchanged, so the started screen is checked for save and share and
        // then popped to build BuyAct.
        for (button in listOf(b.saveLayout, b.shareLayout)) {
            button.performClick()
            assertEquals(BuyAct::class.java.name, shadowOf(act).peekNextStartedActivity().component!!.className)
        }
        val buy = Robolectric.buildActivity(BuyAct::class.java, shadowOf(act).nextStartedActivity).setup().get()
        // An unfinished payment must leave the user non-VIP, save no voice and open no share
        // dialog.
        buy.findViewById<View>(R.id.btn_buy_pay)!!.performClick()
        idleFor(0)
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(BasicUtil.isPure())
        assertTrue(LitePal.findAll(CustomVoiceDB::class.java).isEmpty())
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aTapSelectsOneSpeakerAndTheSettingsAreKept() {
        var b = open("你好")
        // 50 is the speed bar's starting value before any setting is kept.
        assertEquals(50, b.voiceSeekBar.progress)
        b.voiceSeekBar.progress = 70
        b.speakerSeekBar.progress = 30
        val list = b.recyclerView
        // Measuring and laying out creates the view holders, so position 2 can be found.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idleFor(0)
        // Exactly one row, the tapped one, may be selected.
        assertEquals(listOf(2), b.speakerVm!!.data.value!!.withIndex().filter { it.value.isSelect }.map { it.index })
        assertEquals(b.speakerVm!!.data.value!![2].name, SpeakUtil.speakerName.value)
        // The tap also runs VibratorUtil's 30 ms vibration.
        assertEquals(30L, shadowOf(Utils.getApp().getSystemService(Vibrator::class.java)).milliseconds)

        // A fresh screen must show the speed, pitch and speaker chosen before.
        b = open(null)
        assertEquals(70, b.voiceSeekBar.progress)
        assertEquals(30, b.speakerSeekBar.progress)
        assertTrue(b.speakerVm!!.data.value!![2].isSelect)
    }

    @Test
    fun differentTextOrSettingsGiveADifferentFile() {
        val b = open("你好")
        // Each step changes one input; the file count must grow by one per step, so an unchanged
        // first run gives one file and every change gives a new one.
        for ((count, change) in listOf({}, { b.voiceSeekBar.progress = 10 }, { b.infoEditText.setText("再见") }).withIndex()) {
            change()
            // nextStartedActivity pops the queue, so each step waits for its own share.
            convert(b, b.shareLayout) { shadowOf(act).nextStartedActivity != null }
            assertEquals(count + 1, File(act.cacheDir, "tts").list()!!.size)
        }
    }

    @Test
    fun sharedVoicePlaysWhileAnotherAppRecords() {
        CommonUserVM.vipExpire.value = System.currentTimeMillis() + 60_000
        val b = open("你好")
        // With VIP, sharing opens a dialog instead of the pay wall.
        convert(b, b.shareLayout) { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.wechat_layout)!!.performClick()
        // The first share target starts an activity in that app's package.
        assertEquals("com.tencent.mm", shadowOf(act).nextStartedActivity.component!!.packageName)
        b.shareLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        playable(newestVoice())
        restartRecordCheck()
        // A share target that is not installed closes the dialog and shows an install toast,
        // followed by the recording hint as the latest toast.
        dialog.findViewById<View>(R.id.qq_layout)!!.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(ShadowToast.showedToast("请先安装QQ"))
        assertEquals("按住说话即可录音", ShadowToast.getTextOfLatestToast())
        // Playback must follow the other app's recording state, checked after 200 ms each time.
        recording(true)
        idleFor(200)
        assertTrue(PlayerUtil.isPlaying())
        recording(false)
        idleFor(200)
        assertFalse(PlayerUtil.isPlaying())
    }
}
