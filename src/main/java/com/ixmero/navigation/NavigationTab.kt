/*
 * Five tabs, each pairing a position from 0 to 4 with an id resource.
 */
package com.ixmero.navigation

import androidx.annotation.IdRes

import java.io.Serializable

enum class NavigationTab(val position: Int, @IdRes val itemResId: Int) : Serializable {
    FEED(0, R.id.nav_feed), CALENDAR(1, R.id.nav_calendar), CHAT(2, R.id.nav_chat), IPAYOU(3, R.id.nav_ipayou), CIRCLE(4, R.id.nav_circle)
}
