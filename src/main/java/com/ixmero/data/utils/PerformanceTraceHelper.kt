package com.ixmero.data.utils

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import timber.log.Timber

/**
 * Named timing traces (Firebase Performance is not part of this build): a trace runs from
 * [startTrace] to [stopTrace], which logs its duration with the attributes put on it meanwhile.
 * Stopping a trace that was never started does nothing; starting one again restarts it.
 */
class PerformanceTraceHelper @Inject constructor() {

    private class Trace(val startedAt: Long, val attributes: MutableMap<String, String> = ConcurrentHashMap())

    private val traces = ConcurrentHashMap<String, Trace>()

    fun startTrace(name: String) {
        traces[name] = Trace(SystemClock.elapsedRealtime())
    }

    fun putAttribute(name: String, attribute: String, value: String) {
        traces[name]?.attributes?.put(attribute, value)
    }

    fun stopTrace(name: String) {
        val trace = traces.remove(name) ?: return
        Timber.d("trace %s: %d ms %s", name, SystemClock.elapsedRealtime() - trace.startedAt, trace.attributes)
    }
}
