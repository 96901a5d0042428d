package com.ixmero.mainapi

/**
 * Actions of the FEED tab queue, in the order they are offered.
 */
enum class AgendaActionType(override val expiration: Expiration) : ActionType {
    WARNING_CAL_DAV_DIALOG(Expiration.CONDITION),
}
