/*
 * Holds, per fragment tag, a list of parcelable results that other fragments add and the target
 * later consumes. It is a singleton, so one map is shared by everyone who injects it. The map can
 * be written to and read from a Bundle through the state-manager methods.
 */
package com.ixmero.common.ui.navigation

import android.os.Bundle
import android.os.Parcelable
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class SharedFragmentsResultImpl @Inject constructor() : SharedFragmentsResult, SharedFragmentsResultStateManager {

    private var results = HashMap<String, List<Parcelable?>>()

    override fun restoreState(savedInstanceState: Bundle?) {
        // A null bundle or a missing key makes the cast fail, and the catch turns that into an
        // empty map.
        results = try {
            savedInstanceState?.getSerializable(STATE_KEY) as HashMap<String, List<Parcelable?>>
        } catch (t: Throwable) {
            HashMap()
        }
    }

    override fun saveState(outState: Bundle) {
        outState.putSerializable(STATE_KEY, results)
    }

    override fun addResult(targetFragmentTag: String, result: Parcelable?) {
        val currentResult = results[targetFragmentTag]
        // Appends in order and keeps nulls: [a] plus b gives [a, b].
        val newResult = (currentResult ?: listOf()) + result
        results[targetFragmentTag] = newResult
    }

    override fun consumeResults(targetFragmentTag: String): List<Parcelable?> {
        val currentResult = results[targetFragmentTag]
        // Removing the entry makes a second consume for the same tag return an empty list.
        removeResults(targetFragmentTag)
        return currentResult ?: listOf()
    }

    fun removeResults(targetFragmentTag: String): List<Parcelable?>? {
        return results.remove(targetFragmentTag)
    }

    companion object {
        private const val STATE_KEY = "shared_result_state"
    }
}
