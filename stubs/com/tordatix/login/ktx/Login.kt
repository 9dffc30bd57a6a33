// Stand-in for the sign-in SDK's entry point: opens a screen that signs nobody in.
package com.tordatix.login.ktx

import android.content.Intent
import com.tordatix.base.utils.BasicUtil
import com.tordatix.login.LogInAct
import com.tordatix.utils.Utils

/** Opens the sign-in screen with the given bar colours (#AARRGGBB). */
fun BasicUtil.startLogInAct(statusBarColor: String, navigationBarColor: String, isJumpWithFinish: Boolean) {
    val app = Utils.getApp()
    app.startActivity(
        Intent(app, LogInAct::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(LogInAct.EXTRA_STATUS_BAR_COLOR, statusBarColor)
            .putExtra(LogInAct.EXTRA_NAVIGATION_BAR_COLOR, navigationBarColor)
            .putExtra(LogInAct.EXTRA_JUMP_WITH_FINISH, isJumpWithFinish)
    )
}
