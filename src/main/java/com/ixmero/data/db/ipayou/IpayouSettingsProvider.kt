package com.ixmero.data.db.ipayou

import com.ixmero.data.entity.ipayou.IpayouSettings

interface IpayouSettingsProvider {
    /** Null until settings were saved. */
    suspend fun getSettings(): IpayouSettings?

    suspend fun saveSettings(ipayouSettings: IpayouSettings)
}
