/*
 * The two expiration policies an ActionType reports through its expiration property.
 */
package com.ixmero.mainapi

import java.io.Serializable

enum class Expiration : Serializable {
    NOW_OR_NEVER,
    CONDITION
}
