package com.ixmero.data.api

import com.ixmero.data.entity.cdn.Asset
import kotlinx.coroutines.Deferred

/** Asset records by public id (their CDN links are signed and expire). */
interface ApiAssetService {
    fun get(publicIds: List<String>): Deferred<List<Asset>>
}
