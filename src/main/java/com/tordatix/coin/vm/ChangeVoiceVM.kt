/*
 * Holds text info, which clear() empties, and an isStart flag that starts false.
 */
package com.tordatix.coin.vm

import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel

class ChangeVoiceVM : BaseViewModel() {

    val tvInfo = MutableLiveData<String>().apply { value = "" }
    var isStart=MutableLiveData<Boolean>(false)


    //清除
    fun clear() {
        tvInfo.value = ""
    }

}
