package com.tordatix.utils

/** The payment being made, read by GravityEngineUtil.trackPayEvent. */
object GravityPayTool {
    /**
     * Volatile so a value set on one thread is seen by a reader on another. The two fields are
     * still written separately, not as one pair.
     */
    @Volatile
    private var amountFen = 0

    @Volatile
    private var reason = ""

    /** [amount] in fen (1/100 yuan). */
    fun setPay(amount: Int, reason: String) {
        // 2800 here means 28 yuan.
        amountFen = amount
        this.reason = reason
    }

    fun getPayAmount(): Int = amountFen

    fun getPayReason(): String = reason
}
