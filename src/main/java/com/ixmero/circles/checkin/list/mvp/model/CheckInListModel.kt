/*
 * Screen state for the check-in list; the defaults give an empty, unsubscribed state.
 */
package com.ixmero.circles.checkin.list.mvp.model

data class CheckInListModel(
        val dateString: String = "",
        val checkInItems: List<CheckInAdapterItem> = listOf(),
        val isActiveSubscription: Boolean = false
)
