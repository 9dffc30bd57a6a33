/*
 * Starts the login screen through BasicUtil.startLogInAct with fixed status and navigation bar
 * colors and isJumpWithFinish set.
 */
package com.tordatix.coin.utils

import com.tordatix.base.utils.BasicUtil
import com.tordatix.login.ktx.startLogInAct

class LoginUtil {
    companion object {
        fun login(){
            BasicUtil.startLogInAct(
                statusBarColor = "#FF0B0E17",
                navigationBarColor = "#FF0B0E17",
                isJumpWithFinish = true
            )
        }
    }
}
