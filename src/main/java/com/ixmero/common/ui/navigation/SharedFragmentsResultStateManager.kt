/*
 * Saves and restores shared result state through an Android Bundle.
 */
package com.ixmero.common.ui.navigation

import android.os.Bundle

interface SharedFragmentsResultStateManager {

    fun restoreState(savedInstanceState: Bundle?)

    fun saveState(outState: Bundle)

}
