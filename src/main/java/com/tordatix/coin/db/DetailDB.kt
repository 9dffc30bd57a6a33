package com.tordatix.coin.db

import org.litepal.crud.LitePalSupport

/**
 * A collected voice: its name and the audio url or path.
 */
data class DetailDB(
    var name: String = "",
    var url: String = "",
) : LitePalSupport()
