/*
 * Passes each fused location result's last location to a listener held through a SoftReference, so
 * updates are dropped once that reference is cleared.
 */
package com.ixmero.circles.checkin.create

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import java.lang.ref.SoftReference

class CheckInLocationFusedAntiLeakCallback(listener: LocationChangedListener) : LocationCallback() {

    private val listenerRef = SoftReference(listener)

    override fun onLocationResult(result: LocationResult) {
        listenerRef.get()?.onLocationChanged(result.lastLocation)
    }
}
