package com.tordatix.coin.db

import org.litepal.crud.LitePalSupport

/**
 * A voice the user converted and saved: the text, the audio file and when it was saved.
 */
data class CustomVoiceDB(
    var title: String = "",
    var path: String = "",
    var time: String = "",
) : LitePalSupport()
