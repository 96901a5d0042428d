package com.ixmero.data.usecase

import com.ixmero.data.api.ApiConnectionRequestService
import com.ixmero.data.api.ApiFamilyService
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import dagger.Lazy
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.Instant

/**
 * The user's circles (families): which one is current, the user's own one, its members, and the
 * family a connection request is accepted into. The api services come lazily: they save their
 * answers through UpdatesResponseSaver, which itself refreshes through this interactor.
 */
@Singleton
class CircleInteractor @Inject constructor(
    private val familyProvider: FamilyProvider,
    private val prefUserInfo: PrefUserInfo,
    private val apiFamilyService: Lazy<ApiFamilyService>,
    private val apiConnectionRequestService: Lazy<ApiConnectionRequestService>,
) {

    /** Keeps the current family one the user still has; else the own family, else the first one, else none. */
    suspend fun refresh() {
        val families = familyProvider.getAll().filter { it.deleted != true }
        if (families.any { it.uuid == prefUserInfo.currentFamilyUuid }) return
        prefUserInfo.currentFamilyUuid = (ownFamily(families) ?: families.firstOrNull())?.uuid.orEmpty()
    }

    /** The family the user made (not a professional's stand-in family), or null when there is none yet. */
    suspend fun getDefaultFamily(): Family? = ownFamily(familyProvider.getAll().filter { it.deleted != true })

    /** The user's own family; without one a new family is stored and sent to the server. */
    suspend fun getOrCreateFamily(): Family {
        getDefaultFamily()?.let { return it }
        val family = Family(
            uuid = UUID.randomUUID().toString(),
            accountUuid = prefUserInfo.accountUuid,
            createdAt = Instant.now(),
        )
        familyProvider.insertAll(listOf(family))
        apiFamilyService.get().updateFamily(family).await()
        if (prefUserInfo.currentFamilyUuid.isEmpty()) prefUserInfo.currentFamilyUuid = family.uuid
        return family
    }

    /**
     * The relatives shown in [family]'s circle to the member holding [relation]: the family's
     * relatives that are not deleted, less the one standing for that member.
     */
    fun getMembers(relatives: List<Relative>, family: Family, relation: Relation): List<Relative> =
        relatives.filter {
            it.familyUuid == family.uuid && it.deleted != true &&
                (relation.accountUuid == null || it.relativeAccountUuid != relation.accountUuid)
        }

    /**
     * The family [connectionRequest] is accepted into: the one it names, else the user's own.
     * Third-party chat requests are approved by the caller with that family as the contact info;
     * every other request is approved here.
     */
    suspend fun acceptConnectionRequest(connectionRequest: ConnectionRequest): Family? {
        val family = connectionRequest.familyUuid?.let { familyProvider.findByUuid(it) } ?: getOrCreateFamily()
        val isThirdPartyChat = connectionRequest.relationType == RelationType.THIRD_PARTY &&
            connectionRequest.type == ConnectionRequest.Type.CHAT
        if (!isThirdPartyChat) {
            apiConnectionRequestService.get().approve(connectionRequest.uuid, family.uuid).await()
        }
        return family
    }

    private fun ownFamily(families: List<Family>): Family? =
        families.filter { it.accountUuid == prefUserInfo.accountUuid && it.isProfessionalFakeFamily != true }
            .minByOrNull { it.createdAt ?: Instant.MAX }
}
