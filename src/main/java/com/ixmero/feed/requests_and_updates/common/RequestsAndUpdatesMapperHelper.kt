/*
 * Formats the two parts the request rows and update rows share: when something happened and who
 * did it.
 */
package com.ixmero.feed.requests_and_updates.common

import com.ixmero.data.entity.account.Account
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.feed.R
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

/** What the requests and updates rows share: who did it and when. */
class RequestsAndUpdatesMapperHelper @Inject constructor(
    private val resourceUtils: ResourceUtils,
    private val settingsUtils: SettingsUtils
) {
    /**
     * A null instant gives an empty string. Otherwise the time is shown in the device's zone, for
     * example "Mar 5, 3:07 PM" with an English locale.
     */
    fun time(instant: Instant?): String = instant?.atZone(ZoneId.systemDefault())?.format(TIME_FORMAT).orEmpty()

    /**
     * Null names are skipped and the rest are joined by a space, so first name "Ann" with no last
     * name gives "Ann". No account, or blank names, falls back to feed_someone.
     */
    fun name(account: Account?): String =
        listOfNotNull(account?.firstName, account?.lastName).joinToString(" ").ifBlank { resourceUtils.getString(R.string.feed_someone) }

    companion object {
        private val TIME_FORMAT = DateTimeFormatter.ofPattern("MMM d, h:mm a")
    }
}
