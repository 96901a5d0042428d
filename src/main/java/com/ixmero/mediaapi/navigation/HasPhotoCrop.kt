/*
 * Declares two no-argument callbacks, confirm and cancel, for a crop step.
 */
package com.ixmero.mediaapi.navigation

interface HasPhotoCrop {
    fun onCropConfirm()
    fun onCropCancel()
}
