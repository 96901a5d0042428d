/*
 * Contract for queuing parcelable results per fragment tag, then reading them out.
 */
package com.ixmero.common.ui.navigation

import android.os.Parcelable

interface SharedFragmentsResult {

    fun addResult(targetFragmentTag: String, result: Parcelable?)

    fun consumeResults(targetFragmentTag: String): List<Parcelable?>

}
