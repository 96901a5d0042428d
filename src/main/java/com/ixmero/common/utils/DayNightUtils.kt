/*
 * Provides, as an injectable singleton, whether night mode is active, read from the injected
 * Context on each call.
 */
package com.ixmero.common.utils

import android.content.Context
import com.ixmero.common.utils.extensions.isNightModeActive
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class DayNightUtils @Inject constructor(private val context: Context) {
    fun isNightMode(): Boolean {
        return context.isNightModeActive
    }
}
