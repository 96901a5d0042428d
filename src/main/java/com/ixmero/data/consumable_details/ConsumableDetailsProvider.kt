/*
 * Declares suspending batch insertion and full deletion of ConsumableDetails records.
 */
package com.ixmero.data.consumable_details

interface ConsumableDetailsProvider {
    suspend fun insertDetails(details: List<ConsumableDetails>)

    suspend fun deleteAllDetails()
}
