package com.ixmero.data.eventbus

import androidx.annotation.StringRes

/** A profile warning was opened, so warning badges re-check what is left to show. */
object WarningShownEvent

/** The full data load started ([show] true) or finished ([show] false). */
data class ShowProgressFullUpdateEvent(val show: Boolean)

/** The parenting schedule was reloaded, or events or calendars were saved; calendar screens read them again. */
class CalendarsResyncNeededEvent

/** A message to show the user. */
data class ShowErrorEvent(@StringRes val messageRes: Int)
