/*
 * Hands out a MutableSharedFlow, so callers may both emit and collect Booleans.
 */
package com.ixmero.data.api.socket

import kotlinx.coroutines.flow.MutableSharedFlow

interface FirstUpdateInfoProvider {
    fun getFirstUpdateInProgressFlow(): MutableSharedFlow<Boolean>
}
