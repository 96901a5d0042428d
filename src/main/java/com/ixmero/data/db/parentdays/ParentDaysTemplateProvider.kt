/*
 * Declares storage for parent-day templates. They can be read by uuid, by child or by a range for
 * one child, and watched in full as a Flow or as LiveData.
 */
package com.ixmero.data.db.parentdays

import androidx.lifecycle.LiveData
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import kotlinx.coroutines.flow.Flow

interface ParentDaysTemplateProvider {
    suspend fun insertAll(parentDaysTemplates: List<ParentDaysTemplate>)

    suspend fun deleteAll()

    suspend fun findByUuid(uuid: String): ParentDaysTemplate?

    suspend fun deleteByUuids(uuids: List<String>)

    suspend fun getAll(): List<ParentDaysTemplate>

    fun observeAll(): Flow<List<ParentDaysTemplate>>

    suspend fun findByChild(childUuid: String): List<ParentDaysTemplate>

    /**
     * Bounds are plain Strings here, while ParentDaysRangeProvider.findInRangeForTemplates takes
     * Instants.
     */
    suspend fun findInRangeForChild(
        from: String,
        to: String,
        childUuid: String,
    ): List<ParentDaysTemplate>

    /**
     * LiveData counterpart of observeAll.
     */
    fun observeAllLive(): LiveData<List<ParentDaysTemplate>>

    suspend fun update(sharedTemplate: ParentDaysTemplate)
}
