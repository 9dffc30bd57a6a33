/*
 * Runs a floating overlay window whose visible screen is chosen by the integer in
 * ShareVM.accessUiStatus, which data binding reads from the layout. Each click listener moves the
 * window between screens by writing that status. The detail screens and the send path also write
 * accessUiStatusCopy, and the footer later reads it back to return to that screen. The
 * change-voice screen runs speech recognition through BasicUtil.hwAsrNoUI and passes the
 * recognised text to rySpeakerVM. It then plays rySpeakerVM.path through ShareVM.
 */
package com.tordatix.coin.service

import android.view.Gravity
import android.view.WindowManager
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ServiceWindowsBinding
import com.tordatix.coin.db.CustomVoiceDB
import com.tordatix.coin.db.DetailDB
import com.tordatix.coin.db.PageDB
import com.tordatix.coin.vm.RyItemMineVM
import com.tordatix.coin.vm.RyItemMusicVM
import com.tordatix.coin.vm.RyItemPageVM
import com.tordatix.coin.vm.RySpeakerAccessVM
import com.tordatix.coin.vm.ShareVM
import com.tordatix.databinding.recyclerview.decoration.GridSpacingItemDecoration
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.huawei.audio.ktx.hwAsrNoUI
import com.tordatix.log.KLog
import com.tordatix.ui.view.suspend.SuspendWindowService
import com.tordatix.utils.dp2px
import com.tordatix.utils.toast
import org.litepal.LitePal

class WindowsService : SuspendWindowService<ServiceWindowsBinding>() {

    companion object {
        const val SERVICE_ID = "WindowsService"

        /**
         * Screen codes stored in ShareVM.accessUiStatus; no code here assigns the value 4.
         */
        const val STATUS_DEF = 0
        const val STATUS_SELECT = 1
        const val STATUS_CHANGE = 2
        const val STATUS_MY_MUSIC = 3
        const val STATUS_MINE_DETAIL = 5
        const val STATUS_MUSIC_DETAIL = 6
        const val STATUS_PAGE_DETAIL = 7
        const val STATUS_SEND_TIPS = 8
    }

    /**
     * Each lazy view model is first created when viewCreate hands it to the binding.
     */
    private val ryItemMineVM: RyItemMineVM by lazy { RyItemMineVM() }
    private val ryItemMusicVM: RyItemMusicVM by lazy { RyItemMusicVM() }
    private val ryItemPageVM: RyItemPageVM by lazy { RyItemPageVM() }

    /**
     * Exposed as internal and built eagerly, unlike the three list view models; it holds the
     * recognised-text provider and the path that the send button plays.
     */
    internal val rySpeakerVM = RySpeakerAccessVM()

    // Only the change-voice and detail screens skip the touch interception
    override fun isSkipOnInterceptTouchEvent(): Boolean {
        // STATUS_SEND_TIPS and unknown codes fall to else, so they do not skip interception.
        return when (ShareVM.accessUiStatus.value) {
            STATUS_DEF -> false
            STATUS_SELECT -> false
            STATUS_MY_MUSIC -> false
            STATUS_CHANGE,
            STATUS_MINE_DETAIL,
            STATUS_MUSIC_DETAIL,
            STATUS_PAGE_DETAIL,
            -> true

            else -> false
        }
    }

    /**
     * Super runs first so these two fields override whatever defaults it sets; x is a pixel offset
     * measured from the start edge because of the START gravity.
     */
    override fun setLayoutParams(layoutParams: WindowManager.LayoutParams) {
        super.setLayoutParams(layoutParams)
        layoutParams.apply {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            x = 100
        }
    }

    override fun getLayoutId(): Int = R.layout.service_windows
    override fun getServiceId(): String = SERVICE_ID
    /**
     * Wires the shared and per-screen view models into the binding, then attaches every click
     * handler; the handlers only change state, so they can be attached in any order.
     */
    override fun viewCreate(binding: ServiceWindowsBinding) {
        binding.shareVm = ShareVM
        binding.mineVm = ryItemMineVM
        binding.musicVm = ryItemMusicVM
        binding.pageVm = ryItemPageVM
        binding.speakerAccessVm = rySpeakerVM

        // A lifecycle owner is needed for the binding to observe the LiveData values and redraw
        // when accessUiStatus changes.
        binding.lifecycleOwner = this

        binding.closeImage.setOnClickListener {
            ShareVM.accessUiStatus.value = STATUS_DEF
        }

        binding.bubbleImage.setOnClickListener {
            ShareVM.accessUiStatus.value = STATUS_SELECT
        }

        setMyMusic(binding)
        setChangeMusic(binding)

        setMine(binding)

        setMusic(binding)

        setPage(binding)

        setBack(binding)
    }

    private fun setMine(binding: ServiceWindowsBinding) {
        binding.mineLayout.setOnClickListener {
            KLog.i("\u6211\u7684\u5f55\u97f3")
            ryItemMineVM.update()
            // Both fields are set: accessUiStatus shows the detail screen, and accessUiStatusCopy
            // records it so the footer can come back here later.
            ShareVM.accessUiStatus.value = STATUS_MINE_DETAIL
            ShareVM.accessUiStatusCopy.value = STATUS_MINE_DETAIL
            // The !! cannot fail because the status was assigned just above, so getTitleName
            // receives STATUS_MINE_DETAIL.
            binding.detailTitleText.text =
                getTitleName(ShareVM.accessUiStatus.value!!)
        }
    }

