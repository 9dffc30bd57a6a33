/*
 * A fragment that turns typed text into a voice file using the speaker name and the two levels
 * held by SpeakUtil. hwAudioCreate reports back through the OnHwAudioEditListener callbacks, and
 * onHwAudioFinish stores the resulting path. The share and save buttons both require that path to
 * be non-empty and BasicUtil.isPure() to be true; otherwise they show a hint or open BuyAct. Share
 * passes the path to ShareDialog, and save writes a CustomVoiceDB record.
 */
package com.tordatix.coin.ui.fg

import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgChangeTxtBinding
import com.tordatix.coin.db.CustomVoiceDB
import com.tordatix.coin.ui.act.BuyAct
import com.tordatix.coin.ui.dialog.ShareDialog
import com.tordatix.coin.utils.SpeakUtil
import com.tordatix.coin.vm.ChangeTxtVM
import com.tordatix.coin.vm.RySpeakerVM
import com.tordatix.databinding.recyclerview.decoration.GridSpacingItemDecoration
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.huawei.audio.OnHwAudioEditListener
import com.tordatix.huawei.audio.ktx.hwAudioCreate
import com.tordatix.ui.view.ActionBarAdapter
import com.tordatix.utils.VibratorUtil
import com.tordatix.utils.startAct
import com.tordatix.utils.toast
import com.tordatix.utils.time.time2Current

class ChangeTxtFg(
    var info: String?
) :
    BaseMVVMFragment<FgChangeTxtBinding, ChangeTxtVM>(), OnHwAudioEditListener {
    override fun createViewModel(): ChangeTxtVM = ChangeTxtVM()

    override fun getContentViewId(): Int = R.layout.fg_change_txt

    /**
     * An empty string means nothing has been generated yet. Both the share and save buttons test
     * for this.
     */
    private var localVoicePath = ""
    /**
     * Each successful run replaces the previous path.
     */
    override fun onHwAudioFinish(path: String) {
        localVoicePath = path
    }

    override fun onHwAudioStart() {

    }

    /**
     * A failure leaves localVoicePath untouched, so an earlier result can still be shared or
     * saved.
     */
    override fun onHwAudioFailed(throwable: Throwable) {
        toast("变声失败.请重新尝试")
    }

    override fun doDataBind() {
        binding.changeTxtVm = viewModel
        binding.speakerVm = RySpeakerVM()
        binding.speakUtil = SpeakUtil
    }

    override fun onViewCreated() {
        // Seeds the input from the constructor argument. If it is null, the change action prompts
        // for text instead of synthesizing.
        viewModel.tvInfo.value = info
        ActionBarAdapter.setBack(binding.actionBar) {
            requireActivity().finish()
        }
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(4, 40)
        )
        setChange()
        share()
        setSave()
    }

    private fun share() {
        ViewBindingAdapter.setOnClickAnim(binding.shareLayout) {
            if (localVoicePath.isEmpty()) {
                toast("还没有变声哦")
                return@setOnClickAnim
            }
            // The checks run in order: a missing voice shows a hint first, and only then does
            // purchase gating redirect to BuyAct.
            if (!BasicUtil.isPure()) {
                startAct(BuyAct::class.java)
                return@setOnClickAnim
            }
            ShareDialog().show(requireActivity(), localVoicePath)
        }
    }

    private fun setChange() {
        // The handler is stored on the view model. Null or empty text shows a prompt, and any
        // other text starts synthesis.
        viewModel.actionChange = {
            VibratorUtil.vibrate()
            if (viewModel.tvInfo.value.isNullOrEmpty()) {
                toast("请先输入需要变音的文本")
            } else {
                changeTxt()
            }
        }
    }

    private fun changeTxt() {
        val text = viewModel.tvInfo.value ?: ""
        // Precondition: speakerName must already hold a value, otherwise !! throws.
        val name = SpeakUtil.speakerName.value!!
        // Missing levels fall back to 50.
        val voiceSize: Int = SpeakUtil.voiceSize.value ?: 50
        val speakSize: Int = SpeakUtil.speakerSize.value ?: 50
        // Passing this as the listener routes the result to onHwAudioFinish or onHwAudioFailed.
        hwAudioCreate(BasicUtil, text, name, voiceSize, speakSize, true, this)
    }

    private fun setSave() {
        ViewBindingAdapter.setOnClickAnim(binding.saveLayout) {
            if (localVoicePath.isEmpty()) {
                toast("还没有变声哦")
                return@setOnClickAnim
            }
            if (!BasicUtil.isPure()) {
                startAct(BuyAct::class.java)
                return@setOnClickAnim
            }
            // Stores the text (empty if null), the file path and the current time formatted with
            // the pattern yyyy.MM.dd hh:mm.
            CustomVoiceDB(
                viewModel.tvInfo.value ?: "",
                localVoicePath,
                time2Current("yyyy.MM.dd hh:mm")
            ).save()
            toast("已保存到收藏-自定义语音")
        }
    }
}
