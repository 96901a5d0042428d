package com.ixmero.db.relation

import javax.inject.Inject
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Singleton

/** Relations of the signed-in account (its uuid read from PrefUserInfo) to the families it is in. */
@Singleton
class RelationProviderImpl @Inject constructor(
    private val dao: RelationDao,
    private val prefUserInfo: PrefUserInfo,
) : RelationProvider {
    override suspend fun insertAll(relations: List<Relation>) = dao.insertAll(relations)

    override suspend fun deleteAll() = dao.deleteAll()

    override suspend fun findByAccountAndFamily(accountUuid: String, familyUuid: String): Relation? =
        dao.findByAccountAndFamily(accountUuid, familyUuid)

    override suspend fun findByFamily(familyUuid: String): List<Relation> = dao.findByFamily(familyUuid)

    override suspend fun getAll(): List<Relation> = dao.getAllNotDeleted()

    override suspend fun count(): Int = dao.count()

    override suspend fun update(relation: Relation) = dao.insertRelation(relation)

    /** The families where the signed-in account is an active parent. */
    override suspend fun clearCache(): List<Relation> =
        dao.findActiveByTypeAndAccountAndFamily(RelationType.PARENT.toString(), prefUserInfo.getMyUuid())

    override suspend fun deleteByFamily(familyUuid: String) = dao.deleteByFamily(familyUuid)

    /** The signed-in account's role in the family, or null when it has no relation there. */
    override suspend fun getFamilyMembers(familyUuid: String): RelationType? =
        dao.findByAccountAndFamily(prefUserInfo.getMyUuid(), familyUuid)?.relationType
}
