package com.tordatix.coin.db

import org.litepal.crud.LitePalSupport

/**
 * A voice from a voice pack: its name and the audio url or path.
 */
data class PageDB(
    var name: String = "",
    var url: String = "",
) : LitePalSupport()
