/*
 * Shows a ChangeTxtFg built from the TEXT string extra, which is null when the launching intent
 * did not set it.
 */
package com.tordatix.coin.ui.act

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.tordatix.base.view.act.base.BaseFgAct
import com.tordatix.coin.ui.fg.ChangeTxtFg

class ChangeTxtAct : BaseFgAct() {
    companion object {
        const val TEXT = "TEXT"
    }

    override fun addFragment(): Fragment {
        return ChangeTxtFg(intent.getStringExtra(TEXT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
