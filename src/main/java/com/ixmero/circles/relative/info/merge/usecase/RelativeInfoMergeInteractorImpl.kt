/*
 * Turns relative infos shared into the user's account into merge-screen params, one relative at a
 * time. loadRelativeInfo observes the account's infos and, on each change, groups them by the
 * relative they describe. It drops declined infos, then keeps only relatives that are not deleted
 * and are owned by another account. mergeRelativeInfo takes the first entry of such a list and
 * adds the user's own children and pets in that family, plus the relation type. Declined keys are
 * uuid plus updatedAt, so an info that is updated again counts as new.
 */
package com.ixmero.circles.relative.info.merge.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.ixmero.circlesapi.navigation.params.RelativeInfoMergeParams
import com.ixmero.circlesapi.navigation.usecase.RelativeInfoMergeInteractor
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.RelativesInteractor
import javax.inject.Inject

/**
 * Relative infos another parent shared into the user's account about their own child or pet: until
 * they are merged into one of the user's relatives, each such relative gives one merge screen.
 */
class RelativeInfoMergeInteractorImpl @Inject constructor(
    private val infoProvider: RelativeInfoProvider,
    private val userInfo: PrefUserInfo,
    private val interactor: RelativesInteractor,
    private val relationProvider: RelationProvider,
    private val relativeProvider: RelativeProvider,
) : RelativeInfoMergeInteractor {

    override suspend fun mergeRelativeInfo(relativeInfoList: List<RelativeInfoMergeParams>): LiveData<RelativeInfoMergeParams?>? {
        // Only the first relative is handled; an empty list yields null, meaning no screen.
        val first = relativeInfoList.firstOrNull() ?: return null
        // Without a family uuid, candidates can't be looked up, so no screen is returned.
        val familyUuid = first.relative.familyUuid ?: return null
        val mine = interactor.getRelativesByFamily(familyUuid)
        // A null from the provider falls back to ME.
        val relationType = relationProvider.getFamilyMembers(familyUuid) ?: RelationType.ME
        // read after the last suspension: what a closing merge screen declined just now is not offered again
        val declined = userInfo.getDeletedKeys()
        // If every info's key is declined, the function returns null instead of opening an empty
        // screen.
        val infos = first.relativeInfos.filter { it.uuid + it.updatedAt !in declined }.ifEmpty { return null }
        // Already set when returned and never changed afterwards.
        return MutableLiveData<RelativeInfoMergeParams?>(
            first.copy(
                relativeInfos = infos,
                relationType = relationType,
                childRelatives = mine.filter { it.relationType == RelationType.CHILD },
                petRelatives = mine.filter { it.relationType == RelationType.PET },
            )
        )
    }

    /**
     * switchMap drops the previous inner liveData when the account's infos change, so only the
     * newest list is emitted.
     */
    override suspend fun loadRelativeInfo(): LiveData<List<RelativeInfoMergeParams>> =
        infoProvider.observeByAccount(userInfo.accountUuid).switchMap { infos ->
            liveData {
                val declined = userInfo.getDeletedKeys()
                // Infos without a dependent relative are skipped; the !! relies on that null
                // filter.
                val byRelative = infos.filter { it.dependentUuid != null && it.uuid + it.updatedAt !in declined }.groupBy { it.dependentUuid!! }
                // The user's own relatives, and relatives marked deleted, are not offered for
                // merging.
                val shared = relativeProvider.getByUuids(byRelative.keys.toList()).filter {
                    it.deleted != true && it.accountUuid != userInfo.accountUuid
                }
                // A relative with no relation type is treated as a CHILD.
                emit(shared.map { RelativeInfoMergeParams(byRelative.getValue(it.uuid), it, it.relationType ?: RelationType.CHILD) })
            }
        }
}
