package com.ixmero.mainapi

/**
 * Actions of the global queue (NavigationHandler). The conditional ones stay queued while their
 * condition holds; a deep link is shown now or never.
 */
enum class GlobalActionType(override val expiration: Expiration) : ActionType {
    CONNECT_ON_INVITE(Expiration.CONDITION),
    FILL_PROFILE_ON_INVITE(Expiration.CONDITION),
    FILL_PROFILE_ON_REGISTER(Expiration.CONDITION),
    SHOW_DEFERRED_TRANSACTION(Expiration.CONDITION),
    DEEP_LINK(Expiration.NOW_OR_NEVER),
}
