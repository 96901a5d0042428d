package com.ixmero.data.db.ipayou

import com.ixmero.data.entity.ipayou.IpayouSettings

interface IpayouSettingsProvider {
    /**
     * Declared non-null, so callers need no null check here.
     */
    suspend fun getSettings(): IpayouSettings

    suspend fun saveSettings(ipayouSettings: IpayouSettings)
}
