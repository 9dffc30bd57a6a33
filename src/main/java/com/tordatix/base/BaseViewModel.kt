package com.tordatix.base

import androidx.lifecycle.ViewModel

/**
 * Base of every screen view model. The screens create it themselves through createViewModel().
 */
open class BaseViewModel : ViewModel()
