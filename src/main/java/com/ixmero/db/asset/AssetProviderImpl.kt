/*
 * Keeps assets in a main store and a second "backup" store of the same DAO type. insertAssets
 * reads the stored rows first and writes only assets that differ from them. deleteAllAssets copies
 * "local_" rows into the backup before wiping the main store, and restoreNotSentAssetsFromBackup
 * copies them back.
 */
package com.ixmero.db.asset

import javax.inject.Inject
import javax.inject.Named
import android.net.Uri
import com.ixmero.data.db.asset.AssetProvider
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.utils.coroutineDispatcher
import kotlinx.coroutines.withContext

class AssetProviderImpl @Inject constructor(
    private val assetDao: AssetDao,
    @Named("backup") private val notSentAssetDao: AssetDao,
) : AssetProvider {
    override suspend fun insertAssets(assets: List<Asset>) {
        val itemsToInsert = arrayListOf<Asset>()
        // Looks up stored rows in chunks of 900 uuids, e.g. 2000 assets take three queries of 900,
        // 900 and 200.
        assets.chunked(999 - 99).map { assetsChunk->
            assetDao.getByUuids(assetsChunk.map { it.uuid }).also { itemsToInsert.addAll(it) }
        }
        val actualInsert = arrayListOf<Asset>()
        assets.forEach {asset->
            val assetDb = itemsToInsert.firstOrNull { it.uuid == asset.uuid }
            // Copies the stored local path onto the caller's asset object, or keeps the caller's
            // own when none is stored, so the write never clears it.
            asset.localOriginalPath = assetDb?.localOriginalPath ?: asset.localOriginalPath
            // A new asset with no stored row is always written, and one equal to its stored row is
            // skipped.
            if(asset!=assetDb){
                actualInsert.add(asset)
            }
        }
        if(actualInsert.isEmpty()){
            return
        }
        assetDao.insertAll(actualInsert)
    }

    override suspend fun deleteAllAssets() {
        val localAssets = assetDao.getByLocalPrefix("local_")
        // keep local assets in the not-sent backup dao before clearing
        notSentAssetDao.insertAll(localAssets)
        // Must run after the copy above, or the local rows would be lost.
        assetDao.deleteAll()
    }

    override suspend fun updateAsset(asset: Asset) {
        withContext(coroutineDispatcher()) {
            assetDao.insert(asset)
        }
    }

    override suspend fun deleteAssetsByPublicIds(publicIds: List<String>): List<Asset> {
        // Rows are read before deletion so they can be returned; an id with no row adds nothing to
        // the result.
        val assets = assetDao.getByPublicIds(publicIds)
        publicIds.forEach { assetDao.deleteByPublicId(it) }
        return assets
    }

    override suspend fun getAssetByPublicId(publicId: String): Asset? {
        return withContext(coroutineDispatcher()) {
            assetDao.getByPublicId(publicId)
        }
    }

    override suspend fun deleteAssetByPublicId(publicId: String) {
        assetDao.deleteByPublicId(publicId)
        // Clearing the backup too stops a later restore from bringing this asset back.
        notSentAssetDao.deleteByPublicId(publicId)
    }

    override suspend fun restoreNotSentAssetsFromBackup() {
        // restore not sent assets from the backup dao into the main dao
        val notSentAssets = notSentAssetDao.getByLocalPrefix("local_")
        assetDao.insertAll(notSentAssets)
    }

    override suspend fun updateAssetUri(publicId: String, uri: Uri) {
        assetDao.updateUri(publicId, uri.toString())
    }
}
