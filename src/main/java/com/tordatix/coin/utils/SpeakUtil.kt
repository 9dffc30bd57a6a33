/*
 * Holds three speaker settings as LiveData that save themselves. Each one is seeded from shared
 * preferences, with 50 for both sizes, and an observeForever observer writes every new value back
 * under the same key.
 */
package com.tordatix.coin.utils

import androidx.lifecycle.MutableLiveData
import com.tordatix.utils.sp.spGetInt
import com.tordatix.utils.sp.spGetString
import com.tordatix.utils.sp.spPutInt
import com.tordatix.utils.sp.spPutString

object SpeakUtil {
    //人声
    val voiceSize =
        MutableLiveData<Int>().apply { value = spGetInt("speaker.KEY_VOCE_SIZE", 50) }.apply { observeForever { spPutInt("speaker.KEY_VOCE_SIZE", it) } }
    //扬声器
    val speakerSize =
        MutableLiveData<Int>().apply { value = spGetInt("speaker.KEY_SPEAKER_SIZE",50) }.apply { observeForever { spPutInt("speaker.KEY_SPEAKER_SIZE", it) } }
    //发音人
    val speakerName =
        MutableLiveData<String>().apply { value = spGetString("speaker.name","温柔男声") }.apply { observeForever { spPutString("speaker.name", it) } }

}
