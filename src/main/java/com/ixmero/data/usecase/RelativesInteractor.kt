package com.ixmero.data.usecase

import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Inject

/**
 * Lookups of the relatives stored locally, by family and by the account that holds them. Deleted
 * relatives are never returned.
 */
class RelativesInteractor @Inject constructor(
    private val relativeProvider: RelativeProvider,
    private val relationProvider: RelationProvider,
    private val prefUserInfo: PrefUserInfo,
) {

    /** The signed-in user's relatives in the family. */
    suspend fun getRelativesByFamily(familyUuid: String): List<Relative> =
        inFamily(familyUuid).filter { it.accountUuid == prefUserInfo.accountUuid }

    /** The family's relatives held by the other members. */
    suspend fun getOtherRelatives(familyUuid: String): List<Relative> =
        inFamily(familyUuid).filter { it.accountUuid != prefUserInfo.accountUuid }

    suspend fun getChildRelatives(familyUuid: String): List<Relative> =
        inFamily(familyUuid).filter { it.relationType == RelationType.CHILD }

    suspend fun getPetRelatives(familyUuid: String): List<Relative> =
        inFamily(familyUuid).filter { it.relationType == RelationType.PET }

    /** The children and pets the account holds, in all its families. */
    suspend fun getAccountRelatives(accountUuid: String): List<Relative> =
        relativeProvider.getAll().filter { it.deleted != true && it.accountUuid == accountUuid && it.isDependent() }

    /**
     * The children and pets held by the account's co-parents: the other PARENT members of the
     * families the account belongs to.
     */
    suspend fun getCoParentRelatives(accountUuid: String): List<Relative> {
        val relations = relationProvider.getAll().filter { it.deleted != true }
        val families = relations.filter { it.accountUuid == accountUuid }.mapNotNull { it.familyUuid }.toSet()
        val coParents = relations.filter {
            it.familyUuid in families && it.relationType == RelationType.PARENT && it.accountUuid != accountUuid
        }.mapNotNull { it.accountUuid }.toSet()
        return relativeProvider.getAll().filter {
            it.deleted != true && it.accountUuid in coParents && it.familyUuid in families && it.isDependent()
        }
    }

    private suspend fun inFamily(familyUuid: String): List<Relative> =
        relativeProvider.findByFamily(familyUuid).filter { it.deleted != true }

    private fun Relative.isDependent() = relationType == RelationType.CHILD || relationType == RelationType.PET
}
