package com.ixmero.data.db.ipayou

import com.ixmero.data.entity.ipayou.IpayouProfile
import kotlinx.coroutines.flow.Flow

interface IpayouProfileProvider {
    suspend fun insertAll(ipayouProfiles: List<IpayouProfile>)

    suspend fun deleteAll()

    suspend fun findByUuid(uuid: String): IpayouProfile?

    suspend fun update(ipayouProfile: IpayouProfile)

    /** The signed-in account's profile; null while it has none. */
    fun observeAll(): Flow<IpayouProfile?>

    fun observeByProfileId(profileId: String?): Flow<IpayouProfile?>

    /** The signed-in account's profile, read once. */
    suspend fun getAll(): IpayouProfile?
}
