/*
 * Keeps first-run flags and a counter in shared preferences, so that hints, warnings and the intro
 * screen are tracked once per install.
 */
package com.ixmero.data.sharedprefereces

import com.chibatching.kotpref.KotprefModel

object PrefFirstActions : KotprefModel() {

    var isCalendarPresetsForNewUserWasShowed by booleanPref(false)

    var isCalendarDrawerForNewUserWasShowed by booleanPref(false)

    /**
     * Starts true, and writes with commit rather than apply, so the value is on disk when the
     * setter returns.
     */
    var needShowIntro by booleanPref(true, commitByDefault = true)

    var isWarningCalDavDialogShown by booleanPref(false)

    var isWarningNoteCanNotCreateForAllCalendarsShown by booleanPref(false)

    var shownCalDavEventAlertTimes by intPref(0)

    var inAppNotificationFirstEnterDelayed by booleanPref(false)
}
