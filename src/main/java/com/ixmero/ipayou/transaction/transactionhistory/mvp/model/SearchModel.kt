/*
 * Mutable search criteria: a text query plus an optional from/to date range used to filter the
 * history.
 */
package com.ixmero.ipayou.transaction.transactionhistory.mvp.model

import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.endOfDay
import com.ixmero.data.utils.datetime.startOfDay
import org.threeten.bp.Instant

data class SearchModel(
        var query: String? = null,
        var from: Instant? = null,
        var to: Instant? = null
) {

    /**
     * Nulls every field, unlike resetToDefaults, which leaves an empty query and a one-month
     * range.
     */
    fun clear() {
        query = null
        from = null
        to = null
    }

    fun resetToDefaults() {
        query = ""

        // Default range: from one month ago until now
        from = ThreeTenUtils.now().minusMonths(1).startOfDay().toInstant()
        to = ThreeTenUtils.now().endOfDay().toInstant()
    }
}
