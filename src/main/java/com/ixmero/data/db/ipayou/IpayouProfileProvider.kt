package com.ixmero.data.db.ipayou

import com.ixmero.data.entity.ipayou.IpayouProfile
import kotlinx.coroutines.flow.Flow

interface IpayouProfileProvider {
    suspend fun insertAll(ipayouProfiles: List<IpayouProfile>)

    suspend fun deleteAll()

    suspend fun findByUuid(uuid: String): IpayouProfile?

    suspend fun update(ipayouProfile: IpayouProfile)

    fun observeAll(): Flow<List<IpayouProfile>>

    /**
     * Emits a list, so callers must handle no match and several matches per profileId.
     */
    fun observeByProfileId(profileId: String): Flow<List<IpayouProfile>>

    suspend fun getAll(): List<IpayouProfile>
}
