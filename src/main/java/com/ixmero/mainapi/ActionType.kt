/*
 * Serializable kind of navigation action, each reporting its Expiration policy.
 */
package com.ixmero.mainapi

import java.io.Serializable

interface ActionType: Serializable {
    val expiration: Expiration
}
