/*
 * Declares suspending storage for Asset records addressed by publicId: batch insert, nullable
 * lookup, updates of a whole asset or only its Android Uri, and deletion of one or many assets.
 */
package com.ixmero.data.db.asset

import android.net.Uri
import com.ixmero.data.entity.cdn.Asset

interface AssetProvider {
    suspend fun insertAssets(assets: List<Asset>)

    suspend fun deleteAllAssets()

    suspend fun updateAsset(asset: Asset)

    suspend fun getAssetByPublicId(publicId: String): Asset?

    suspend fun updateAssetUri(publicId: String, uri: Uri)

    suspend fun deleteAssetByPublicId(publicId: String)

    suspend fun deleteAssetsByPublicIds(publicIds: List<String>): List<Asset>

    suspend fun restoreNotSentAssetsFromBackup()
}
