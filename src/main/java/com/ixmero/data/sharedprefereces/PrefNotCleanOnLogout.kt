/*
 * Holds login, release-note, update-dialog and version values in shared preferences, and
 * updateStoredVersions moves the stored current version into the update-from slot.
 */
package com.ixmero.data.sharedprefereces

import com.chibatching.kotpref.KotprefModel

object PrefNotCleanOnLogout : KotprefModel() {

    var lastLoginEmail by stringPref()

    var loginDeepLink by stringPref()

    var lastVersionReleaseNotesShown by intPref(0)

    var lastShownUpdateDialogTime by longPref(0L)

    val migrationErrorLog by stringSetPref(null, false, { sortedSetOf<String>() })

    var lastStoredCurrentVersion by intPref(0)

    var lastStoredUpdateFromVersion by intPref(0)

    var emailForZendesk by nullableStringPref(null)

    // Remembers the previously stored version when the stored one is older than 30000988
    fun updateStoredVersions() {
        if (30000988 > lastStoredCurrentVersion) {
            // Must run before the next line, or the old value is lost; a stored 0 gives
            // update-from 0 and current 30000988, and a second call changes nothing.
            lastStoredUpdateFromVersion = lastStoredCurrentVersion
            lastStoredCurrentVersion = 30000988
        }
    }
}
