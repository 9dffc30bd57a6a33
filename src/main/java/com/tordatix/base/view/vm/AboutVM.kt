package com.tordatix.base.view.vm

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel

/**
 * The app's name and logo for the about / uninstall screens.
 */
class AboutVM : BaseViewModel() {
    /**
     * Both values are empty until a screen sets them. Until then the bindings show no text and no
     * image.
     */
    val appName = MutableLiveData<String>()
    val appLogo = MutableLiveData<Drawable>()
}
