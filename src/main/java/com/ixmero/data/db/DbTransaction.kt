/*
 * Runs a suspending block as one transaction and returns whatever the block returns.
 */
package com.ixmero.data.db

import kotlinx.coroutines.CoroutineScope

interface DbTransaction {
    suspend fun <R> runInTransaction(block: suspend CoroutineScope.() -> R): R
}
