package com.ixmero.asset.usecase

import android.net.Uri
import com.ixmero.assetapi.usecase.AssetInteractor
import com.ixmero.data.api.ApiAssetService
import com.ixmero.data.db.asset.AssetProvider
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.utils.contentresolver.UriHelper
import javax.inject.Inject

/**
 * Assets by public id: the stored record with its file on the device, or the backend's record with fresh links.
 */
class AssetInteractorImpl @Inject constructor(
    private val assetProvider: AssetProvider,
    private val apiAssetService: ApiAssetService,
    private val uriHelper: UriHelper,
) : AssetInteractor {

    override suspend fun fetchAsset(publicId: String): Uri? =
        uriHelper.getUriFromPath(assetProvider.getAssetByPublicId(publicId)?.localOriginalPath)

    override suspend fun fetchAttaches(attachesPublicIds: List<String>): List<Asset> {
        if (attachesPublicIds.isEmpty()) return emptyList()
        val assets = apiAssetService.get(attachesPublicIds).await().map { keepLocalPath(it) }
        assetProvider.insertAssets(assets)
        return assets
    }

    /**
     * The stored record (whose links expire) gives way to the backend's; the file already on the device stays its own.
     * Null when the backend holds no such asset.
     */
    override suspend fun deleteAsset(publicId: String): Asset? {
        val remote = apiAssetService.get(listOf(publicId)).await().firstOrNull { it.publicId == publicId } ?: return null
        val asset = keepLocalPath(remote)
        assetProvider.deleteAssetByPublicId(publicId)
        assetProvider.insertAssets(listOf(asset))
        return asset
    }

    private suspend fun keepLocalPath(remote: Asset): Asset {
        val local = remote.publicId?.let { assetProvider.getAssetByPublicId(it) }?.localOriginalPath
        return if (local != null && remote.localOriginalPath == null) remote.copy(localOriginalPath = local) else remote
    }
}
