package com.ixmero.parentingtimeapi.usecase

import androidx.lifecycle.LiveData
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeMergeParams

/**
 * Parent day templates shared by another parent that can be merged into the user's own, and the
 * params of the merge screen built from them.
 */
interface ParentingTimeMergeInteractor {
    suspend fun getParentDaysToMergeLive(): LiveData<List<ParentDaysTemplate>>

    /** Null when the templates lack family, children or dependent type. */
    suspend fun createMergeParentDaysParams(parentDaysTemplates: List<ParentDaysTemplate>): LiveData<ParentingTimeMergeParams?>?
}
