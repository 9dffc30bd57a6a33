package com.tordatix.base.config

import com.tordatix.base.view.vm.CommonUserVM

object VipConfig {
    /**
     * The membership state from CommonUserVM.vipExpire (epoch ms): never had one, expired, active.
     */
    fun getVipTypeName(): String {
        // A null expiry counts as 0, meaning never a member.
        val expire = CommonUserVM.vipExpire.value ?: 0L
        return when {
            expire <= 0L -> "非会员"
            // An expiry equal to the current time already counts as expired.
            expire <= System.currentTimeMillis() -> "会员已过期"
            else -> "会员"
        }
    }
}
