package com.ixmero.data.sharedprefereces

import com.chibatching.kotpref.KotprefModel
import java.util.UUID

/**
 * The signed-in user's session: account, tokens, the device ids sent with every request, the
 * chosen family and the sync mark of the last update. Header builders read the tokens and ids
 * through the function forms; an empty string means "not set".
 */
object PrefUserInfo : KotprefModel() {

    /** Uuid of the signed-in account; empty when nobody is signed in. */
    var accountUuid by stringPref("")

    /** What was seen and not yet confirmed by the backend (LocallySeen as JSON). */
    var locallySeen by stringPref("")

    var accessToken by stringPref("")

    var sessionToken by stringPref("")

    var advId by stringPref("")

    var fid by stringPref("")

    private var privateGuidValue by stringPref("")

    /** App language chosen by the user; empty follows the system. */
    var localeCode by stringPref("")

    /** Family (circle) the user has picked. */
    var currentFamilyUuid by stringPref("")

    /** The account-info row's warning was opened once: its counter stays hidden. */
    var isAccountWarningShown by booleanPref(false)

    /** The relative last created from the add-relative screen (saving it again updates it). */
    var userUuid by stringPref("")

    /** Server time of the last applied update; empty before the first full load. */
    var updatesSince by stringPref("")

    /** Tag of the background work a started download cancels; empty when none. */
    var workTag by stringPref("")

    fun getMyUuid(): String = accountUuid

    /** The calendar new records go to; cleared when the user hides it (kept with PrefCalendar's). */
    var defaultCalendarUuid by stringPref("")

    fun setDefaultUuid(uuid: String) {
        defaultCalendarUuid = uuid
    }

    /** The calendar the statistics were last switched to; empty for all calendars. */
    private var statisticsCalendarUuid by stringPref("")

    fun setSelectedCalendarUuid(uuid: String) {
        statisticsCalendarUuid = uuid
    }

    /** Families whose court case info the user has seen; the circles picker flags the other parent circles. */
    private val courtInfoFamilyUuids by stringSetPref(null, false, { sortedSetOf<String>() })

    fun familiesWithCourtInfo(): MutableSet<String> = courtInfoFamilyUuids

    /** Shared relative infos (uuid + updatedAt) the user declined to merge; they are not offered again. */
    private val declinedInfoKeys by stringSetPref(null, false, { sortedSetOf<String>() })

    fun getDeletedKeys(): MutableSet<String> = declinedInfoKeys

    /** Set when the parenting schedule changed; the next incremental update reloads it. */
    var isScheduleReloadNeeded by booleanPref(false)

    fun accessToken(): String = accessToken

    /** Signed out: the push poll has no account to fetch for. */
    fun isPushUpdatesDisabled(): Boolean = accessToken.isBlank()

    fun sessionToken(): String = sessionToken

    fun advId(): String = advId

    fun fid(): String = fid

    /** A random id made on first use and kept for the install. */
    fun privateGuid(): String =
        privateGuidValue.ifEmpty { UUID.randomUUID().toString().also { privateGuidValue = it } }
}
