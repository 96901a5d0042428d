/*
 * Times location loading as one named performance trace through PerformanceTraceHelper.
 * startLocationTrace opens it, then either reportLocationSuccess or reportLocationError sets the
 * status attribute and stops it.
 */
package com.ixmero.circles.analytics

import com.ixmero.data.utils.PerformanceTraceHelper
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class CirclesPerformanceReporter @Inject constructor(
    private val performanceTraceHelper: PerformanceTraceHelper,
) {

    /**
     * Every call uses the same trace name, so each start should be followed by exactly one report.
     */
    companion object {
        private const val TRACE_LOCATION_LOADING = "Location_loading"
        private const val ATTR_STATUS = "status"
        private const val STATUS_SUCCESS = "success"
        private const val STATUS_ERROR = "error"
    }

    fun startLocationTrace() {
        performanceTraceHelper.startTrace(TRACE_LOCATION_LOADING)
    }

    fun reportLocationSuccess() {
        // The status is put before stopTrace, while the trace is still open.
        performanceTraceHelper.putAttribute(TRACE_LOCATION_LOADING, ATTR_STATUS, STATUS_SUCCESS)
        performanceTraceHelper.stopTrace(TRACE_LOCATION_LOADING)
    }

    fun reportLocationError() {
        performanceTraceHelper.putAttribute(TRACE_LOCATION_LOADING, ATTR_STATUS, STATUS_ERROR)
        performanceTraceHelper.stopTrace(TRACE_LOCATION_LOADING)
    }
}
