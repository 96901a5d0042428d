/*
 * Serializable pairing of an ActionType with a showing flag that defaults to false.
 */
package com.ixmero.mainapi

import java.io.Serializable

data class TabNavigationAction(
    val actionType: ActionType,
    val isShowing: Boolean = false,
) : Serializable
