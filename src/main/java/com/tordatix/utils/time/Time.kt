/*
 * Formats the current time with the given pattern, in the default locale.
 */
package com.tordatix.utils.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun time2Current(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
