/*
 * Wraps SystemIdInfoDao lookup and removal keyed by a WorkGenerationalId, splitting the id into
 * workSpecId and generation before each DAO call. findSystemIdInfo and removeSystemIdInfo are
 * plain aliases of the get and delete functions, so the four functions reduce to two DAO calls.
 */
package pandora

import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao
import androidx.work.impl.model.WorkGenerationalId

/**
 * Helper для работы с SystemIdInfo
 */
object SystemIdInfoHelper {

    @JvmStatic
    fun getSystemIdInfo(systemIdInfoDao: SystemIdInfoDao, id: WorkGenerationalId): SystemIdInfo? {
        return systemIdInfoDao.getSystemIdInfo(id.workSpecId, id.generation)
    }

    @JvmStatic
    fun deleteSystemIdInfo(systemIdInfoDao: SystemIdInfoDao, id: WorkGenerationalId) {
        systemIdInfoDao.removeSystemIdInfo(id.workSpecId, id.generation)
    }

    @JvmStatic
    fun findSystemIdInfo(systemIdInfoDao: SystemIdInfoDao, id: WorkGenerationalId): SystemIdInfo? {
        return getSystemIdInfo(systemIdInfoDao, id)
    }

    @JvmStatic
    fun removeSystemIdInfo(systemIdInfoDao: SystemIdInfoDao, id: WorkGenerationalId) {
        deleteSystemIdInfo(systemIdInfoDao, id)
    }
}
