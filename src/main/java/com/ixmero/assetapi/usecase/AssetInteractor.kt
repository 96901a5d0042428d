package com.ixmero.assetapi.usecase

interface AssetInteractor {
    /**
     * This method retrieves an asset (image/video/etc.) by its public identifier.
     *
     * @param publicId The public identifier of the asset.
     * @return [AssetResource] If the asset was successfully retrieved.
     */
    suspend fun fetchAsset(publicId: String): Result<AssetResource>


    /**
     * Fetches several assets by public ID in one call, returning them in a single Result.
     */
    suspend fun fetchAttaches(attachesPublicIds: List<String>): Result<List<AssetResource>>


    suspend fun deleteAsset(publicId: String): Result<AssetResource>

}
