package com.ixmero.common.ui.mvi.dispatcher

/**
 * Marker interface with no members and a covariant type parameter.
 */
interface EventsDispatcherOwner<out T>
