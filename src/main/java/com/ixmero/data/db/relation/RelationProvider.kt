/*
 * Declares storage for account-to-family relations. It covers reads by account and family, by
 * family or of all, plus updates, counts and deletes, and the signed-in account's role in a
 * family.
 */
package com.ixmero.data.db.relation

import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.RelationType

interface RelationProvider {
    suspend fun insertAll(relations: List<Relation>)

    suspend fun deleteAll()

    /**
     * Null when the account has no relation to that family.
     */
    suspend fun findByAccountAndFamily(accountUuid: String, familyUuid: String): Relation?

    suspend fun findByFamily(familyUuid: String): List<Relation>

    suspend fun getAll(): List<Relation>

    suspend fun count(): Int

    suspend fun update(relation: Relation)

    suspend fun clearCache(): List<Relation>

    suspend fun deleteByFamily(familyUuid: String)

    /** The signed-in account's role in the family. */
    suspend fun getFamilyMembers(familyUuid: String): RelationType?
}