    private fun setMusic(binding: ServiceWindowsBinding) {
        binding.musicLayout.setOnClickListener {
            KLog.i("\u6536\u85cf\u8bed\u97f3")
            ryItemMusicVM.update()
            ShareVM.accessUiStatus.value = STATUS_MUSIC_DETAIL
            ShareVM.accessUiStatusCopy.value = STATUS_MUSIC_DETAIL
            binding.detailTitleText.text =
                getTitleName(ShareVM.accessUiStatus.value!!)
        }
    }

    private fun setPage(binding: ServiceWindowsBinding) {
        binding.pageLayout.setOnClickListener {
            KLog.i("\u8bed\u97f3\u5305")
            ryItemPageVM.update()
            ShareVM.accessUiStatus.value = STATUS_PAGE_DETAIL
            ShareVM.accessUiStatusCopy.value = STATUS_PAGE_DETAIL
            binding.detailTitleText.text =
                getTitleName(ShareVM.accessUiStatus.value!!)
        }
    }

    private fun setMyMusic(binding: ServiceWindowsBinding) {
        binding.myMusicLayout.setOnClickListener {
            ShareVM.accessUiStatus.value = STATUS_MY_MUSIC
            // The three counts are row totals read from LitePal at the moment of the click, so
            // they stay stale until the next click.
            binding.mineText.text = LitePal.findAll(CustomVoiceDB::class.java).size.toString()
            binding.musicText.text = LitePal.findAll(DetailDB::class.java).size.toString()
            binding.pageText.text = LitePal.findAll(PageDB::class.java).size.toString()
        }

        binding.myMusicBackLayout.setOnClickListener {
            ShareVM.accessUiStatus.value = STATUS_SELECT
        }
    }

    private fun setChangeMusic(binding: ServiceWindowsBinding) {
        binding.changeLayout.setOnClickListener {
            ShareVM.accessUiStatus.value = STATUS_CHANGE
        }

        binding.changeBackLayout.setOnClickListener {
            ShareVM.accessUiStatus.value = STATUS_SELECT
        }

        // Spacing is converted from 5 dp to pixels for the speaker grid; the decoration is added
        // once per view creation.
        binding.speakerList.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                dp2px(5)
            )
        )

        binding.reRecordText.setOnClickListener {
            // Reset the recording UI
            binding.asrText.text = ""
            binding.tvRecordInfo.text = "\u70b9\u51fb\u5f55\u97f3"
            ViewBindingAdapter.gone(binding.llRecordInfo, true)
            ViewBindingAdapter.gone(binding.tvRecordInfo, false)
        }

        binding.tvRecordInfo.setOnClickListener {
            binding.tvRecordInfo.text = "\u8bc6\u522b\u4e2d"
            // On success the text is captured in a lambda on rySpeakerVM and shown, and the two
            // record views swap visibility flags; the failure branch sets them back to the reset
            // state.
            BasicUtil.hwAsrNoUI(success = { text ->
                rySpeakerVM.actionAsrInfo = {
                    text
                }
                binding.asrText.text = text
                ViewBindingAdapter.gone(binding.llRecordInfo, false)
                ViewBindingAdapter.gone(binding.tvRecordInfo, true)
            }, fail = {
                // Recognition failed: reset the recording UI
                binding.asrText.text = ""
                binding.tvRecordInfo.text = "\u70b9\u51fb\u5f55\u97f3"
                ViewBindingAdapter.gone(binding.llRecordInfo, true)
                ViewBindingAdapter.gone(binding.tvRecordInfo, false)
                toast("\u8bed\u97f3\u8bc6\u522b\u5931\u8d25")
            })
        }

        binding.sendText.setOnClickListener {
            // An empty path means no voice change has been produced yet, so only a toast is shown
            // and the screen stays put.
            if (rySpeakerVM.path.isEmpty()) {
                toast("\u8bf7\u5148\u70b9\u51fb\u5934\u50cf\u8fdb\u884c\u53d8\u58f0")
            } else {
                // The tips screen is shown, while the copy is set to STATUS_CHANGE so the footer
                // returns to the change-voice screen rather than the tips.
                ShareVM.accessUiStatus.value = STATUS_SEND_TIPS
                ShareVM.accessUiStatusCopy.value = STATUS_CHANGE
                ShareVM.playWithRecordUrl(rySpeakerVM.path)
            }
        }
    }

    private fun setBack(binding: ServiceWindowsBinding) {
        // The header always goes back to the my-music overview, whichever detail screen is open.
        binding.headerLayout.setOnClickListener {
            ShareVM.accessUiStatus.value = STATUS_MY_MUSIC
        }

        // Restores the screen saved in the copy; for example, after sending, the copy holds 2, so
        // the change-voice screen comes back.
        binding.footerLayout.setOnClickListener {
            ShareVM.accessUiStatus.value = ShareVM.accessUiStatusCopy.value
        }
    }

    /**
     * Only the three detail codes reach this, so any code other than 5 or 6 gets the third title.
     */
    private fun getTitleName(type: Int): String =
        when (type) {
            STATUS_MINE_DETAIL -> "\u6211\u7684\u5f55\u97f3"
            STATUS_MUSIC_DETAIL -> "\u6536\u85cf\u8bed\u97f3"
            else -> "\u8bed\u97f3\u5305"
        }

}
