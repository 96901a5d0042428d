/*
 * Declares suspending storage for Account records keyed by uuid: batch insert, single and full
 * reads, update, count, and deletion of one, many or all accounts. A lookup by uuid can return
 * null. observeAccountByUuid is the only member that does not suspend and the only one that
 * returns a Flow.
 */
package com.ixmero.data.db.account

import com.ixmero.data.entity.account.Account
import kotlinx.coroutines.flow.Flow

interface AccountProvider {
    suspend fun insertAccounts(account: List<Account>)

    suspend fun deleteAllAccounts()

    suspend fun findAccountByUuid(uuid: String): Account?

    /** The kept account on each change; nothing while none is kept. */
    fun observeAccountByUuid(uuid: String): Flow<Account>

    suspend fun getCurrentAccount(): Boolean

    suspend fun getAllAccounts(): List<Account>

    suspend fun deleteAccountsByUuids(uuids: List<String>): Int

    suspend fun countAccounts(): Int

    suspend fun updateAccount(account: Account)

    suspend fun deleteAccountByUuid(uuid: String)
}
