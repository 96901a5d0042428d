/*
 * Declares push record storage: save one or many, read all or by uuid, and delete by uuids.
 */
package com.ixmero.data.db.push

import com.ixmero.data.entity.push.Push

interface PushProvider {
    suspend fun getAll(): List<Push>

    suspend fun save(push: Push)

    suspend fun findByUuid(uuid: String): Push?

    suspend fun insertAll(pushes: List<Push>)

    suspend fun deleteByUuids(uuids: List<String>): List<Push>
}
