/*
 * Drives the app's main activity under Robolectric and checks the user centre, the collection tabs
 * and the uninstall screen through their bindings. JUnit 4 builds a new test instance for each
 * method, so each test gets its own MainAct from the field below. CommonUserVM is reached without
 * an instance, so it is cleared after each test. me() and the collection test switch tabs by
 * clicking the bottom entries, run the main looper, then read the fragment in fl_content.
 */
package com.tordatix.coin

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.base.utils.AppStatus
import com.tordatix.base.view.act.UnInstallAct
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.databinding.FgMeBindingImpl
import com.tordatix.coin.db.CustomVoiceDB
import com.tordatix.coin.db.DetailDB
import com.tordatix.coin.db.PageDB
import com.tordatix.coin.ui.act.BuyAct
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.fg.CollectFg
import com.tordatix.coin.ui.fg.MeFg
import com.rainy.base.databinding.ActUninstallBindingImpl
import com.tordatix.login.LogInAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
class UserScreensTest {
    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views and first fragment exist before the test body runs.
     */
    private val main = Robolectric.buildActivity(MainAct::class.java).setup().get()

    @After
    fun signOut() = CommonUserVM.clear()

    /**
     * idleFor(0) runs the main-looper work the tab click posted, so the fragment switch has
     * happened before findFragmentById is asked for MeFg.
     */
    private fun me(): FgMeBindingImpl {
        main.findViewById<View>(R.id.tv_me)!!.performClick()
        idleFor(0)
        return (main.supportFragmentManager.findFragmentById(R.id.fl_content) as MeFg).binding as FgMeBindingImpl
    }

    /**
     * Returns and removes the next started intent, or null when none was started, so each call
     * checks only the click just made.
     */
    private fun started() = shadowOf(main).nextStartedActivity

    @Test
    fun signedOutUserCentreOpensSignInAndThePayScreen() {
        val b = me()
        // With no user set, the id label is expected to read the literal text null.
        assertEquals("ID: null", b.tvUserId.text.toString())
        assertNotNull(b.ivUserHead.drawable)
        for (view in listOf(b.ivUserHead, b.tvNickName)) {
            view.performClick()
            assertEquals(LogInAct::class.java.name, started().component!!.className)
        }
        b.ivLogin.performClick()
        assertEquals(BuyAct::class.java.name, started().component!!.className)
        b.itemLogOut.performClick()
        assertEquals("您还未登录", ShadowToast.getTextOfLatestToast())
        b.itemFeedback.performClick()
        // Only the prefix of this toast is pinned.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("未找到邮件应用"))
        b.itemJoinGroup.performClick()
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast())
        b.itemAbout.performClick()
        assertEquals("变声器 v1.0", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signedInUserIsShownAndLogOutOrDeregisterClearsIt() {
        // Each pass signs in again, because the previous pass's item is expected to have cleared
        // the token.
        for (item in listOf<(FgMeBindingImpl) -> View>({ it.itemLogOut }, { it.itemDeregister })) {
            CommonUserVM.userToken.value = "token"
            CommonUserVM.userId.value = "42"
            CommonUserVM.userNickName.value = "小明"
            val b = me()
            assertEquals("小明", b.tvNickName.text.toString())
            assertEquals("ID: 42", b.tvUserId.text.toString())
            b.ivUserHead.performClick()
            assertEquals(null, started())
            item(b).performClick()
            idleFor(0)
            assertEquals(null, CommonUserVM.userToken.value)
            assertEquals("", b.tvNickName.text.toString())
        }
    }

    @Test
    fun collectionShowsTheSavedVoices() {
        // One row of each saved kind; the loop below expects tab 0 to list custom voices, tab 1
        // details and tab 2 pages.
        CustomVoiceDB("录音一", "/a", "t").save()
        DetailDB("收藏一", "/b").save()
        PageDB("声音包一", "/c").save()
        main.findViewById<View>(R.id.tv_collect)!!.performClick()
        idleFor(0)
        val b = (main.supportFragmentManager.findFragmentById(R.id.fl_content) as CollectFg).binding
        assertEquals(3, b.tabLayout.tabCount)
        val pager = b.viewPager
        for ((page, title) in listOf("录音一", "收藏一", "声音包一").withIndex()) {
            pager.setCurrentItem(page, false)
            idleFor(0)
            // Measured and laid out by hand so the pager's RecyclerView creates the page view;
            // without it findViewHolderForAdapterPosition gives null and the !! throws.
            pager.measure(0, 0); pager.layout(0, 0, 1080, 1920)
            // Child 0 of the pager is its RecyclerView of pages, and each page is itself a list,
            // laid out in turn so that its first row exists.
            val list = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView as RecyclerView
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            assertTrue(texts(list.getChildAt(0)).contains(title))
        }
    }

    @Test
    fun uninstallRetentionFromTheLauncherShortcut() {
        val xml = main.resources.getXml(R.xml.shortcuts)
        var target: String? = null
        // Walks the whole shortcuts XML; each intent tag overwrites target, so the assertion is on
        // the last one.
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType == XmlPullParser.START_TAG && xml.name == "intent")
                target = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "targetClass")
        }
        assertEquals(UnInstallAct::class.java.name, target)
        var act = Robolectric.buildActivity(UnInstallAct::class.java).setup().get()
        idleFor(0)
        val b = act.binding as ActUninstallBindingImpl
        assertEquals("变声器", b.nameText.text.toString())
        assertNotNull(b.logoImage.drawable)
        // The flag is set first so that cancel is seen to clear it, not merely leave it false.
        AppStatus.setUninstall(true)
        b.tvCancel.performClick()
        assertFalse(AppStatus.isUninstall())
        assertTrue(act.isFinishing)
        // A second activity, since cancel finished the first.
        act = Robolectric.buildActivity(UnInstallAct::class.java).setup().get()
        act.binding.tvUninstall.performClick()
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, intent.action)
        assertEquals("package:com.tordatix.coin", intent.dataString)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    /**
     * Collects the text of every TextView under view, depth first, so a row matches whichever
     * nested label holds the title; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
