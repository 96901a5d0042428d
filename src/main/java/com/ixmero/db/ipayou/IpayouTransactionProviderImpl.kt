/*
 * Singleton IpayouTransactionProvider that forwards each call unchanged to IpayouTransactionDao,
 * adding no mapping, caching or checks.
 */
package com.ixmero.db.ipayou

import javax.inject.Inject
import com.ixmero.data.db.ipayou.IpayouTransactionProvider
import com.ixmero.data.entity.ipayou.IpayouTransaction
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class IpayouTransactionProviderImpl @Inject constructor(private val ipayouTransactionDao: IpayouTransactionDao) : IpayouTransactionProvider {
    override suspend fun insertAll(ipayouTransactions: List<IpayouTransaction>) {
        return ipayouTransactionDao.insertTransactions(ipayouTransactions)
    }

    override suspend fun deleteAll() {
        return ipayouTransactionDao.deleteAll()
    }

    override suspend fun findByUuid(uuid: String): IpayouTransaction? {
        return ipayouTransactionDao.getTransaction(uuid)
    }

    /**
     * Unlike insertAll, which replaces or adds rows, update leaves the table unchanged when no
     * stored transaction shares the primary key, so a new transaction must go through insertAll.
     */
    override suspend fun update(ipayouTransaction: IpayouTransaction) {
        return ipayouTransactionDao.updateTransaction(ipayouTransaction)
    }

    override fun observeAll(): Flow<List<IpayouTransaction>> {
        return ipayouTransactionDao.observeTransactions()
    }
}
