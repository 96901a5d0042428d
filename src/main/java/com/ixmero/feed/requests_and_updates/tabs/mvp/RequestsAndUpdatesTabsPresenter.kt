/*
 * Keeps two unread badge counts on the tabs view current while the view is attached. Attaching
 * starts two coroutines on the presenter scope. One counts unseen requests from
 * updatesInteractor.unreadUpdates, the other counts unseen feed updates from
 * updatesInteractor.updates, and each pushes its count to viewState. Detaching cancels both jobs.
 */
package com.ixmero.feed.requests_and_updates.tabs.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.usecase.seen.SeenInteractor
import com.ixmero.data.entity.feed.Feed
import com.ixmero.data.entity.request.Request
import com.ixmero.feedapi.usecase.UpdatesInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
@FragmentScope
internal class RequestsAndUpdatesTabsPresenter @Inject constructor(
    private val updatesInteractor: UpdatesInteractor,
    private val seenInteractor: SeenInteractor
) : BasePresenter<RequestsAndUpdatesTabsView>() {

    /**
     * Job handles are kept so that detachView can cancel the subscriptions started in attachView.
     */
    private var requestsCountJob: Job? = null
    private var updatesCountJob: Job? = null

    override fun attachView(view: RequestsAndUpdatesTabsView) {
        super.attachView(view)
        subscribeToNewRequestsCount()
        subscribeToNewUpdatesCount()
    }

    override fun detachView(view: RequestsAndUpdatesTabsView) {
        super.detachView(view)
        requestsCountJob?.cancel()
        updatesCountJob?.cancel()
    }

    private fun subscribeToNewRequestsCount() {
        requestsCountJob =
            scope.launch {
                // The locally seen IDs are read again for every emitted list, so each count
                // reflects the local seen state at that moment.
                updatesInteractor.unreadUpdates.map { requestsList ->
                    val seenIds = seenInteractor.getLocallySeenRequestUuids()
                    val filteredRequests = requestsList.filter { request ->
                        // Skip requests with a non-empty remainingSeenBy list or already seen locally
                        val remainingSeen = request.seen
                        val backendAllSeen =
                            remainingSeen != null && remainingSeen!!.isNotEmpty()
                        val locallySeen = seenIds.contains(request.uuid)
                        // For example, a request whose seen list is ["a"] is dropped, and a
                        // request whose seen list is null or empty is kept unless its uuid is in
                        // seenIds.
                        !(backendAllSeen || locallySeen)
                    }
                    filteredRequests
                }
                    .flowOn(Dispatchers.Default)
                    .collectLatest { unreadRequests: List<Request> ->
                        viewState.showNewRequestsCount(unreadRequests.size)
                    }
            }
    }

    private fun subscribeToNewUpdatesCount() {
        updatesCountJob =
            scope.launch {
                // Unlike the requests count, only each item's local seen flag decides whether it
                // counts.
                updatesInteractor.updates.map { updatesList ->
                    val filteredUpdates = updatesList.filter { update ->
                        !update.isLocallySeen()
                    }
                    filteredUpdates
                }
                    .flowOn(Dispatchers.Default)
                    .collectLatest { update: List<Feed> ->
                        viewState.showNewUpdatesCount(update.size)
                    }
            }
    }
}
