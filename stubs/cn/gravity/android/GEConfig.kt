// Stand-in for the Gravity Engine analytics SDK (cn.gravity.android): its configuration object.
package cn.gravity.android

import android.content.Context

class GEConfig private constructor(val context: Context, val accessToken: String) {

    enum class ModeEnum { DEBUG, NORMAL }

    var mode: ModeEnum = ModeEnum.NORMAL

    companion object {
        @JvmStatic
        fun getInstance(context: Context, accessToken: String): GEConfig =
            GEConfig(context.applicationContext ?: context, accessToken)
    }
}
