package com.ixmero.db.push

import com.ixmero.data.db.push.PushProvider
import com.ixmero.data.entity.push.Push
import javax.inject.Inject

/** The pushes the app has received (shown, ignored, acknowledged), kept in Room. */
class PushProviderImpl @Inject constructor(private val pushDao: PushDao) : PushProvider {

    override suspend fun getAll(): List<Push> = pushDao.getAll()

    override suspend fun save(push: Push) = pushDao.save(push)

    override suspend fun findByUuid(uuid: String): Push? = pushDao.findByUuid(uuid)

    override suspend fun insertAll(pushes: List<Push>) = pushDao.insertAll(pushes)

    /** Removes the stored pushes among [uuids] and returns them as they were stored. */
    override suspend fun deleteByUuids(uuids: List<String>): List<Push> {
        val stored = uuids.mapNotNull { pushDao.findByUuid(it) }
        pushDao.deleteByUuids(uuids)
        return stored
    }
}
