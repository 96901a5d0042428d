/*
 * Declares suspending batch insertion and full deletion of CallMember records.
 */
package com.ixmero.data.db.call

import com.ixmero.data.entity.call.CallMember

interface CallMemberProvider {
    suspend fun insertCallMembers(members: List<CallMember>)

    suspend fun deleteAllCallMembers()
}
