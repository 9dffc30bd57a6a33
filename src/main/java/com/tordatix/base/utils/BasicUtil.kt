package com.tordatix.base.utils

import com.tordatix.base.view.vm.CommonUserVM

/**
 * Account and mode state shared by the app; also the receiver the SDK helpers hang on.
 */
object BasicUtil {
    /** App-store review mode. */
    var isAudit = false

    /** The device is on the whitelist. */
    var isInWhiteList = false

    /** Ads are switched off. */
    var isAdClose = false

    /**
     * Returns an empty string, never null, when no user id is stored.
     */
    val userId: String
        get() = CommonUserVM.userId.value ?: ""

    /**
     * Signed in means the token is non-empty. A null or empty token counts as signed out.
     */
    val isLogin: Boolean
        get() = !CommonUserVM.userToken.value.isNullOrEmpty()

    /** VIP check: the membership expiry (epoch ms) lies in the future. */
    fun isPure(): Boolean = (CommonUserVM.vipExpire.value ?: 0L) > System.currentTimeMillis()
}
