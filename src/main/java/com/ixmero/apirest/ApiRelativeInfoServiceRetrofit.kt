/*
 * Creates, updates, deletes and merges relative info records through ApiAppClose, each in
 * backgroundScope().async. Every call saves the returned updates first. Create and update then
 * also write the caller's object to RelativeInfoProvider, while delete and merge rely on the saved
 * updates alone.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.api.ApiRelativeInfoService
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

@Singleton
class ApiRelativeInfoServiceRetrofit @Inject constructor(
    private val relativeInfoProvider: RelativeInfoProvider,
    private val apiAppClose: ApiAppClose,
    private val prefUserInfo: PrefUserInfo,
    private val updatesResponseSaver: UpdatesResponseSaver
) : ApiRelativeInfoService {

    override fun createRelativeInfo(relativeInfo: RelativeInfo): Deferred<Unit> = backgroundScope().async {
        updatesResponseSaver.save(apiAppClose.createRelativeInfo(relativeInfo))
        // Runs only after the request and save succeed, and stores the argument rather than the
        // response.
        relativeInfoProvider.insertAll(listOf(relativeInfo))
    }

    override fun updateRelativeInfo(relativeInfo: RelativeInfo): Deferred<Unit> = backgroundScope().async {
        updatesResponseSaver.save(apiAppClose.updateRelativeInfo(relativeInfo.uuid, relativeInfo))
        relativeInfoProvider.update(relativeInfo)
    }

    override fun deleteRelativeInfo(relativeInfo: RelativeInfo): Deferred<Unit> = backgroundScope().async {
        // There is no local delete here; whatever the saved updates carry is the only local
        // change.
        updatesResponseSaver.save(apiAppClose.deleteRelativeInfo(relativeInfo.uuid))
    }

    override fun mergeRelativeInfo(
        parentUuid: String,
        relativeUuid: String,
        relativeInfos: List<RelativeInfo>
    ): Deferred<Unit> = backgroundScope().async {
        // The body holds the parent uuid and only the uuids of the given infos, not the records
        // themselves.
        updatesResponseSaver.save(
            apiAppClose.mergeRelativeInfo(
                relativeUuid,
                mapOf("parent_uuid" to parentUuid, "relative_info_uuids" to relativeInfos.map { it.uuid })
            )
        )
    }

    /**
     * parentUuid is filled from prefUserInfo.accountUuid, read at call time.
     */
    override fun mergeInfos(relativeUuid: String, relativeInfos: List<RelativeInfo>): Deferred<Unit> =
        mergeRelativeInfo(prefUserInfo.accountUuid, relativeUuid, relativeInfos)
}
