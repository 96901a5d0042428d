/*
 * Singleton IpayouFundingSourceProvider that forwards each call unchanged to
 * IpayouFundingSourceDao.
 */
package com.ixmero.db.ipayou

import javax.inject.Inject
import com.ixmero.data.db.ipayou.IpayouFundingSourceProvider
import com.ixmero.data.entity.ipayou.IpayouFundingSource
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class IpayouFundingSourceProviderImpl @Inject constructor(private val ipayouFundingSourceDao: IpayouFundingSourceDao) : IpayouFundingSourceProvider {
    override suspend fun insertAll(ipayouFundingSources: List<IpayouFundingSource>) {
        return ipayouFundingSourceDao.insertFundingSources(ipayouFundingSources)
    }

    override suspend fun deleteAll() {
        return ipayouFundingSourceDao.deleteAll()
    }

    /**
     * getAll gives one snapshot of the whole table, while observeAll keeps emitting fresh full
     * lists after each insert or delete, so callers needing updates must collect the Flow.
     */
    override suspend fun getAll(): List<IpayouFundingSource> {
        return ipayouFundingSourceDao.getFundingSources()
    }

    override fun observeAll(): Flow<List<IpayouFundingSource>> {
        return ipayouFundingSourceDao.observeFundingSources()
    }
}
