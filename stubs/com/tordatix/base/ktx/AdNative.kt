// Stand-in for the ad network's native (feed) ad: no ad network is reachable here, so no ad is shown.
package com.tordatix.base.ktx

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.tordatix.base.utils.BasicUtil

/** Leaves [container] empty and hidden. */
@Suppress("UNUSED_PARAMETER")
fun BasicUtil.adNative(activity: Activity, container: ViewGroup, additionalAdName: String = "") {
    container.removeAllViews()
    container.visibility = View.GONE
}
