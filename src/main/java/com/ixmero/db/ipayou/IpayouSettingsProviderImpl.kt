/*
 * Singleton IpayouSettingsProvider passing both calls to IpayouSettingsDao; a null from
 * getSettings means the table has no row, and saveSettings overwrites rather than adds.
 */
package com.ixmero.db.ipayou

import com.ixmero.data.db.ipayou.IpayouSettingsProvider
import com.ixmero.data.entity.ipayou.IpayouSettings
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IpayouSettingsProviderImpl @Inject constructor(private val ipayouSettingsDao: IpayouSettingsDao) : IpayouSettingsProvider {
    override suspend fun getSettings(): IpayouSettings? {
        return ipayouSettingsDao.getSettings()
    }

    override suspend fun saveSettings(ipayouSettings: IpayouSettings) {
        return ipayouSettingsDao.saveSettings(ipayouSettings)
    }
}
