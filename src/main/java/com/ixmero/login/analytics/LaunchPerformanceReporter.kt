/*
 * Times the Branch_init trace through PerformanceTraceHelper and tags it with whether a link was
 * present. Start, attribute and stop all use the one trace name held in the companion object, so
 * they act on the same trace.
 */
package com.ixmero.login.analytics

import com.ixmero.data.utils.PerformanceTraceHelper
import javax.inject.Inject

class LaunchPerformanceReporter @Inject constructor(private val performanceTraceHelper: PerformanceTraceHelper) {

    fun recordInitWithLink(withLink: Boolean) {
        // The Boolean is stored as the text "true" or "false" under the With_link attribute.
        performanceTraceHelper.putAttribute(NAME_BRANCH_INIT, ATTRIBUTE_BRANCH_INIT, withLink.toString())
    }

    fun startBranchInit() = performanceTraceHelper.startTrace(NAME_BRANCH_INIT)

    fun stopBranchInit() = performanceTraceHelper.stopTrace(NAME_BRANCH_INIT)

    companion object {
        private const val NAME_BRANCH_INIT = "Branch_init"
        private const val ATTRIBUTE_BRANCH_INIT = "With_link"
    }
}
