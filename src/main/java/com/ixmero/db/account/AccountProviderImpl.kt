/*
 * Implements AccountProvider by forwarding each call to AccountDao, renaming methods and adapting
 * a few results. It adds two behaviours of its own. observeAccountByUuid drops null emissions.
 * getCurrentAccount reads the account uuid stored in PrefUserInfo and checks the isFilled flag of
 * that row.
 */
package com.ixmero.db.account

import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.entity.account.Account
import com.ixmero.data.sharedprefereces.PrefUserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountProviderImpl @Inject constructor(
    private val accountDao: AccountDao,
    private val prefUserInfo: PrefUserInfo,
    )  : AccountProvider {
    override suspend fun insertAccounts(account: List<Account>) {
        accountDao.insertAccounts(account)
    }

    override suspend fun deleteAllAccounts() {
        // The deleted-row count from the DAO is discarded.
        accountDao.deleteAllAccounts()
    }

    override suspend fun findAccountByUuid(uuid: String): Account? {
        return accountDao.getAccount(uuid)
    }

    /**
     * Null emissions are filtered out, so collectors get nothing until the row exists and get no
     * signal when it is deleted.
     */
    override fun observeAccountByUuid(uuid: String): Flow<Account> = accountDao.observeAccount(uuid).filterNotNull()

    override suspend fun getAllAccounts(): List<Account> {
        return accountDao.getAllAccounts()
    }

    override suspend fun deleteAccountsByUuids(uuids: List<String>): Int {
        return accountDao.deleteAccounts(uuids)
    }

    override suspend fun countAccounts(): Int {
        return accountDao.getAccountList()
    }

    override suspend fun updateAccount(account: Account) {
        accountDao.updateAccount(account)
    }

    override suspend fun deleteAccountByUuid(uuid: String) {
        // Reuses the batch delete with a one-element list.
        accountDao.deleteAccounts(listOf(uuid))
    }

    /**
     * Returns true only when a row exists for the stored uuid and its isFilled is true; a missing
     * row yields false, not an error.
     */
    override suspend fun getCurrentAccount(): Boolean {
        val currentAccount = accountDao.getAccount(prefUserInfo.accountUuid)
        return currentAccount != null && currentAccount.isFilled
    }
}
