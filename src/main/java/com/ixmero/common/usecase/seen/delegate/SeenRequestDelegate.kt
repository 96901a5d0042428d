/*
 * Marks requests as seen, with all work launched on the application scope. Each call does four
 * things in order: it adds the requests to locally-seen storage, drops their uuids from the set of
 * requests shown in notifications, adds them to an in-memory pending set, and then sends every
 * pending request to the server one at a time. When the server returns a non-null result, that
 * request is removed from both the pending set and storage. Requests without a result stay pending
 * and are sent again on the next markSeen call.
 */
package com.ixmero.common.usecase.seen.delegate

import com.ixmero.data.api.ApiRequestService
import com.ixmero.data.commoninterfaces.LocallySeenProvider
import com.ixmero.data.model.seen.LocallySeen.SeenRequest
import com.ixmero.data.sharedprefereces.PrefRequest
import com.ixmero.data.utils.applicationScope
import javax.inject.Singleton
import kotlinx.coroutines.launch
import javax.inject.Inject

@Singleton
class SeenRequestDelegate @Inject constructor(
    private val locallySeenProvider: LocallySeenProvider,
    private val apiRequestService: ApiRequestService,
    private val prefRequest: PrefRequest
) : SeenDelegate<SeenRequest> {

    /**
     * Pending requests not yet confirmed by the server. The set is replaced on every change rather
     * than mutated, and an equal request added twice is kept only once.
     */
    private var seenRequests = setOf<SeenRequest>()

    override fun markSeen(requests: Collection<SeenRequest>) {
        applicationScope().launch {
            addRequestToStorage(requests)
            prefRequest.requestsShownInNotification.removeAll(requests.map { it.uuid })
            seenRequests = seenRequests + requests
            sendSeenRequests(seenRequests)
        }
    }

    private fun addRequestToStorage(seenRequest: Collection<SeenRequest>) {
        locallySeenProvider.updateLocallySeen { locallySeen ->
            locallySeen.copy(
                seenRequests =
                locallySeen.seenRequests + seenRequest
            )
        }
    }

    private fun removeRequestFromStorage(requestUuid: String) {
        locallySeenProvider.updateLocallySeen { locallySeen ->
            locallySeen.copy(
                seenRequests = locallySeen.seenRequests.filterNot {
                    it.uuid == requestUuid
                }.toSet()
            )
        }
    }

    // Requests confirmed by the server are dropped from memory and from local storage.
    private suspend fun sendSeenRequests(seenRequests: Set<SeenRequest>) {
        for (seenRequest in seenRequests) {
            val request =
                apiRequestService.markAsSeen(seenRequest.uuid, seenRequest.seenInstant).await()
            if (request != null) {
                // The loop iterates the parameter snapshot, so reassigning the field here does not
                // disturb it. The match is by uuid, so every pending entry with that uuid is
                // dropped, whatever its seenInstant.
                this.seenRequests = this.seenRequests.filterNot {
                    it.uuid == request.uuid
                }.toSet()
                removeRequestFromStorage(request.uuid)
            }
        }
    }
}
