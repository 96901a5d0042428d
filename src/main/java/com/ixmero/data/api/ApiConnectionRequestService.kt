/*
 * Declares actions on a single connection request identified by its UUID, such as approving,
 * blocking or archiving. Only approve also takes a family UUID, which may be null, and every call
 * completes with Deferred<Unit>.
 */
package com.ixmero.data.api

import kotlinx.coroutines.Deferred

interface ApiConnectionRequestService {
    fun approve(connectionRequestUuid: String, familyUuid: String?): Deferred<Unit>
    fun reject(connectionRequestUuid: String): Deferred<Unit>
    fun cancel(connectionRequestUuid: String): Deferred<Unit>
    fun hide(connectionRequestUuid: String): Deferred<Unit>
    fun block(connectionRequestUuid: String): Deferred<Unit>
    fun unblock(connectionRequestUuid: String): Deferred<Unit>
    fun archive(connectionRequestUuid: String): Deferred<Unit>
    fun unarchive(connectionRequestUuid: String): Deferred<Unit>
}
