/*
 * Checks location permission and settings, and reads the freshest cached fix without starting any
 * location updates.
 */
package com.ixmero.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import javax.inject.Inject

class LocationUtils @Inject constructor(private val context: Context) {

    /**
     * Either fine or coarse permission counts as granted.
     */
    fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** The newest place any provider knows, when the permission is granted. */
    @SuppressLint("MissingPermission")
    fun lastKnownLocation(): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        if (!hasPermission()) return null
        // Only enabled providers are asked, and the fix with the largest time wins, e.g. time 2000
        // beats 1500; the result is null when no provider has a fix.
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    fun isLocationEnabled(): Boolean {
        // When there is no location service, location counts as disabled.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }
}
