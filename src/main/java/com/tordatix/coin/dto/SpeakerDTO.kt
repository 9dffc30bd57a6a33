package com.tordatix.coin.dto

/**
 * One speaker in the voice grid: name, icon resource, VIP lock and selection state.
 */
data class SpeakerDTO(
    val name: String,
    val res: Int,
    var isVip: Boolean,
    var isSelect: Boolean,
)
