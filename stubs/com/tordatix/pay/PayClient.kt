// Stand-in for the billing service: no payment can be made here, so every payment answers unpaid.
// Only a test's own call sets answerPaid, which makes it answer paid with a generated order id.
package com.tordatix.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.util.UUID

object PayClient {
    /** Test-only: answer paid instead of unpaid. */
    @Volatile
    var answerPaid = false

    /** [callback] gets (paid, orderId) on the main thread, orderId empty when unpaid. */
    @Suppress("UNUSED_PARAMETER")
    fun pay(activity: Activity, amountFen: Int, reason: String, callback: (paid: Boolean, orderId: String) -> Unit) {
        require(amountFen > 0) { "amount must be positive" }
        val paid = answerPaid
        val orderId = if (paid) "T" + UUID.randomUUID().toString().replace("-", "") else ""
        Handler(Looper.getMainLooper()).post { callback(paid, orderId) }
    }
}
