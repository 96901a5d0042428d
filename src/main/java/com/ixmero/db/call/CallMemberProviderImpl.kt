/*
 * Implements CallMemberProvider by passing each shown method straight to the injected
 * CallMemberDao, with no logic of its own.
 */
package com.ixmero.db.call

import com.ixmero.data.db.call.CallMemberProvider
import com.ixmero.data.entity.call.CallMember
import javax.inject.Inject

/** The call members' table behind CallMemberProvider. */
class CallMemberProviderImpl @Inject constructor(
    private val dao: CallMemberDao
) : CallMemberProvider {

    /**
     * Conflicting rows replace stored ones, as the DAO's insert rule sets.
     */
    override suspend fun insertCallMembers(members: List<CallMember>) = dao.insertCallMembers(members)

    override suspend fun deleteAllCallMembers() = dao.deleteAllCallMembers()
}
