/*
 * Receives location changes, and the passed location may be null.
 */
package com.ixmero.circles.checkin.create

import android.location.Location

interface LocationChangedListener {
    fun onLocationChanged(location: Location?)
}
