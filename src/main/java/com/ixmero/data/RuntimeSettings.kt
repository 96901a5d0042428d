/*
 * Holds a process-wide mutable flag, false by default, and an optional string.
 */
package com.ixmero.data

object RuntimeSettings {
    var enabled: Boolean = false
    var settingValue: String? = null

}
