package com.tordatix.base.view.vm

import androidx.lifecycle.MutableLiveData
import com.tordatix.utils.sp.prefs

/**
 * The signed-in user; every value is loaded from sp and written back on each change (null removes it).
 */
object CommonUserVM {
    /**
     * Each value is read from sp once, when this object is first used.
     */
    val userId: MutableLiveData<String?> = StoredString("user.id")
    val userNickName: MutableLiveData<String?> = StoredString("user.nickName")
    val userHead: MutableLiveData<String?> = StoredString("user.head")
    val openId: MutableLiveData<String?> = StoredString("user.openId")
    val userToken: MutableLiveData<String?> = StoredString("user.token")

    /** Membership expiry in epoch milliseconds; null when never a member. */
    val vipExpire: MutableLiveData<Long?> = StoredLong("user.vipExpire")

    /** Signs out: empties every value. */
    fun clear() {
        // Each assignment persists on its own. setValue must run on the main thread.
        userId.value = null
        userNickName.value = null
        userHead.value = null
        openId.value = null
        userToken.value = null
        vipExpire.value = null
    }

    // Persisting in setValue (not via observeForever) lets this object load on any thread.
    private class StoredString(private val key: String) :
        MutableLiveData<String?>(prefs.getString(key, null)) {
        override fun setValue(value: String?) {
            // postValue ends in setValue on the main thread, so posted values are saved as well.
            super.setValue(value)
            // Null removes the key, so the value loads as null on the next start.
            prefs.edit().apply { if (value == null) remove(key) else putString(key, value) }.apply()
        }
    }

    private class StoredLong(private val key: String) :
        MutableLiveData<Long?>(if (prefs.contains(key)) prefs.getLong(key, 0L) else null) {
        override fun setValue(value: Long?) {
            super.setValue(value)
            prefs.edit().apply { if (value == null) remove(key) else putLong(key, value) }.apply()
        }
    }
}
