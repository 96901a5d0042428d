/*
 * Keeps track of messages and requests the user has seen on this device and reconciles them with
 * server data. Each query reads the current seen snapshot from locallySeenProvider. The count
 * flows re-run that read each time the locallySeen preference emits. sendLocallySeen pushes both
 * sets through their delegates, and markEntitiesSeen sends same-type lists to the delegate from
 * the factory.
 */
package com.ixmero.common.usecase.seen

import com.ixmero.common.usecase.seen.delegate.SeenDelegateFactory
import com.ixmero.common.usecase.seen.delegate.SeenMessagesDelegate
import com.ixmero.common.usecase.seen.delegate.SeenRequestDelegate
import com.ixmero.data.api.socket.WsConnectivityFacade
import com.ixmero.data.commoninterfaces.LocallySeenProvider
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.model.seen.LocallySeen
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.sharedprefereces.kotpref.asFlow
import com.ixmero.data.utils.backgroundDispatcher
import com.ixmero.data.utils.backgroundScope
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

@Singleton
class SeenInteractor @Inject constructor(
    private val seenDelegateFactory: SeenDelegateFactory,
    private val locallySeenProvider: LocallySeenProvider,
    private val prefUserInfo: PrefUserInfo,
    private val connectivityFacade: WsConnectivityFacade,
    private val requestProvider: RequestProvider,
    private val seenMessagesDelegate: SeenMessagesDelegate,
    private val seenRequestDelegate: SeenRequestDelegate,
): SeenMessageSender {

    override fun sendLocallySeen() {
        // The launch is fire-and-forget, so callers return before anything is sent; inside the
        // block, messages are marked before requests.
        backgroundScope.launch {
            connectivityFacade.runWithRestoration {
                seenMessagesDelegate.markSeen(getSeenMessageSet())
                seenRequestDelegate.markSeen(getSeenRequestSet())
            }
        }
    }

    fun excludeLocallySeenRequests(serverUnseenRequests: List<String>): List<String> {
        // Order and duplicates of the server list are kept; e.g. server ["a","b","c"] with locally
        // seen uuid "b" gives ["a","c"].
        val locallySeenUuids = getSeenRequestSet().map { it.uuid }
        return serverUnseenRequests.filter { it !in locallySeenUuids }
    }

    /**
     * The emitted preference value is ignored; each emission triggers a fresh read of the message
     * set, counted on backgroundDispatcher.
     */
    fun getLocallySeenMessagesCountFlow(): Flow<Int> =
        getLocallySeenFlow().map { getSeenMessageSet().size }.flowOn(backgroundDispatcher)

    fun getLocallySeenMessageUuids(): List<String> {
        return getSeenMessageSet().map { it.uuid }
    }

    /**
     * Returns 0 when no locally seen message belongs to the given chat.
     */
    fun countLocallySeenMessagesInChat(chatUuid: String) : Int {
        return getSeenMessageSet().filter {
            it.chatUuid == chatUuid
        }.count()
    }

    fun getLocallySeenRequestUuids(): List<String> {
        return getSeenRequestSet().map { it.uuid }
    }

    fun getLocallySeenRequestsCountFlow(): Flow<Int> =
        getLocallySeenFlow().map { getSeenRequestSet().size }.flowOn(backgroundDispatcher)

    suspend fun getUnseenRequests(): List<String> {
        // Only the stored requests' uuids are used.
        val requests = requestProvider.observeRequests().first()
        return excludeLocallySeenRequests(requests.map { it.uuid })
    }

    /**
     * Re-emits whenever stored requests change, but a change to the locally seen set alone does
     * not trigger a new emission.
     */
    fun getUnseenRequestsFlow(): Flow<List<String>> = requestProvider.observeRequests()
        .map { requests -> requests.map { it.uuid } }
        .map { excludeLocallySeenRequests(it) }

    /**
     * Re-read from the provider on every call; nothing is cached here.
     */
    fun getSeenMessageSet() = locallySeenProvider.getLocallySeen().seenMessages

    fun getSeenRequestSet() = locallySeenProvider.getLocallySeen().seenRequests

    fun getLocallySeenFlow() = prefUserInfo.asFlow(PrefUserInfo::locallySeen)

    fun markSeen(seenEntity: LocallySeen.Seeable) {
        markEntitiesSeen(listOf(seenEntity))
    }

    // Lists mixing requests and messages are ignored.
    fun markEntitiesSeen(seenList: List<LocallySeen.Seeable>) {
        // An empty list satisfies the first all() check, so it goes to the request delegate.
        when {
            seenList.all { it is LocallySeen.SeenRequest } -> {
                seenDelegateFactory.forRequests().markSeen(seenList)
            }
            seenList.all { it is LocallySeen.SeenMessage } -> {
                seenDelegateFactory.forMessages().markSeen(seenList)
            }
        }

    }
}
