package com.ixmero.apiws.utils.analytics

import com.ixmero.data.utils.PerformanceTraceHelper
import javax.inject.Inject
import javax.inject.Singleton

/** Times the first full update after sign-in (the "updates"/"retrieve" round trip plus saving). */
@Singleton
class WsPerformanceReporter @Inject constructor(private val performanceTraceHelper: PerformanceTraceHelper) {

    fun onFirstUpdateStarted() = performanceTraceHelper.startTrace(NAME_FIRST_UPDATE)

    fun onFirstUpdateFinished() = performanceTraceHelper.stopTrace(NAME_FIRST_UPDATE)

    companion object {
        private const val NAME_FIRST_UPDATE = "Ws_first_update"
    }
}
