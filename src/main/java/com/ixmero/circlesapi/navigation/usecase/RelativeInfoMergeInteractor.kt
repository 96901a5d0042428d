package com.ixmero.circlesapi.navigation.usecase

/**
 * Merges relative profile information.
 */
interface RelativeInfoMergeInteractor {
    /**
     * Merges the given relative info list.
     */
    suspend fun <T : Any> mergeRelativeInfo(relativeInfoList: List<T>): List<T>

    /**
     * Loads relative profile information.
     */
    suspend fun loadRelativeInfo()
}
