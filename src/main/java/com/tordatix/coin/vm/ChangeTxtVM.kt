/*
 * Holds editable text info and passes change clicks to a lambda assigned from outside.
 */
package com.tordatix.coin.vm

import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel

class ChangeTxtVM : BaseViewModel() {

    val tvInfo = MutableLiveData<String>().apply { value = "" }

    lateinit var actionChange: () -> Unit

    //清除
    fun clear() {
        tvInfo.value = ""
    }

    //转换点击
    fun clickChange() {
        // Throws if actionChange was never assigned.
        actionChange()
    }

}
