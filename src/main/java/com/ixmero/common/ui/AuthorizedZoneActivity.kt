package com.ixmero.common.ui

import android.os.Bundle

/**
 * The activity of the signed-in part of the app. It remembers whether the user has left it
 * (stopped) since it was created, so media started again afterwards comes back paused.
 */
abstract class AuthorizedZoneActivity : DynamicDeliveryActivity() {

    private var leftZone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        leftZone = false
    }

    override fun onStop() {
        super.onStop()
        leftZone = true
    }

    /** True when the user has left the signed-in zone since this activity started. */
    fun getAuthorizedZoneData(): Boolean = leftZone
}
