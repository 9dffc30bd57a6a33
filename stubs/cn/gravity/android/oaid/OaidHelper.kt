// Stand-in for the Gravity Engine analytics SDK's OAID helper: keeps the advertising id it is given.
package cn.gravity.android.oaid

import android.content.Context

object OaidHelper {
    @Volatile
    var oaid: String? = null
        private set

    @JvmStatic
    fun setOaid(context: Context, oaid: String) {
        this.oaid = oaid
    }
}
