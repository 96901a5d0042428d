/*
 * Reports whether Google Play services can be used on this device: true only when the check
 * returns SUCCESS, false for every other result.
 */
package com.ixmero.common.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject

class PlayServicesUtils @Inject constructor(private val context: Context) {

    fun isAvailable(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
