package com.ixmero.circlesapi.navigation.usecase

import androidx.lifecycle.LiveData
import com.ixmero.circlesapi.navigation.params.RelativeInfoMergeParams

/**
 * Merges relative profile information.
 */
interface RelativeInfoMergeInteractor {
    /**
     * Merges the given relative info list into the params of one merge screen; null when there is
     * nothing to merge.
     */
    suspend fun mergeRelativeInfo(relativeInfoList: List<RelativeInfoMergeParams>): LiveData<RelativeInfoMergeParams?>?

    /**
     * Loads relative profile information waiting to be merged.
     */
    suspend fun loadRelativeInfo(): LiveData<List<RelativeInfoMergeParams>>
}
