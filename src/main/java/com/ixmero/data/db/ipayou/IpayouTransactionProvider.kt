/*
 * Declares transaction storage: bulk insert, full delete, a nullable lookup by uuid, a single-row
 * update and a Flow of all transactions.
 */
package com.ixmero.data.db.ipayou

import com.ixmero.data.entity.ipayou.IpayouTransaction
import kotlinx.coroutines.flow.Flow

interface IpayouTransactionProvider {
    suspend fun insertAll(ipayouTransactions: List<IpayouTransaction>)

    suspend fun deleteAll()

    suspend fun findByUuid(uuid: String): IpayouTransaction?

    suspend fun update(ipayouTransaction: IpayouTransaction)

    fun observeAll(): Flow<List<IpayouTransaction>>
}
