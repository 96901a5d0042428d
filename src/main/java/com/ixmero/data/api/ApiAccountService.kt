package com.ixmero.data.api

import com.ixmero.data.entity.account.Account
import kotlinx.coroutines.Deferred

/** Accounts of the people the user is connected with (WebSocket topic "accounts"). */
interface ApiAccountService {
    /** Fetches the accounts and saves them; gives them as fetched. */
    fun retrieve(accountUuids: List<String>): Deferred<List<Account>>
}
