/*
 * Declares funding source storage with bulk insert, full delete, and the whole set read once as a
 * list or watched as a Flow.
 */
package com.ixmero.data.db.ipayou

import com.ixmero.data.entity.ipayou.IpayouFundingSource
import kotlinx.coroutines.flow.Flow

interface IpayouFundingSourceProvider {
    suspend fun insertAll(ipayouFundingSources: List<IpayouFundingSource>)

    suspend fun deleteAll()

    suspend fun getAll(): List<IpayouFundingSource>

    fun observeAll(): Flow<List<IpayouFundingSource>>
}
