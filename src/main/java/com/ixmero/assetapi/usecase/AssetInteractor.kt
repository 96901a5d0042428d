package com.ixmero.assetapi.usecase

import android.net.Uri
import com.ixmero.data.entity.cdn.Asset

interface AssetInteractor {
    /**
     * This method retrieves an asset (image/video/etc.) by its public identifier.
     *
     * @param publicId The public identifier of the asset.
     * @return The local uri of the asset, or null when it is not on the device yet.
     */
    suspend fun fetchAsset(publicId: String): Uri?


    /**
     * Fetches several assets by public ID in one call.
     */
    suspend fun fetchAttaches(attachesPublicIds: List<String>): List<Asset>


    suspend fun deleteAsset(publicId: String): Asset?

}
