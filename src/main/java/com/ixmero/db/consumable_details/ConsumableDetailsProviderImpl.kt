/*
 * Singleton ConsumableDetailsProvider that passes inserts and the full wipe to
 * ConsumableDetailsDao and holds no state of its own.
 */
package com.ixmero.db.consumable_details

import javax.inject.Inject
import com.ixmero.data.consumable_details.ConsumableDetails
import com.ixmero.data.consumable_details.ConsumableDetailsProvider
import javax.inject.Singleton

@Singleton
class ConsumableDetailsProviderImpl @Inject constructor(private val dao: ConsumableDetailsDao): ConsumableDetailsProvider {
    override suspend fun insertDetails(details: List<ConsumableDetails>) {
        dao.insertConsumableDetails(details)
    }

    /**
     * Deletes every stored row, not just the rows from an earlier insert.
     */
    override suspend fun deleteAllDetails() {
        dao.clearConsumableDetails()
    }
}
