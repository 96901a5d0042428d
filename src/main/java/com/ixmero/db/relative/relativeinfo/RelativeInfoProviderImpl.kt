/*
 * Implements RelativeInfoProvider by forwarding each call to RelativeInfoDao, adding the account
 * uuid read from PrefUserInfo to the category and subcategory methods, while observeByAccount
 * still takes the account from its caller. The account is read when the method is called, so a
 * returned LiveData stays bound to that account even if PrefUserInfo later changes; observers must
 * call again to follow a new account.
 */
package com.ixmero.db.relative.relativeinfo

import androidx.lifecycle.LiveData
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RelativeInfoProviderImpl @Inject constructor(
    private val relativeInfoDao: RelativeInfoDao,
    private val prefUserInfo: PrefUserInfo
) : RelativeInfoProvider {
    override suspend fun insertAll(relativeInfos: List<RelativeInfo>) = relativeInfoDao.insertAll(relativeInfos)
    override suspend fun deleteAll() = relativeInfoDao.deleteAll()
    override suspend fun findByUuid(uuid: String): RelativeInfo? = relativeInfoDao.getByUuid(uuid)
    override fun observeByAccount(accountUuid: String): LiveData<List<RelativeInfo>> =
        relativeInfoDao.getLiveByAccount(accountUuid)
    /**
     * An insert with REPLACE, so it also creates the row when no stored row has the same key.
     */
    override suspend fun update(relativeInfo: RelativeInfo) = relativeInfoDao.upsert(relativeInfo)
    override fun observeByCategory(cat: String, relativeUuid: String): LiveData<List<RelativeInfo>> =
        relativeInfoDao.getLiveByCategory(cat, relativeUuid, prefUserInfo.accountUuid)
    override suspend fun deleteByCategory(category: String, relativeUuid: String) =
        relativeInfoDao.deleteByCategory(category, relativeUuid, prefUserInfo.accountUuid)
    override fun observeBySubCategory(cat: String, sub: String, relativeUuid: String): LiveData<List<RelativeInfo>> =
        relativeInfoDao.getLiveBySubcategory(cat, sub, relativeUuid, prefUserInfo.accountUuid)
}
