package com.ixmero.events.navigation

import com.ixmero.common.ui.navigation.notInBuild
import com.github.terrakok.cicerone.Screen
import com.ixmero.eventsapi.navigation.EventNavigate
import com.ixmero.eventsapi.navigation.params.EventDetailsParams
import javax.inject.Inject

/**
 * The events screens other features open. EventDetailsFragment is not in the build yet (see the
 * README): asking for it throws.
 */
class EventNavigateImpl @Inject constructor() : EventNavigate {

    override fun eventDetailsScreen(params: EventDetailsParams): Screen = notInBuild("EventDetailsFragment")
}
