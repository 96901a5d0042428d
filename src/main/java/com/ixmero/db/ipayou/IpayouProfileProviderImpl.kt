/*
 * Singleton IpayouProfileProvider over IpayouProfileDao. Lookups and updates by uuid pass straight
 * through, while observeAll and getAll resolve the profile through the account uuid read from
 * PrefUserInfo, giving at most one profile rather than a list.
 */
package com.ixmero.db.ipayou

import com.ixmero.data.db.ipayou.IpayouProfileProvider
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class IpayouProfileProviderImpl @Inject constructor(private val ipayouProfileDao: IpayouProfileDao, private val prefUserInfo: PrefUserInfo) :
    IpayouProfileProvider {
    override suspend fun insertAll(ipayouProfiles: List<IpayouProfile>) {
        return ipayouProfileDao.insertProfiles(ipayouProfiles)
    }

    override suspend fun deleteAll() {
        return ipayouProfileDao.deleteAll()
    }

    override suspend fun findByUuid(uuid: String): IpayouProfile? {
        return ipayouProfileDao.getProfile(uuid)
    }

    override suspend fun update(ipayouProfile: IpayouProfile) {
        return ipayouProfileDao.updateProfile(ipayouProfile)
    }

    /**
     * Emits one profile, the one the signed-in account (prefUserInfo.accountUuid) names as its own.
     */
    override fun observeAll(): Flow<IpayouProfile?> {
        // accountUuid is read once, when observeAll is called, so the Flow stays tied to that
        // account even if the stored account changes later; it emits null while the account or the
        // profile it names is missing.
        return ipayouProfileDao.observeProfileOfAccount(prefUserInfo.accountUuid)
    }

    override fun observeByProfileId(profileId: String?): Flow<IpayouProfile?> {
        return ipayouProfileDao.observeProfile(profileId)
    }

    override suspend fun getAll(): IpayouProfile? {
        return ipayouProfileDao.getProfileOfAccount(prefUserInfo.accountUuid)
    }
}
